/*
 * Shows picked media as a grid of thumbnails with a trailing add cell, holding up to maxCount
 * items. getItemCount and getItemViewType together decide whether an add cell follows the items.
 * onBindViewHolder draws either the add icon or a thumbnail with a delete button and a duration
 * label. A delete tap removes the item from the shared list and notifies the grid. Taps on the add
 * cell go to the onAddPicClickListener given at construction, and taps on thumbnails go to an
 * optional OnItemClickListener.
 */
package properties.a181.com.a181.newPro.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;

public class AdapterGridVedioPhoto extends RecyclerView.Adapter<AdapterGridVedioPhoto.ViewHolder> {

    public @interface VPType{

    }
    private LayoutInflater inflater;
    /**
     * Chooses the add-cell icon in onBindViewHolder: 0 shows the add-video icon, and 1 to 3 show
     * the add-photo icon.
     */
    private int mediaType = 2;
    private List<LocalMedia> mediaList = new ArrayList<>();
    private int maxCount = 9;//默认最多选择9张
    private onAddPicClickListener addPicClickListener;
    protected OnItemClickListener itemClickListener;

    /**
     * Only stores the cap; the grid picks it up the next time it asks for the item count.
     */
    public void setSelectMax(int maxCount) {
        this.maxCount = maxCount;
    }

    public AdapterGridVedioPhoto(Context context, int mediaType, onAddPicClickListener addPicClickListener) {
        this.mediaType = mediaType;
        inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
    }

    /**
     * The add cell is the slot just past the last item: for 3 items it is position 3, and with an
     * empty list it is position 0.
     */
    private boolean isAddPosition(int position) {
        int size = mediaList.size();
        return position == (size == 0 ? 0 : size);
    }

    @Override
    public int getItemCount() {
        // Example with maxCount 9: 3 items give 4 cells, the last being the add cell. 9 items give
        // 9 cells, so position 9 never exists and no add cell is drawn.
        if (mediaList.size() < maxCount) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the add cell and 2 a media item; both use the same layout, so the type only
        // steers onBindViewHolder.
        return isAddPosition(position)?1:2;
    }

    /**
     * The list is kept by reference, so deletes made through the grid also remove items from the
     * caller's list; no refresh is triggered here.
     */
    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_grid_vedio_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            switch (mediaType) {
                case 0:
                    holder.imageView.setImageResource(R.drawable.icon_add_vedio);
                    break;
                case 1:
                    holder.imageView.setImageResource(R.drawable.icon_add_photo);
                    break;
                case 2:
                    holder.imageView.setImageResource(R.drawable.icon_add_photo);
                    break;
                case 3:
                    holder.imageView.setImageResource(R.drawable.icon_add_photo);
                    break;
            }
            // The add cell keeps a click listener on the image only; the delete icon is INVISIBLE
            // rather than GONE, so it still takes up its space.
            holder.imageView.setOnClickListener(view -> addPicClickListener.onAddClick());
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(view -> {
                // The position is read at click time, not captured at bind time, because earlier
                // deletes shift items; NO_POSITION and out-of-range values are ignored.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && mediaList.size() > index) {
                    mediaList.remove(index);
                    notifyItemRemoved(index);
                    // A full grid had no add cell; it comes back at the end.
                    if (mediaList.size() == maxCount - 1) {
                        notifyItemInserted(mediaList.size());
                    }
                    // Rebinds the rows from the removed index onward. With 5 items and index 1
                    // deleted, it covers positions 1 through 4 of the new layout, the last being
                    // the add cell when maxCount is above 4.
                    notifyItemRangeChanged(index, mediaList.size());
                }
            });
            // Only item cells reach here, so position is below mediaList.size(); an item with no
            // path returns before any thumbnail or label is set.
            LocalMedia media = mediaList.get(position);
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int mimeType = media.getChooseModel();
            final String path;
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // These log lines only record the item's original, cut, compressed, Android Q and
            // original-mode paths, plus the compressed file size in whole KB (2500 bytes logs as
            // 2k). They do not affect the binding.
            Log.i("PictureSelector", "\u539f\u56fe\u5730\u5740::" + media.getPath());
            if (media.isCut()) {
                Log.i("PictureSelector", "\u88c1\u526a\u5730\u5740::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i("PictureSelector", "\u538b\u7f29\u5730\u5740::" + media.getCompressPath());
                Log.i("PictureSelector", "\u538b\u7f29\u540e\u6587\u4ef6\u5927\u5c0f::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i("PictureSelector", "Android Q\u7279\u6709\u5730\u5740::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i("PictureSelector", "\u662f\u5426\u5f00\u542f\u539f\u56fe\u529f\u80fd::" + true);
                Log.i("PictureSelector", "\u5f00\u542f\u539f\u56fe\u529f\u80fd\u540e\u5730\u5740::" + media.getOriginalPath());
            }

            long duration = media.getDuration();
            // The duration label is shown for video MIME types and hidden otherwise. It is then
            // forced visible for audio, which also swaps in the audio icon; every other item gets
            // the video icon even while the label is hidden.
            holder.durationView.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.durationView.setVisibility(View.VISIBLE);
                holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            // A duration of zero or less clears the text, so a reused label does not keep another
            // item's time.
            if (duration > 0) {
                holder.durationView.setText(DateUtils.formatDurationTime(duration));
            } else {
                holder.durationView.setText("");
            }
            // Audio items get a fixed placeholder image instead of a Glide load.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.imageView.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new Transformation[]{new CenterCrop()})
                        .placeholder(R.color.app_color_f6);
                Glide.with(holder.itemView.getContext())
                        .load(path.startsWith("content://") && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .apply(options)
                        .into(holder.imageView);
            }
            // The click is attached only if a listener was set before binding; it passes the
            // position at tap time, which can be NO_POSITION while a removal is in progress.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(view -> {
                    int pos = holder.getAdapterPosition();
                    itemClickListener.onItemClick(pos, view);
                });
            }
        }

    }

    /**
     * Holds the thumbnail, the delete icon and the duration label of one grid cell; the add cell
     * reuses the same three views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView deleteView;
        TextView durationView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.fiv);
            deleteView = itemView.findViewById(R.id.iv_del);
            durationView = itemView.findViewById(R.id.tv_duration);
        }

    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * 选择添加图片
     */
    public interface onAddPicClickListener {
        void onAddClick();
    }
}
