/*
 * Creates and fills the page views for the auto view pager. createView inflates one of two
 * layouts, chosen by layoutType, and keeps its image and title views in fields that onBind then
 * fills, so onBind must follow createView on the same instance. onBind handles two banner types
 * and ignores any other data.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.NewMainTop;
import properties.a181.com.a181.entity.NewsType;
import properties.a181.com.a181.view.autoViewPager.ViewHolder;

public class NewTopVPViewHolder implements ViewHolder<Object> {
    private ImageView image;
    private TextView title;
    /**
     * A positive value selects the second layout; zero, which the no-arg constructor leaves, or a
     * negative value selects the first.
     */
    private int layoutType;

    public NewTopVPViewHolder() {
    }

    public NewTopVPViewHolder(int layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public View createView(Context context, int position) {
        View view = null;
        if (layoutType > 0) {
            // Inflating with a null parent means the root layout params from the XML are not
            // applied here.
            view = LayoutInflater.from(context).inflate(R.layout.v_main_vp_item2, null);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.v_main_vp_item, null);
        }
        // The views are kept in fields, so a later createView on the same holder replaces them.
        image = view.findViewById(R.id.iv_item);
        title = view.findViewById(R.id.tv_title);
        return view;
    }

    @Override
    public void onBind(Context context, Object data, int position, int size) {
        if (data instanceof NewMainTop.BannerEntity) {
            // 数据绑定
            NewMainTop.BannerEntity entity = (NewMainTop.BannerEntity) data;
            // With a main picture, the URL is the base plus that path, and the error image covers
            // a failed load; without one, the error image is shown directly.
            if (StringUtils.isNotEmpty(entity.getMainPic())) {
                Glide.with(context).load(GlobalVar.IMG_URL + entity.getMainPic()).apply(new RequestOptions()
                        .error(R.mipmap.v_error_item)).into(image);
            } else {
                Glide.with(context).load(R.mipmap.v_error_item).into(image);
            }
        } else if (data instanceof NewsType.BannerEntity) {
            NewsType.BannerEntity entity = (NewsType.BannerEntity) data;
            if (StringUtils.isNotEmpty(entity.getMainPic())) {
                Glide.with(context).load(GlobalVar.IMG_URL + entity.getMainPic()).apply(new RequestOptions()
                        .error(R.mipmap.v_error_item)).into(image);
            } else {
                Glide.with(context).load(R.mipmap.v_error_item).into(image);
            }
            // Only NewsType banners set the title; NewMainTop banners leave it unchanged.
            title.setText(entity.getTitle());
        }
    }
}
