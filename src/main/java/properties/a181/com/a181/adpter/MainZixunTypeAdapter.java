/*
 * Shows a row of news type tabs from a list of NewsType.TypeEntity, one TextView per entry with
 * its dicName as the text. One click handler serves every tab: it reads the row position from the
 * view tag written at bind time and passes it to the registered listener. Moving the highlight
 * takes a separate call to setSelectedPosition.
 */
package properties.a181.com.a181.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.NewsType;

/**
 * The news type tabs of the home page, as MainZTCommunityTypeAdapter does for the community
 * types: one text per type, the selected one shown through the view's selected state.
 */
public class MainZixunTypeAdapter extends RecyclerView.Adapter<MainZixunTypeAdapter.ViewHolder> implements View.OnClickListener {
    private List<NewsType.TypeEntity> items;
    private OnItemClickListener onItemClickListener;
    /**
     * Starts at 0, so the first tab shows as selected until setSelectedPosition is called.
     */
    private int selectedPosition;

    public MainZixunTypeAdapter(List<NewsType.TypeEntity> items) {
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rebinds every row, not only the two that changed, so the old tab loses its selected
        // state and the new one gains it.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_zixun_type_list, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The shared onClick handler learns the tapped row only from this tag, and rewriting it on
        // every bind keeps a reused view's position current.
        holder.itemView.setTag(position);
        holder.title.setText(items.get(position).getDicName());
        holder.title.setSelected(position == selectedPosition);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while no listener is set.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(View v) {
            super(v);
            // Casts the root view itself, so item_home_zixun_type_list must have a TextView as its
            // root or this throws ClassCastException.
            title = (TextView) v;
        }
    }
}
