/*
 * Lists second-hand houses from a search, one row per SecondHouseDetail with name, city and RMB
 * price, using a plain RecyclerView adapter with no footer and no base class. Each bind stores the
 * position in the row view's tag. Because the adapter is every row's click listener, onClick reads
 * that tag back and hands the view and position to an optional listener.
 */
package properties.a181.com.a181.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.SecondHouseDetail;

public class SearchSecondHouseRCAdapter extends RecyclerView.Adapter<SearchSecondHouseRCAdapter.ViewHolder> implements View.OnClickListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int one);
    }

    private List<SecondHouseDetail> items;

    private SearchSecondHouseRCAdapter.OnItemClickListener listener;

    public SearchSecondHouseRCAdapter(List<SecondHouseDetail> items) {
        this.items = items;
    }

    public void setOnItemClickListener(SearchSecondHouseRCAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The tag is what onClick reports, so it is set on every bind; the stored value is the
        // position at bind time.
        holder.itemView.setTag(position);
        holder.nameView.setText(items.get(position).getSecondHouseName());
        holder.cityView.setText(items.get(position).getCity());
        holder.priceView.setText(""+items.get(position).getRmbPrice());
    }

    @Override
    public int getItemCount() {
        // There is no extra row: the count equals the list size, and the list must be non-null.
        return items.size();
    }

    /**
     * itemViews接口响应
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onItemClick(view, (int) view.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rl_search_house, parent, false);
        // Registering the adapter rather than the holder routes row clicks to the adapter's
        // onClick.
        view.setOnClickListener(this);
        return new SearchSecondHouseRCAdapter.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView nameView;
        private TextView cityView;
        private TextView priceView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView)itemView.findViewById(R.id.tv_name);
            cityView = (TextView)itemView.findViewById(R.id.tv_area);
            priceView = (TextView)itemView.findViewById(R.id.tv_money);

        }


        @Override
        public void onClick(View v) {

        }

    }

}
