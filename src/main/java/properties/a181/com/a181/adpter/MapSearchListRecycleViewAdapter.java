/*
 * Fills a search result list from SearchMapSimpleDetail entries and adds one extra position after
 * them whenever the list is not empty. Holder creation and binding each call the
 * XBaseRecycleViewAdapter version first. A holder that the base returns from creation is used as
 * it is, and only holders of this class's own ViewHolder type get the name, place and price here.
 * The price text depends on the house type given to setHouseType, which applies to every row on
 * its next bind.
 */
package properties.a181.com.a181.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseRecycleViewAdapter;
import properties.a181.com.a181.entity.SearchMapSimpleDetail;

/**
 * Search results of the map screen with the load-more footer: name, place and price. A second-hand
 * house ("secondhouse") shows its total price in ten thousands with the currency; a new house its
 * price description.
 */
public class MapSearchListRecycleViewAdapter extends XBaseRecycleViewAdapter {
    private List<SearchMapSimpleDetail> details;
    /**
     * Null until setHouseType is called; any value other than "secondhouse", null included, sends
     * priceText down the price description path.
     */
    private String houseType;
    private OnItemClickListener onItemClickListener;

    public MapSearchListRecycleViewAdapter(List<SearchMapSimpleDetail> details) {
        this.details = details;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public SearchMapSimpleDetail getItem(int position) {
        // Returns null for any index outside the entries, including the extra last position: with
        // 5 entries, getItem(5) and getItem(-1) both give null.
        return position >= 0 && position < details.size() ? details.get(position) : null;
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows and no extra row; 5 entries give 6.
        return details.size() == 0 ? 0 : details.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A non-null result means the base class made the holder for this view type, so it is
        // returned without inflating a result row.
        RecyclerView.ViewHolder footer = super.onCreateViewHolder(parent, viewType);
        if (footer != null) {
            return footer;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rl_search_house, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only rows of this class's ViewHolder are filled from details; any other holder is left
        // to the base bind above.
        if (holder instanceof ViewHolder) {
            ViewHolder itemHolder = (ViewHolder) holder;
            SearchMapSimpleDetail detail = details.get(position);
            itemHolder.nameView.setText(detail.getName());
            // With an area name the place reads city, a middle dot and the area, e.g. "C·A"; with
            // a null or empty area name it is the city alone.
            itemHolder.areaView.setText(StringUtils.isNotEmpty(detail.getAreaName())
                    ? detail.getCity() + "·" + detail.getAreaName() : detail.getCity());
            itemHolder.priceView.setText(priceText(detail));
        }
    }

    private String priceText(SearchMapSimpleDetail detail) {
        // The total price path needs both the "secondhouse" type and a non-null price; otherwise
        // the description path runs.
        if ("secondhouse".equals(houseType) && detail.getPrice() != null) {
            // stripTrailingZeros followed by toPlainString drops trailing zeros without switching
            // to scientific notation: 350.00 gives "350" and 120.50 gives "120.5". Then comes 万
            // and the currency name, or nothing when the name is null.
            return detail.getPrice().stripTrailingZeros().toPlainString() + "万" + StringUtils.defaultString(detail.getCcyName());
        }
        // A non-empty priceDesc wins; otherwise priceDescDefault is used, and a null one becomes
        // an empty text.
        return StringUtils.isNotEmpty(detail.getPriceDesc()) ? detail.getPriceDesc() : StringUtils.defaultString(detail.getPriceDescDefault());
    }

    @Override
    public void onClick(View view) {
        if (onItemClickListener != null) {
            // The position comes from the row's tag cast to int, so a tap needs an Integer tag on
            // the row; nothing is reported without a listener.
            onItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView areaView;
        TextView priceView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            areaView = (TextView) itemView.findViewById(R.id.tv_area);
            priceView = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }
}
