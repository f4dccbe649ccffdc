/*
 * Shows a list of buildings in a RecyclerView, one inflated item per building with its name, a
 * rounded cover image and a status label. Every item view shares the adapter itself as its click
 * listener. `onBindViewHolder` stores the bound position as the view's tag, and `onClick` reads it
 * back and passes it to the listener set through `setOnItemClickListener`. The `Context` used by
 * Glide is captured in `onCreateViewHolder`, so binding relies on a holder having been created
 * first, which RecyclerView does.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.DevelopDetail;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.utils.GlideRoundTransform;
import properties.a181.com.a181.view.GaryTextView;

public class DeveloperDetailRecycleViewAdapter extends RecyclerView.Adapter<DeveloperDetailRecycleViewAdapter.ViewHolder> implements View.OnClickListener{
    /**
     * Set from the parent in `onCreateViewHolder` and null until then. `onBindViewHolder` passes
     * it to Glide and to the corner transform.
     */
    private Context context;
    /**
     * Kept by reference and read on every bind, so edits to the list show only after the
     * RecyclerView is notified. A null list is treated as empty by `getItemCount`.
     */
    private List<DevelopDetail.BuildingEntity> buildings;
    /**
     * While null, item clicks do nothing.
     */
    private OnItemClickListener itemClickListener = null;

    public DeveloperDetailRecycleViewAdapter(List<DevelopDetail.BuildingEntity> buildings) {
        this.buildings = buildings;
    }

    public interface OnItemClickListener
    {
        void onItemClick(View view, int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v_developer_detail_rc_item, parent, false);
        context = parent.getContext();
        // One listener serves every row, so it cannot know the row from the view alone. It reads
        // the position from the tag written at bind time.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rewritten on every bind, so a recycled view reports its current position rather than the
        // one it was first bound to.
        holder.itemView.setTag(position);
        DevelopDetail.BuildingEntity entity = buildings.get(position);
        // The name is written only when it passes the check. Otherwise the view's text is
        // cleared.
        if (StringUtils.isNotEmpty(buildings.get(position).getName())){
            holder.nameView.setText(entity.getName());
        }else {
            holder.nameView.setText("");
        }
        // The URL is `GlobalVar.IMG_URL` followed by the main picture path. A failed load shows
        // `v_error_item`, and `dontAnimate` skips the fade when a recycled view gets a new image.
        Glide.with(context).load(GlobalVar.IMG_URL + entity.getMainPic()).apply(new RequestOptions().error(R.mipmap.v_error_item).dontAnimate().transform(new GlideRoundTransform(context,6))).into(holder.imageView);
        // Exactly the status literal below gets the "red" parameter and any other non-empty status
        // gets "deepGary". A null or empty status clears the text and hides the label with
        // INVISIBLE, which keeps its space in the layout.
        if (StringUtils.isNotEmpty(entity.getBuildStatus())){
            if (entity.getBuildStatus().equals("现楼")){
                holder.stateView.setParam("red");
            }else {
                holder.stateView.setParam("deepGary");
            }
            holder.stateView.setText(entity.getBuildStatus());
            holder.stateView.setVisibility(View.VISIBLE);
        }else {
            holder.stateView.setText("");
            holder.stateView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return buildings == null ? 0 : buildings.size();
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The tag is unboxed to an int, so it must have been set by `onBindViewHolder` before
            // any click.
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private TextView nameView;
        private GaryTextView stateView;
        private ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            // The views are looked up once per inflated item, and binds reuse these references.
            nameView = (TextView)view.findViewById(R.id.tv_name);
            stateView = (GaryTextView)view.findViewById(R.id.tv_state);
            imageView = (ImageView)view.findViewById(R.id.iv_item);

        }

        @Override
        public void onClick(View v) {

        }
    }
}
