/*
 * Shows search results of one kind at a time (houses, news or questions), chosen by a search type
 * string rather than by each item. getItemViewType turns that string into one of three view type
 * numbers unless the base adapter reports a footer. onCreateViewHolder then inflates a layout and
 * holder class for that number, and onBindViewHolder fills the holder by its class from the
 * NewSearch entry at that position. Every row's click goes to this adapter, which forwards the tag
 * position to an optional listener.
 */
package properties.a181.com.a181.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseRecycleViewAdapter;
import properties.a181.com.a181.entity.NewSearch;

public class SearchHouseRCAdapter extends XBaseRecycleViewAdapter implements View.OnClickListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int one);
    }

    private List<NewSearch> items;

    private SearchHouseRCAdapter.OnItemClickListener onItemClickListener;
    /**
     * Has no initializer, so it is 0. Together with ZIXUN 1 and QUESTION 2, the three row types
     * are 0, 1 and 2.
     */
    private static int TYPE_HOUSE;
    private static int TYPE_ZIXUN = 1;
    private static int TYPE_QUESTION = 2;
    /**
     * Decides the row type of every non-footer position; the default selects the house layout.
     */
    private String searchType = "NEW_HOUSE";

    public SearchHouseRCAdapter(List<NewSearch> items) {
        this.items = items;
    }

    public void setOnItemClickListener(SearchHouseRCAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * The type must not be null, because getItemViewType calls equals on it.
     */
    public void setSearchType(String type) {
        searchType = type;
    }

    @Override
    public int getItemCount() {

        // Empty data gives no rows. Otherwise one extra position follows the data, e.g. 10 results
        // give 11.
        if (items.size() == 0) {
            return items.size();
        }
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int i = super.getItemViewType(position);
        // A footer reported by the base adapter wins over the search type.
        if (i == TYPE_FOOTER) {
            return TYPE_FOOTER;
        }


        // Both house searches share one type. NEWS maps to 1, QUESTION to 2, and any other string
        // falls back to the house type.
        if (searchType.equals("NEW_HOUSE") || searchType.equals("SECOND_HOUSE")) {
            return TYPE_HOUSE;
        } else if (searchType.equals("NEWS")) {
            return TYPE_ZIXUN;
        } else if (searchType.equals("QUESTION")) {
            return TYPE_QUESTION;
        }
        return TYPE_HOUSE;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Binding dispatches on the holder's class, not on the view type. House rows show name,
        // city and a price that must be non-null, with any fraction dropped by intValue().
        // Question rows show content and a fixed label before the total. News rows show content
        // and type.
        if (holder instanceof HouseViewHolder) {
            ((HouseViewHolder) holder).contentView.setText(items.get(position).getContent());
            ((HouseViewHolder) holder).cityView.setText(items.get(position).getCity());
            ((HouseViewHolder) holder).priceView.setText("" + items.get(position).getPrice().intValue());

        } else if (holder instanceof QuestionViewHolder) {
            ((QuestionViewHolder) holder).contentView.setText(items.get(position).getContent());
            ((QuestionViewHolder) holder).totalView.setText("回答" + items.get(position).getTotal());
        } else if (holder instanceof ZiXunViewHolder) {
            ((ZiXunViewHolder) holder).contentView.setText(items.get(position).getContent());
            ((ZiXunViewHolder) holder).typeView.setText(items.get(position).getType());
        }
    }


    /**
     * itemViews接口响应
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only when the base adapter returns null does this adapter inflate its own rows. News and
        // question rows use the same layout and differ only in holder class.
        if (super.onCreateViewHolder(parent, viewType) == null) {
            // 在这里进行了不同的UI返回
            if (viewType == TYPE_HOUSE) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rl_search_house, parent, false);
                view.setOnClickListener(this);
                return new HouseViewHolder(view);
            } else if (viewType == TYPE_ZIXUN) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rl_search_question, parent, false);
                view.setOnClickListener(this);
                return new ZiXunViewHolder(view);
            } else if (viewType == TYPE_QUESTION) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rl_search_question, parent, false);
                view.setOnClickListener(this);
                return new SearchHouseRCAdapter.QuestionViewHolder(view);
            }
        }
        // Reached for types the base handles and for any viewType other than 0, 1 or 2.
        return super.onCreateViewHolder(parent, viewType);
    }


    public static class HouseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView contentView;
        private TextView cityView;
        private TextView priceView;

        public HouseViewHolder(View itemView) {
            super(itemView);
            contentView = (TextView)itemView.findViewById(R.id.tv_name);
            cityView = (TextView)itemView.findViewById(R.id.tv_area);
            priceView = (TextView)itemView.findViewById(R.id.tv_money);

        }


        @Override
        public void onClick(View v) {

        }

    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView contentView;
        private TextView totalView;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            // Here tv_name holds the total and tv_area the content, the reverse of the house row,
            // where tv_name holds the content.
            totalView = (TextView)itemView.findViewById(R.id.tv_name);
            contentView = (TextView)itemView.findViewById(R.id.tv_area);

        }


        @Override
        public void onClick(View v) {

        }


    }

    public class ZiXunViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView contentView;
        private TextView typeView;

        public ZiXunViewHolder(View itemView) {
            super(itemView);
            // Uses the ids the same way as the question holder: tv_name carries the type and
            // tv_area the content.
            typeView = (TextView)itemView.findViewById(R.id.tv_name);
            contentView = (TextView)itemView.findViewById(R.id.tv_area);

        }

        @Override
        public void onClick(View v) {

        }
    }

}
