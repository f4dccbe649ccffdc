/*
 * Lists city entries in a RecyclerView as an icon plus an area name, and reports row taps to an
 * optional listener. The adapter itself is the click listener set on every inflated row.
 * onBindViewHolder tags each row with its position, and onClick casts that tag back to an Integer
 * for the listener. The icon comes from a local resource id, not from a network image.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.CenterDataEntity;

public class MainFunctionRecycleViewAdapter extends RecyclerView.Adapter<MainFunctionRecycleViewAdapter.ViewHolder> implements View.OnClickListener {
    private List<CenterDataEntity.CityListEntity> cityList = new ArrayList<>();
    private OnItemClickListener itemClickListener = null;
    private Context context;


    /**
     * The caller's list replaces the empty default, so a null argument leaves the adapter without
     * a list.
     */
    public MainFunctionRecycleViewAdapter(List<CenterDataEntity.CityListEntity> list) {
        this.cityList = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView ivItem;
        private TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            this.ivItem = (ImageView) itemView.findViewById(R.id.iv_item);
            this.tvName = (TextView) itemView.findViewById(R.id.tv_name);

        }

        @Override
        public void onClick(View v) {
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // onClick reads this tag, so a row reports the position it was last bound at.
        holder.itemView.setTag(Integer.valueOf(position));
        // The integer returned by getIsDelete is passed as a drawable resource id. Each entry must
        // therefore carry a resource id in that field.
        holder.ivItem.setImageResource(cityList.get(position).getIsDelete());
        holder.tvName.setText(cityList.get(position).getAreaName());
    }


    @Override
    public int getItemCount() {
        return cityList.size();
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped until setOnItemClickListener has supplied a listener.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, (Integer) v.getTag());
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, so RecyclerView can add it
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v_main_function_rc_item, parent, false);
        context = parent.getContext();
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
