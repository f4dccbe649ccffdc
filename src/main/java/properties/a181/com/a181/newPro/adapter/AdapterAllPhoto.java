/*
 * Shows photos and videos as a sectioned list. BaseSectionQuickAdapter sends header entries to
 * convertHead and item entries to convert; each PvTabInfo is either a header or an item carrying
 * its PvInfo in t. Headers show the tab name with its count. Items load a thumbnail with rounded
 * corners into iv_photo and show the rl_play overlay only for videos.
 */
package properties.a181.com.a181.newPro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.bean.BeanPv;
import properties.a181.com.a181.newPro.utils.CommonConfigUtils;
import properties.a181.com.a181.newPro.utils.StringUtils;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.utils.GlideLeftRoundTransform;

public class AdapterAllPhoto extends BaseSectionQuickAdapter<BeanPv.PvTabInfo, BaseViewHolder> {
    Context context;
GlideLeftRoundTransform roundTransform;
    public AdapterAllPhoto(Context context, int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
        this.context = context;
        // One transform is shared by every row; the 5dp radius is converted to pixels for the
        // current screen density.
        roundTransform = new GlideLeftRoundTransform(context, DensityUtil.dip2px(context, 5.0F), GlideLeftRoundTransform.CornerType.ALL);
    }

    @Override
    protected void convertHead(BaseViewHolder baseViewHolder, BeanPv.PvTabInfo beanPvTabInfo) {
        // For example, name "Bedroom" and count 3 render as "Bedroom(3)". With a null name the
        // text is not set, so a recycled header keeps its previous text.
        if (beanPvTabInfo.getTabTypeName() != null)
        baseViewHolder.setText(R.id.tv_title, beanPvTabInfo.getTabTypeName()+ "(" + beanPvTabInfo.getTabTypeNum() + ")");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BeanPv.PvTabInfo item) {
        // Only rows whose t is non-null are drawn, and t must be a PvInfo. A null type shows no play
        // icon.
        if (item.t != null){
            BeanPv.PvTabInfo.PvInfo info = item.t;
            if ("video".equals(info.getPvType())){
                helper.getView(R.id.rl_play).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.rl_play).setVisibility(View.GONE);
            }
            // The show (preview) path is preferred and pvUrl is the fallback; both are relative to
            // the base URL.
            String url = StringUtils.isNotEmpty(info.getPvShowUrl()) ? CommonConfigUtils.getBaseUrl() + info.getPvShowUrl(): CommonConfigUtils.getBaseUrl() + info.getPvUrl();

            // Glide loads the image through the shared rounding transform, showing the loading
            // image until it finishes and the error image if it fails.
            Glide.with(context)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(roundTransform).error(R.mipmap.v_error_item).placeholder(R.mipmap.v_loading_item))
                    .into((ImageView) helper.getView(R.id.iv_photo));
        }
    }
}
