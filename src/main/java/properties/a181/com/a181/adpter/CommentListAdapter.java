/*
 * Fills one comment row of the adapter_comment layout for each CommentListBean.ContentBean in the
 * list. Each row shows a circular avatar, the user name, a relative time and the comment text.
 */
package properties.a181.com.a181.adpter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.utils.GlideCircleBitmapTransform;
import com.lornevex.httpprotocol.ApiEnvironmentConfig;

import java.util.Date;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.CommentListBean;
import properties.a181.com.a181.im.utils.ImTimeUtils;

public class CommentListAdapter extends BaseQuickAdapter<CommentListBean.ContentBean, BaseViewHolder> {

    public CommentListAdapter(@Nullable List<CommentListBean.ContentBean> data) {
        super(R.layout.adapter_comment, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommentListBean.ContentBean item) {
        ImageView headIv = helper.getView(R.id.cover_iv);
        // The avatar URL is the image base URL joined directly to userPhoto, with no separator
        // added. The default cover is shown while loading and also if loading fails. The circle
        // transform crops the bitmap for display.
        Glide.with(headIv.getContext()).asBitmap().load(ApiEnvironmentConfig.getImageBaseUrl() + item.getUserPhoto())
                .apply(new RequestOptions().error(R.drawable.ic_default_cover)
                        .placeholder(R.drawable.ic_default_cover).transform(new GlideCircleBitmapTransform())).into(headIv);
        // getCreateTime is passed to new Date(long), so it is read as milliseconds since the
        // epoch. ImTimeUtils turns that into a relative time label.
        helper.setText(R.id.name_tv, item.getUserName()).setText(R.id.time_tv,
                ImTimeUtils.formatTimeAgo(new Date(item.getCreateTime()))).setText(R.id.tv_content, item.getContent());
    }
}
