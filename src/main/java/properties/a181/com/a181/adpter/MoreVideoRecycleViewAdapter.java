/*
 * Shows VideoList.MoreVideo items as cards with a rounded cover image, a title, a city and area
 * line, and a feature text. onCreateViewHolder keeps the parent's context for Glide and registers
 * the adapter as each card's click listener. onBindViewHolder tags the card with its position, and
 * onClick hands that position to the listener set through setOnItemClickListener. A null list
 * counts as empty.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.VideoList;
import properties.a181.com.a181.utils.GlideRoundTransform;

public class MoreVideoRecycleViewAdapter extends RecyclerView.Adapter<MoreVideoRecycleViewAdapter.ViewHolder> implements View.OnClickListener {
    private List<VideoList.MoreVideo> videos;
    private OnItemClickListener itemClickListener = null;
    /**
     * Set in onCreateViewHolder and used by Glide in onBindViewHolder, which RecyclerView calls
     * only after a holder has been created.
     */
    private Context context;

    public MoreVideoRecycleViewAdapter(List<VideoList.MoreVideo> videos) {
        this.videos = videos;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int j) {
        viewHolder.itemView.setTag(j);
        final VideoList.MoreVideo moreVideo = videos.get(j);
        // For a null element all binding is skipped and only the tag is updated.
        if (moreVideo != null) {
            viewHolder.title.setText(moreVideo.getTitle());
            // The cover is center-cropped and then given rounded corners of radius 6 by
            // GlideRoundTransform.
            Glide.with(context).load(GlobalVar.IMG_URL + moreVideo.getImage()).apply(new RequestOptions().centerCrop().transform(new GlideRoundTransform(context, 6))).into(viewHolder.image);
            // Without a building, subtitle and feature are cleared.
            if (videos.get(j).getBuilding() != null) {
                VideoList.Building building = videos.get(j).getBuilding();
                // Builds text such as "Shanghai | 80-120㎡" from city and area range; because this
                // is string concatenation, a null field shows as "null".
                viewHolder.subtitle.setText(building.getCity() + " | " + building.getAreaRange() + "㎡");
                // Appending "" turns a null feature into the text "null" rather than passing null
                // to setText.
                viewHolder.feature.setText(building.getHousingFeature() + "");
            } else {
                viewHolder.subtitle.setText("");
                viewHolder.feature.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        if (null == videos) {
            return 0;
        }
        return videos.size();
    }

    @Override
    public void onClick(View view) {
        if (null != itemClickListener) {
            itemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.v_video_rc_item, viewGroup, false);
        context = viewGroup.getContext();
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView title;
        private TextView subtitle;
        private ImageView image;
        private TextView feature;
        private TextView unit;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_name);
            subtitle = itemView.findViewById(R.id.tv_content);
            image = itemView.findViewById(R.id.iv_item);
            feature = itemView.findViewById(R.id.tv_money);
            unit = itemView.findViewById(R.id.textView117);
            // The unit label is set once at creation, since it is the same on every card.
            unit.setText("万");
        }

        @Override
        public void onClick(View view) {

        }
    }
}
