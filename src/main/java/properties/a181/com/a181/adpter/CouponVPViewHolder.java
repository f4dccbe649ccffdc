/*
 * Builds one page of an auto-scrolling pager and loads an advert picture into it. createView
 * inflates the page and keeps its image view in a field for onBind to fill, so createView must run
 * first on the same instance.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.MyEntity.AdvertListEntity;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.view.autoViewPager.ViewHolder;

public  class  CouponVPViewHolder implements ViewHolder<Object> {
    private ImageView imageView;
    @Override
    public View createView(Context context, int position){
        // 返回页面布局
    View rootView = LayoutInflater.from(context).inflate(R.layout.v_main_vp_item, null);
    // Only the latest page's image view is kept, so one instance serves one page.
    imageView = (ImageView) rootView.findViewById(R.id.iv_item);
    return rootView;
}
    @Override
    public void onBind(Context context, Object data, int position, int size){
    // 绑定数据


        AdvertListEntity advertListEntity= (AdvertListEntity) data;

        // The data must be an AdvertListEntity, or the cast above throws ClassCastException. A
        // loading image shows while the picture downloads, and an error image shows if the load
        // fails.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.v_error_item)
                .placeholder(R.mipmap.v_loading_item);

        /**广告列表*/
        Glide.with(context).load(GlobalVar.IMG_URL+advertListEntity.getPhoto()).apply(options).into(imageView);
    }

}
