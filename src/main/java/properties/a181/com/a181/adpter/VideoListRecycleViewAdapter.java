/*
 * Shows a list of videos; each row has a rounded player with its thumbnail, the title, read and
 * collect counts, and the linked building's area, price, city and date. Row clicks go through one
 * listener: onCreateViewHolder attaches this adapter to each row, onBindViewHolder stores the
 * row's position as its tag, and onClick forwards that tag to the listener given to
 * setOnItemClickListener. The context used by the holder and by Glide is taken from the parent in
 * onCreateViewHolder, so it is only set once the first row is created.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.VideoList;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.view.video.JzViewOutlineProvider;
import properties.a181.com.a181.view.video.JzvdStdShowTitleAfterFullscreen;

public class VideoListRecycleViewAdapter extends RecyclerView.Adapter<VideoListRecycleViewAdapter.ViewHolder>
        implements View.OnClickListener {
    // 定义接口
    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    private Context context;
    private List<VideoList> videoList;

    private OnItemClickListener itemClickListener = null;

    // 构造函数
    public VideoListRecycleViewAdapter(List<VideoList> videoList) {
        this.videoList = videoList;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null.
        return videoList.size();
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The tag is the Integer position stored by onBindViewHolder.
            itemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    // 定义点击事件的设置函数
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public void addVideos(List<VideoList> videos) {
        // Appends to the list given to the constructor, so the caller's list grows too, then
        // redraws every row.
        videoList.addAll(videos);
        Log.e("ss","this.mData.size()"+videoList.size());
        notifyDataSetChanged();
    }
    @Override
    public VideoListRecycleViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rl_video, parent, false);
        // Must stay before the holder is created, because the holder's constructor reads context
        // to turn 4dp into pixels.
        context = parent.getContext();
        v.setOnClickListener(this);

        return new VideoListRecycleViewAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(VideoListRecycleViewAdapter.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        Log.e("ss",videoList.size()+"adapter");
        VideoList.Building building = videoList.get(position).getBuilding();
        // The shown count is the sum of both counters; for example, readjust 20 plus basic 130
        // shows 阅读150.
        int readCount = videoList.get(position).getReadjustReading() + videoList.get(position).getBasicReading();
        holder.tvName.setText("阅读"+ readCount);
        // Texts are blanked first so a recycled row does not keep the previous item's values when
        // a field is empty.
        holder.tvContent.setText("");
        holder.tvArea.setText("");
        holder.tvMoney.setText("");
        holder.tvCity.setText("");
        holder.tvTime.setText("");
        if (StringUtils.isNotEmpty(videoList.get(position).getTitle())){
            holder.tvContent.setText(videoList.get(position).getTitle());
        }
        if (building!=null){
            if (StringUtils.isNotEmpty(building.getAreaRange())){
                holder.tvArea.setText(building.getAreaRange()+"m²");
            }
            if (StringUtils.isNotEmpty(building.getRmbPriceRange())){
                holder.tvMoney.setText(""+building.getRmbPriceRange());
            }
            if (StringUtils.isNotEmpty(building.getCity())){
                holder.tvCity.setText(building.getCity());
            }
            if (building.getCreateTime()!=null){
                // createTime is treated as epoch milliseconds and shown as year-month-day only.
                holder.tvTime.setText(DateUtils.format2(new Date(building.getCreateTime()),"yyyy-MM-dd"));
            }
        }
        int collectCount = videoList.get(position).getBasicCollection() + videoList.get(position).getReadjustCollection();
        holder.tvName.setText("阅读"+ readCount);
        holder.tvCollect.setText("收藏" + collectCount);
        if (StringUtils.isNotEmpty(videoList.get(position).getServerPath())) {
            // The server path is relative and is prefixed with the shared image host.
            holder.jzvdStd.setUp(GlobalVar.IMG_URL + videoList.get(position).getServerPath(), videoList.get(position).getTitle(), 0);
        } else {
            // A null url, as on a new row: tapping start then shows the player's no-url toast.
            holder.jzvdStd.setUp(null, videoList.get(position).getTitle(), 0);
        }

        if (StringUtils.isNotEmpty(videoList.get(position).getImage())) {
            String imgUrl = GlobalVar.IMG_URL + videoList.get(position).getImage();
            Glide.with(context)
                    .load(imgUrl)
                    .into(holder.jzvdStd.thumbImageView);
        } else {
            // Clearing cancels any pending load and empties the thumbnail, so a recycled row shows
            // no old image.
            Glide.with(context).clear(holder.jzvdStd.thumbImageView);
        }
    }


    // 内部类 ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.videoplayer)
        JzvdStdShowTitleAfterFullscreen jzvdStd;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_collect)
        TextView tvCollect;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        /**
         * The holder is an inner class so its constructor can read the adapter's context. It
         * rounds the player's corners with a 4dp outline and clips to it. It also hides the
         * fullscreen button, which keeps its space.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            jzvdStd.setOutlineProvider(new JzViewOutlineProvider(DensityUtil.dip2px(context, 4.0F)));
            jzvdStd.setClipToOutline(true);
            jzvdStd.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            jzvdStd.fullscreenButton.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onClick(View v) {

        }

    }

}
