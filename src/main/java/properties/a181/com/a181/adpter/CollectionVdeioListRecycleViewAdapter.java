/*
 * Lists collected videos as cards, each with a building name, a fixed type label and a rounded
 * thumbnail. Holder creation and binding both go to the XBaseRecycleViewAdapter parent first. This
 * adapter inflates and fills only its own ViewHolder type. The row's position is stored in the
 * itemView tag, which the adapter's own onClick turns into an onItemClick callback.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseRecycleViewAdapter;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.VideoListPage;
import properties.a181.com.a181.utils.GlideRoundTransform;

public class CollectionVdeioListRecycleViewAdapter extends XBaseRecycleViewAdapter implements View.OnClickListener {
    private Context context;
    private List<VideoListPage.VideoSmall> entities;
    private CollectionVdeioListRecycleViewAdapter.OnItemClickListener listener = null;

    public CollectionVdeioListRecycleViewAdapter(List<VideoListPage.VideoSmall> entities) {
        this.entities = entities;
    }

    //创建、绑定ViewHolder需要用到的Listener
    public void setOnItemClickListener(CollectionVdeioListRecycleViewAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // An empty list reports 0 positions. Otherwise the count is the list size plus one, so 5
        // videos give 6.
        if (entities.size() == 0) {
            return entities.size();
        }
        return entities.size() + 1;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);


        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The tag is set on the whole row, which is the view registered for clicks in
            // onCreateViewHolder. The row's onClick therefore receives this position.
            viewHolder.itemView.setTag(position);

            VideoListPage.VideoSmall videoSmall = entities.get(position);

            if (videoSmall != null) {
                // An empty building name writes "" so a reused row does not show a stale name.
                if (StringUtils.isNotEmpty(videoSmall.getBuildingName())) {
                    viewHolder.tvContent.setText(videoSmall.getBuildingName());
                } else {
                    viewHolder.tvContent.setText("");
                }

                // The label is the same fixed text "视频" for every row.
                viewHolder.tvType.setText("视频");

                // Glide uses the context stored in onCreateViewHolder. The thumbnail URL is
                // GlobalVar.IMG_URL followed by the video image path, center-cropped and rounded
                // with radius 6. A loading drawable shows while it loads, and an error drawable
                // shows if it fails.
                Glide.with(context).load(GlobalVar.IMG_URL + videoSmall.getBuildingVideoImage())
                        .apply(new RequestOptions().error(R.mipmap.v_error_item).placeholder(R.mipmap.v_loading_item).centerCrop().transform(new GlideRoundTransform(context, 6))).into(viewHolder.ivItem);

            }


        }
    }


    @Override
    public void onClick(View view) {
        if (listener != null) {
            // The position comes from the Integer tag written in onBindViewHolder.
            listener.onItemClick(view, (int) view.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null result from the parent means this adapter inflates the video row itself and
        // listens for clicks on it. Otherwise the parent's holder is used.
        if (super.onCreateViewHolder(parent, viewType) == null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rl_video_small, parent, false);
            context = parent.getContext();
            view.setOnClickListener(this);
            return new CollectionVdeioListRecycleViewAdapter.ViewHolder(view);
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * The view fields are filled by ButterKnife in the constructor. tvTime is bound but never
     * written by this adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_item)
        ImageView ivItem;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
