/*
 * Lists news search results, one row per ZiXunList with title and type name, in a plain
 * RecyclerView adapter. Binding stores the position in the row view's tag. The adapter is each
 * row's click listener and forwards that position to an optional listener.
 */
package properties.a181.com.a181.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.ZiXunList;

public class SearchZixunRCAdapter extends RecyclerView.Adapter<SearchZixunRCAdapter.ViewHolder> implements View.OnClickListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int one);
    }

    /**
     * Starts empty; getItemCount and onBindViewHolder read this list directly.
     */
    private List<ZiXunList> items = new ArrayList<>();

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // onClick reads this tag back as the clicked position.
        holder.itemView.setTag(position);
        // Null or empty titles and type names are written as empty text, so a recycled row shows
        // nothing rather than the previous item's text.
        if (StringUtils.isNotEmpty(items.get(position).getTitle())) {
            holder.titleView.setText(items.get(position).getTitle());
        } else {
            holder.titleView.setText("");
        }
        if (StringUtils.isNotEmpty(items.get(position).getTypeName())) {
            holder.typeView.setText(items.get(position).getTypeName());
        } else {
            holder.typeView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * itemViews接口响应
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Clicks are ignored until a listener is set.
        if (listener != null) {
            listener.onItemClick(view, (int) view.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rl_search_zixun, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView titleView;
        private TextView typeView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView)itemView.findViewById(R.id.tv_name);
            // tv_name shows the title and tv_area the type name.
            typeView = (TextView)itemView.findViewById(R.id.tv_area);

        }


        @Override
        public void onClick(View v) {

        }

    }

}
