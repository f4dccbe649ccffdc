/*
 * Creates and binds the banner pages of an auto-scrolling pager. createView inflates the page and
 * keeps its ImageView in a field, and onBind then loads into that field. So onBind must follow
 * createView on the same instance, and one instance serves one page.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.IndexBanner;
import properties.a181.com.a181.view.autoViewPager.ViewHolder;

public class TopVPViewHolder implements ViewHolder<Object> {

    private ImageView image ;
    @Override
    public View createView(Context context, int position) {
        // Inflating with a null parent means the layout root's own layout parameters are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.v_main_vp_item, null);
        image = view.findViewById(R.id.iv_item);
        return view;
    }

    @Override
    public void onBind(Context context, Object data, int position, int size) {
 // The data must be an IndexBanner; any other type fails this cast.
 IndexBanner banner = (IndexBanner) data;

        // With a single argument this is true only when the main picture path is non-null and
        // non-empty; otherwise the error drawable is shown directly with no network request.
        if (StringUtils.isNoneEmpty(banner.getMainPic())){
            Glide.with(context).load(GlobalVar.IMG_URL+ banner.getMainPic())
                    .apply(new RequestOptions()
                            .error(R.mipmap.v_error_item).placeholder(R.mipmap.v_loading_item)).into(image);
        }else {
            Glide.with(context).load(Integer.valueOf(R.mipmap.v_error_item)).into(image);
        }
    }
}
