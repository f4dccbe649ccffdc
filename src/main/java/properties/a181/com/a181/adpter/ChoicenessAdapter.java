/*
 * Shows message entries as a list of tappable rows, each with a relative time, title, body text
 * and an optional cover image. onCreateViewHolder inflates each row, and onBindViewHolder fills it
 * from the entry at that position. It also stores the position as a tag on the row's content
 * layout. A single shared click listener reads that tag back, looks up the entry again and hands
 * the position and entry to the optional OnItemClickListener.
 */
package properties.a181.com.a181.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.Date;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.holders.BaseViewHolder;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.MessageListBean;
import properties.a181.com.a181.im.utils.ImTimeUtils;

public class ChoicenessAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;

    private List<MessageListBean.ContentBean> entities;
    private OnItemClickListener listener;

    public ChoicenessAdapter(List<MessageListBean.ContentBean> entities) {
        this.entities = entities;
    }

    @Override
    public int getItemCount() {

        // A null list and an empty list both report zero rows, so the adapter can be built before
        // any data arrives.
        return entities != null && !entities.isEmpty() ? entities.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // This repeats the count check, so a bind on a null or empty list returns before the get
        // call below.
        if (entities == null || entities.isEmpty()){
            return;
        }
        MessageListBean.ContentBean  dataBean= entities.get(position);

        if (dataBean == null){
            return;
        }
        TextView tvTime = holder.getTextView(R.id.tv_time);
        TextView tvTitle = holder.getTextView(R.id.tv_title);
        TextView tvDetail = holder.getTextView(R.id.tv_detail);
        ImageView ivCover = holder.getImageView(R.id.iv_cover);
        RelativeLayout rltContent = holder.getRelativeLayout(R.id.rlt_content);
        // The shared rowClickListener learns which row was tapped only from this tag. The tag must
        // be reset on every bind because the layout is reused for different positions.
        rltContent.setTag(position);
        rltContent.setOnClickListener(rowClickListener);
        // 设置数据
        tvTime.setText(ImTimeUtils.formatTimeAgo(new Date(dataBean.getMessageTime())));
        // getMessageTime is wrapped in a Date and turned into relative "time ago" text by
        // ImTimeUtils.
        tvTitle.setText(dataBean.getTitle());
        tvDetail.setText(dataBean.getContent());
        String surfacePlot = dataBean.getSurfacePlot();
        // Recycled rows keep their last visibility. Both branches therefore set it explicitly, so
        // an entry with no cover does not show the previous entry's image.
        if (!TextUtils.isEmpty(surfacePlot)){
            ivCover.setVisibility(View.VISIBLE);
            // The stored value is a relative path, and GlobalVar.IMG_URL is put in front to form
            // the full URL. Glide decodes the image as a bitmap into the cover view.
            Glide.with(ivCover.getContext()).asBitmap().load(GlobalVar.IMG_URL + surfacePlot).into(ivCover);
        }else {
            ivCover.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the first parent only and is not refreshed on later calls.
        if (context == null) {
            context = parent.getContext();
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adpter_choicenewss, parent, false);

        return new BaseViewHolder(inflate);
    }

    /**
     * A single listener instance is shared by every row. It converts the clicked view's Integer
     * tag back to a position and re-reads the entry from the list.
     */
    private View.OnClickListener rowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (null == view) return;
            int position = (int) view.getTag();
            MessageListBean.ContentBean dataBean = entities.get(position);
            // Null entries and a missing listener both make a click do nothing.
            if (null == dataBean) return;
            if (null != listener) {
                listener.onItemClick(position, dataBean);
            }
        }
    };

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, MessageListBean.ContentBean dataBean);
    }
}
