/*
 * Binds the house-circle feed, drawing each item with one of four layouts chosen by the item's
 * type. Every type shares a keyword-highlighted title, a nickname, a round avatar, an abbreviated
 * read count and a time. The type then decides the media: none for 1, one main picture for 2, up
 * to three pictures for 3, and a video cover with a play icon for 4. Image URLs join the file base
 * URL with the paths stored in the item.
 */
package properties.a181.com.a181.newPro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevex.httpprotocol.ApiEnvironmentConfig;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.bean.BeanHouseCircle;
import properties.a181.com.a181.newPro.utils.GlideUtils;
import properties.a181.com.a181.newPro.utils.NumberUtils;
import properties.a181.com.a181.newPro.utils.StringUtils;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.utils.TextViewUtils;
import properties.a181.com.a181.view.GlideCircleTransform;

/**
 * 房友圈  适配器
 */
public class AdapterMultiHouseCircle extends BaseMultiItemQuickAdapter<BeanHouseCircle.ObjBean.ContentBean, BaseViewHolder> {

    /**
     * Maps item types 1 to 4 to their layouts; the type each item reports picks which one is
     * inflated.
     */
    public AdapterMultiHouseCircle(Context context, List<BeanHouseCircle.ObjBean.ContentBean> data) {
        super(data);
        //根据type添加不同的布局文件
        addItemType(1, R.layout.layout_house_circle_type_1);
        addItemType(2, R.layout.layout_house_circle_type_2);
        addItemType(3, R.layout.layout_house_circle_type_3);
        addItemType(4, R.layout.layout_house_circle_type_4);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, BeanHouseCircle.ObjBean.ContentBean item) {
        //这里只用根据item实体的类型区分实现不同的UI
        //glide用于加载网络头像
        //在这里设置的数据，实际上是在item实体里跟不同类型的布局文件中的控件找到对应的填充进去
        if (StringUtils.isNotEmpty(item)) {
            // highlightKeyword may return null, and then the plain title is shown instead.
            CharSequence spanned = TextViewUtils.highlightKeyword(mContext,
                    item.getTitle(), item.getKeyword(), R.color.theme_color, true);
            helper.setText(R.id.tv_title, null == spanned ? item.getTitle() : spanned);
            helper.setText(R.id.tv_name, item.getNickName());

            // The avatar is cropped to a circle, with the default cover shown while loading and on
            // failure.
            Glide.with(mContext)
                    .load(ApiEnvironmentConfig.getFileBaseUrl() + item.getUserPhoto())
                    .apply(new RequestOptions()
                            .error(R.drawable.ic_default_cover)
                            .placeholder(R.drawable.ic_default_cover)
                            .transform(new GlideCircleTransform(mContext)))
                    .into(((ImageView) helper.getView(R.id.iv_head)));

            // The read count is passed as a string through NumberUtils.abbreviate before display.
            helper.setText(R.id.tv_read, NumberUtils.abbreviate(String.valueOf(item.getReadsCount())));
            // Time is set only for a positive createTime. Otherwise the time text is cleared.
            if (item.getCreateTime() > 0) {
                helper.setText(R.id.tv_time, DateUtils.formatTime(item.getCreateTime()));
            } else {
                helper.setText(R.id.tv_time, "");
            }
            // Switches on the holder's view type, which matches the item's type, so each case only
            // touches views that its own layout has.
            switch (helper.getItemViewType()) {
                case 1:
                    break;
                case 2:
                    GlideUtils.loadImage(mContext, ApiEnvironmentConfig.getFileBaseUrl() + item.getMainPic(), (ImageView) helper.getView(R.id.iv_image));
                    break;
                case 3:
                    int[] imageIds = {R.id.iv_image1, R.id.iv_image2, R.id.iv_image3};
                    // The three picture views are cleared first: pending Glide loads are cancelled
                    // and the drawables removed, so a reused row with fewer pictures shows none of
                    // the old ones.
                    for (int id : imageIds) {
                        Glide.with(mContext).clear((View) helper.getView(id));
                        ((ImageView) helper.getView(id)).setImageDrawable(null);
                    }

                    if (item.getImgList() != null && item.getImgList().size() > 0) {
                        // Only the first three images load. With fewer, the remaining views are
                        // left empty.
                        for (int i = 0; i < item.getImgList().size(); i++) {
                            if (i == 0) {
                                GlideUtils.loadImage(mContext, ApiEnvironmentConfig.getFileBaseUrl() + item.getImgList().get(i), (ImageView) helper.getView(R.id.iv_image1));
                            }
                            if (i == 1) {
                                GlideUtils.loadImage(mContext, ApiEnvironmentConfig.getFileBaseUrl() + item.getImgList().get(i), (ImageView) helper.getView(R.id.iv_image2));
                            }
                            if (i == 2) {
                                GlideUtils.loadImage(mContext, ApiEnvironmentConfig.getFileBaseUrl() + item.getImgList().get(i), (ImageView) helper.getView(R.id.iv_image3));
                            }
                        }
                    }
                    break;
                case 4:
                    // Type 4 rows show the play icon over the video cover image.
                    helper.getView(R.id.iv_image_play).setVisibility(View.VISIBLE);

                    GlideUtils.loadImage(mContext, ApiEnvironmentConfig.getFileBaseUrl() + item.getVideoImagePath(), (ImageView) helper.getView(R.id.iv_image));
                    break;

            }
        }


    }


}
