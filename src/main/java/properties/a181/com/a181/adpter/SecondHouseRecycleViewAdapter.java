/*
 * Shows a list of second-hand house entries, one inflated row per SecondHouseListEntity, with a
 * room summary, a price and a rounded cover image loaded through Glide. Each row view stores its
 * adapter position as its tag at bind time. The adapter itself is the click listener for every
 * row: onClick reads that tag back and passes it to the registered OnItemClickListener. The
 * Context is captured when the first holder is created and reused by every later bind to start
 * image loads.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.SecondHouseListEntity;
import properties.a181.com.a181.utils.GlideRoundTransform;

public class SecondHouseRecycleViewAdapter extends RecyclerView.Adapter<SecondHouseRecycleViewAdapter.ViewHolder> implements View.OnClickListener {

    private List<SecondHouseListEntity> items;

    /**
     * Empties the current list and copies the new entries into it, so a list handed to the
     * constructor is itself cleared and refilled rather than replaced. A list is created only when
     * the adapter was built with null.
     */
    public void replaceItems(List<SecondHouseListEntity> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public SecondHouseRecycleViewAdapter(List<SecondHouseListEntity> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter built with null is safe until
        // replaceItems fills it.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The tag is the Integer set in onBindViewHolder, so this only works for row views
            // that have been bound.
            itemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener itemClickListener = null;

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Set in onCreateViewHolder, which the RecyclerView calls before any onBindViewHolder, so it
     * is non-null when the Glide call below uses it.
     */
    private Context context;

    @Override
    public SecondHouseRecycleViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v_push_rc_item, parent, false);
        context = parent.getContext();
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SecondHouseRecycleViewAdapter.ViewHolder holder, int position) {
        // The tag is what onClick uses to report which row was tapped.
        holder.itemView.setTag(position);
        SecondHouseListEntity entity = items.get(position);
        // For example, bedroom 3, saloon 2 and area 89 give "3室2厅  89㎡".
        holder.name.setText(entity.getBedroom() + "室" + entity.getSaloon() + "厅  " + entity.getArea() + "㎡");
        // The price is turned into a double before text conversion, so a whole price such as 120
        // is shown as "120.0".
        holder.price.setText(entity.getScprice().doubleValue() + "");
        // The image URL is GlobalVar.IMG_URL followed by the entity's relative picture path;
        // placeholder and error images cover the loading and failed states.
        Glide.with(context).load(GlobalVar.IMG_URL + entity.getScpic())
                .apply(new RequestOptions()
                        .error(R.mipmap.v_error_item).placeholder(R.mipmap.v_loading_item)
                        .transform(new GlideRoundTransform(context, 6))
                ).into(holder.image);

    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView name, price;
        private ImageView image;

        @Override
        public void onClick(View v) {

        }

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            image = itemView.findViewById(R.id.iv_item);
            price = itemView.findViewById(R.id.tv_money);
        }
    }
}
