/*
 * Builds one row from the v_city_rc layout for each entry in buildings and reports taps through
 * OnItemClickListener with the row's position. Binding only tags the row, so every row keeps the
 * name and image of its layout. The constructor takes no data and this class never assigns
 * buildings, so the list has no rows while it stays null.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.MainHouseDetail;

public class MainRecycleViewFunctionAdapter extends RecyclerView.Adapter<MainRecycleViewFunctionAdapter.ViewHolder> implements View.OnClickListener {
    private List<MainHouseDetail.BuildingCustomVoListEntity> buildings;
    private OnItemClickListener onItemClickListener;
    private Context context;

    public MainRecycleViewFunctionAdapter() {
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView name;
        private ImageView image;

        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_name);
            image = (ImageView) view.findViewById(R.id.iv_item);
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * 接口回调，也可用EventBus
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        // buildings may still be unassigned when the list is shown, so it counts as empty until
        // then.
        return buildings == null ? 0 : buildings.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position tag is the only state bound; onClick casts it back to Integer to report the
        // position.
        holder.itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while no listener is set.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v_city_rc, parent, false);
        context = parent.getContext();
        //通过实例化接口create一个可实际执行的onClick方法
        view.setOnClickListener(this);
        return new ViewHolder(view);//创建holder
    }
}
