/*
 * Shows developers as a grid of images in a RecyclerView, one inflated cell per entry, with only
 * the main picture bound. Clicks follow a simple path: each cell's listener is the adapter. The
 * position written into the view's tag at bind time is passed to the optional
 * `OnItemClickListener`.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.DeveloperList;
import properties.a181.com.a181.entity.GlobalVar;

public class DevelopersGridAdapter extends RecyclerView.Adapter<DevelopersGridAdapter.ViewHolder> implements View.OnClickListener{
    /**
     * The empty list is replaced by the constructor argument. `getItemCount` calls `size()` on it
     * without a null check, so the constructor needs a non-null list.
     */
    private List<DeveloperList> developers = new ArrayList<>();
    private Context context;
    private OnItemClickListener itemClickListener = null;

    public DevelopersGridAdapter(List<DeveloperList> developers) {
        this.developers = developers;
    }

    public interface OnItemClickListener
    {
        void onItemClick(View view, int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v_rc_developers_item, parent, false);
        // Captured here because `onBindViewHolder` uses it for Glide and has no parent of its own.
        context = parent.getContext();
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Refreshed on each bind so recycled cells report their current position to `onClick`.
        holder.itemView.setTag(position);
        // `asBitmap` decodes the image as a single static bitmap. The URL is `GlobalVar.IMG_URL`
        // plus the entry's main picture path, and `v_error_item` shows on failure.
        Glide.with(context).asBitmap().load(GlobalVar.IMG_URL + developers.get(position).getMainPic()).apply(new RequestOptions().error(R.mipmap.v_error_item)).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return developers.size();
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // Unboxes the tag set in `onBindViewHolder`. Without a listener the click is ignored.
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            imageView = (ImageView)view.findViewById(R.id.iv_item);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
