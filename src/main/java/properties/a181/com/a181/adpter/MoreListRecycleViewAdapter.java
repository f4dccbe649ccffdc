/*
 * Shows a list of VideoList records as rows with an inline video player, a thumbnail, a title,
 * read and collect counts, and building details. onCreateViewHolder inflates the row, records the
 * parent's context in a shared field and registers the adapter as the row's click listener; the
 * holder constructor then styles the player using that context. onBindViewHolder stores the row
 * position as the view's tag, and onClick reads it back to pass the position to the registered
 * listener. The list is held by reference as given.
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

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.VideoList;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.view.video.JzViewOutlineProvider;
import properties.a181.com.a181.view.video.JzvdStdShowTitleAfterFullscreen;

public class MoreListRecycleViewAdapter extends RecyclerView.Adapter<MoreListRecycleViewAdapter.ViewHolder> implements View.OnClickListener {
    private OnItemClickListener itemClickListener;
    private List<VideoList> videos;
    /**
     * Set from the parent in onCreateViewHolder and read by the holder constructor and by Glide in
     * onBindViewHolder; it is null until the first holder is created.
     */
    private Context context;

    public MoreListRecycleViewAdapter(List<VideoList> videos) {
        this.videos = videos;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list passed to the constructor must not be null.
        return videos.size();
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            // The position comes from the tag set in onBindViewHolder, so it is the position at
            // the last bind, not a live lookup.
            itemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        // The tag is read back by onClick to report which row was tapped.
        viewHolder.itemView.setTag(i);
        Log.e("ss", videos.size() + "adapter");
        VideoList.Building building = videos.get(i).getBuilding();
        // The shown read count is the sum of two fields, e.g. 40 adjusted plus 100 basic shows
        // "阅读140".
        int readCount = videos.get(i).getReadjustReading() + videos.get(i).getBasicReading();
        viewHolder.tvName.setText("阅读" + readCount);
        // The text views are cleared first, so a recycled holder shows no text from an earlier bind.
        viewHolder.tvContent.setText("");
        viewHolder.tvArea.setText("");
        viewHolder.tvMoney.setText("");
        viewHolder.tvCity.setText("");
        viewHolder.tvTime.setText("");
        if (StringUtils.isNotEmpty(videos.get(i).getTitle())) {
            viewHolder.tvContent.setText(videos.get(i).getTitle());
        }
        // With no building, area, price, city and time stay empty.
        if (building != null) {
            if (StringUtils.isNotEmpty(building.getAreaRange())) {
                // The area range gets a square-metre suffix, e.g. "80-120" becomes "80-120m²".
                viewHolder.tvArea.setText(building.getAreaRange() + "m\u00B2");
            }
            if (StringUtils.isNotEmpty(building.getRmbPriceRange())) {
                viewHolder.tvMoney.setText("" + building.getRmbPriceRange());
            }
            if (StringUtils.isNotEmpty(building.getCity())) {
                viewHolder.tvCity.setText(building.getCity());
            }
            if (building.getCreateTime() != null) {
                // Only the date part is shown, with no time of day.
                viewHolder.tvTime.setText(DateUtils.formatDate(building.getCreateTime(), "yyyy-MM-dd"));
            }
        }
        // The collect count also adds basic and adjusted values, e.g. 3 plus 7 shows "收藏10".
        int collectCount = videos.get(i).getBasicCollection() + videos.get(i).getReadjustCollection();
        viewHolder.tvName.setText("阅读" + readCount);
        viewHolder.tvCollect.setText("收藏" + collectCount);
        if (StringUtils.isNotEmpty(videos.get(i).getServerPath())) {
            // The playable URL is GlobalVar.IMG_URL with the item's server path appended.
            viewHolder.jzvdStd.setUp(GlobalVar.IMG_URL + videos.get(i).getServerPath(), videos.get(i).getTitle(), 0);
        } else {
            // A null url, as on a new row: tapping start then shows the player's no-url toast.
            viewHolder.jzvdStd.setUp(null, videos.get(i).getTitle(), 0);
        }
        // The thumbnail URL is built the same way as the video URL, and an empty image path skips
        // the Glide load.
        if (StringUtils.isNotEmpty(videos.get(i).getImage())) {
            String imgPath = GlobalVar.IMG_URL + videos.get(i).getImage();
            Glide.with(context).load(imgPath).into(viewHolder.jzvdStd.thumbImageView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so RecyclerView can attach the row itself while the parent's
        // layout params still apply.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rl_video, viewGroup, false);
        // This must run before new ViewHolder(v), because the holder constructor reads this field
        // for the dp conversion.
        context = viewGroup.getContext();
        // One adapter instance listens for every row, and rows are told apart by their tag.
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    /**
     * Inner, not static, so the constructor can read the adapter's context field; the generated
     * binding class fills the annotated fields.
     */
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

        public ViewHolder(View v) {
            super(v);
            // Fills the @BindView fields; the player setup below needs them to be non-null.
            ButterKnife.bind(this, v);
            // Rounds the player's corners with a 4 dp radius converted to pixels; clipping to the
            // outline applies that shape to the video and the thumbnail.
            jzvdStd.setOutlineProvider(new JzViewOutlineProvider(DensityUtil.dpToPx(context, 4.0F)));
            jzvdStd.setClipToOutline(true);
            // FIT_XY stretches each thumbnail to fill the player without keeping its aspect ratio.
            jzvdStd.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // INVISIBLE, unlike GONE, keeps the button's space in the layout.
            jzvdStd.fullscreenButton.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
