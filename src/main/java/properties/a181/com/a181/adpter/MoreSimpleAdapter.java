/*
 * Lists SimpleEntity items as rows with a left text and a right text. onCreateViewHolder inflates
 * each row and makes the adapter its click listener. onBindViewHolder tags the row with its
 * position and copies the two strings in. onClick turns the tag back into a position for the
 * listener, if one is set.
 */
package properties.a181.com.a181.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.SimpleEntity;

public class MoreSimpleAdapter extends RecyclerView.Adapter<MoreSimpleAdapter.ViewHolder> implements View.OnClickListener {
    private List<SimpleEntity> entities;
    private OnItemClickListener itemClickListener = null;

    public MoreSimpleAdapter(List<SimpleEntity> entities) {
        this.entities = entities;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // This is the position at bind time, read back by onClick.
        viewHolder.itemView.setTag(i);
        viewHolder.tvLeft.setText(entities.get(i).getLeft());
        viewHolder.tvRight.setText(entities.get(i).getRight());
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, or this throws.
        return entities.size();
    }

    @Override
    public void onClick(View view) {
        if (null != itemClickListener) {
            // Casting the Object tag to int unboxes the Integer stored in onBindViewHolder.
            itemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rl_more, viewGroup, false);
        // All rows share this one listener, and a click before a listener is set does nothing.
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_left)
        TextView tvLeft;
        @BindView(R.id.tv_right)
        TextView tvRight;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
}
