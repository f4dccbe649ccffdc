/*
 * Lists developer areas by name, each in a custom gradient text view. onCreateViewHolder inflates
 * a row, keeps the parent's context and sends taps to onClick. onClick gives the listener the
 * position that onBindViewHolder stored as the row's tag. Binding marks the first row through
 * setClick on its name view.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.DeveloperArea;
import properties.a181.com.a181.view.GradientColorTextView;

/**
 * 功能 :国别列表（开发商地区）
 */
public class DeveloperCountryRecycleViewAdapter extends RecyclerView.Adapter<DeveloperCountryRecycleViewAdapter.ViewHolder>
        implements View.OnClickListener {

    /**
     * Replaced by the constructor's argument, which must not be null since getItemCount reads its
     * size directly.
     */
    private List<DeveloperArea> areas =new ArrayList<>();
    private Context context;

    public DeveloperCountryRecycleViewAdapter(List<DeveloperArea> areas) {
        this.areas = areas;
    }

    @Override
    public int getItemCount() {

        return areas.size();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The tag is the position that onClick reads back.
        holder.itemView.setTag(position);
        // Only position 0 gets setClick(true) here. Every other row is reset to false.
        holder.tvName.setClick(position==0);
        holder.tvName.setText(areas.get(position).getAreaName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.v_main_country_rc_item, parent, false);
        context = parent.getContext();
        // Taps on the whole row go to the adapter, not to the holder's empty onClick.
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private GradientColorTextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (GradientColorTextView) itemView.findViewById(R.id.tv_name);
        }
        @Override
        public void onClick(View v) {

        }
    }



    /**
     * Null until setOnItemClickListener is called; taps are ignored until then.
     */
    private OnItemClickListener onItemClickListener = null;


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
