/*
 * Each row inflates item_rl_content and fills its icon, title and text from one Content. setData
 * replaces the list reference and redraws every row through notifyDataSetChanged, with no diffing.
 * A null list is allowed and shows no rows.
 */
package properties.a181.com.a181.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.Content;

/**
 * Rows of an icon (left, a drawable id), a title (top) and a text (middle). setData swaps the list
 * shown, e.g. when another tab is chosen.
 */
public class ContentListRecycleViewAdapter extends RecyclerView.Adapter<ContentListRecycleViewAdapter.ViewHolder> {
    private List<Content> contents;

    public ContentListRecycleViewAdapter(List<Content> contents) {
        this.contents = contents;
    }

    /**
     * The list is kept by reference, so changes made to it later only show after another setData
     * or notify call.
     */
    public void setData(List<Content> contents) {
        this.contents = contents;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setData(null) clears the view without any bind.
        return contents == null ? 0 : contents.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rl_content, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Content content = contents.get(position);
        // A zero icon id means no icon. The image is cleared so that a recycled row does not keep
        // the icon of the item it showed before.
        if (content.getLeft() != 0) {
            holder.ivLeft.setImageResource(content.getLeft());
        } else {
            holder.ivLeft.setImageDrawable(null);
        }
        holder.tvTop.setText(content.getTop());
        holder.tvMiddle.setText(content.getMiddle());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLeft;
        TextView tvTop;
        TextView tvMiddle;

        public ViewHolder(View itemView) {
            super(itemView);
            ivLeft = (ImageView) itemView.findViewById(R.id.iv_left);
            tvTop = (TextView) itemView.findViewById(R.id.tv_top);
            tvMiddle = (TextView) itemView.findViewById(R.id.tv_middle);
        }
    }
}
