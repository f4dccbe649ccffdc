/*
 * Shows picCount rows that all display the launcher icon. onCreateViewHolder inflates the row,
 * keeps the context and makes the adapter its click listener. onBindViewHolder tags the row with
 * its position and loads the icon. onClick passes that position to itemClickListener when one is
 * set.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import properties.a181.com.a181.R;

public class PhotoViewRCAdapter extends RecyclerView.Adapter<PhotoViewRCAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * This is the row count returned by getItemCount; as an int field it starts at zero.
     */
    private int picCount;
    private Context context;
    private OnItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int j) {
        viewHolder.itemView.setTag(j);
        // Every row shows the same drawable; the position is used only for the tag.
        Glide.with(context).load(R.mipmap.ic_launcher).into(viewHolder.image);
    }

    @Override
    public int getItemCount() {
        Log.e("ss", "picAllSize" + picCount);
        // With zero rows, RecyclerView creates and binds no holders.
        return picCount;
    }

    @Override
    public void onClick(View view) {
        if (null != itemClickListener) {
            itemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rc_photo_view, viewGroup, false);
        context = viewGroup.getContext();
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_title);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
