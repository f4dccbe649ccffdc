/*
 * Shows a list of HouseTypesEntity items as rows with a title, a sale status, a room-layout line,
 * a description text and a main picture loaded by Glide. RecyclerView calls onCreateViewHolder,
 * which inflates the row, stores the parent's context for Glide and makes this adapter the row's
 * click listener. onBindViewHolder then fills the row and tags it with its position, and onClick
 * hands that tag to the registered OnItemClickListener.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.HouseTypesEntity;

public class PushHouseActivityRecycleViewAdapter extends RecyclerView.Adapter<PushHouseActivityRecycleViewAdapter.ViewHolder> implements View.OnClickListener {

    private List<HouseTypesEntity> houses;
    /**
     * Taken from the parent in onCreateViewHolder, so it is set before any bind uses it for Glide.
     */
    private Context context;
    private OnItemClickListener itemClickListener = null;

    public PushHouseActivityRecycleViewAdapter(List<HouseTypesEntity> items) {
        this.houses = items;
    }


    @Override
    public void onBindViewHolder(PushHouseActivityRecycleViewAdapter.ViewHolder holder, int position) {
        // The tag is the position that onClick later casts back to int; a row rebound to another
        // position gets the new value.
        holder.itemView.setTag(position);
        holder.tvName.setText(houses.get(position).getTitle());
        // Builds the layout line; for bedroom 2, saloon 1, toilet 1 and area 89 it reads "2室1厅 1卫
        // 89㎡".
        holder.tvType.setText(houses.get(position).getBedroom()+"室"+houses.get(position).getSaloon()+
                "厅 "+houses.get(position).getToilet()+"卫 " + houses.get(position).getArea()+"㎡");
        holder.tvState.setText(houses.get(position).getStatus());
        holder.tvMoney.setText(houses.get(position).getDescription());
        // The picture address is GlobalVar.IMG_URL followed by the item's main picture path; a
        // loading image shows until it arrives, and an error image shows if loading fails.
        Glide.with(context).
                load(GlobalVar.IMG_URL + houses.get(position).getMainPic()).
                apply(new RequestOptions().error(R.mipmap.v_error_item).placeholder(R.mipmap.v_loading_item)).
                into(holder.ivContent);
    }

    @Override
    public int getItemCount() {
        // A null list from the constructor makes this throw; an empty list shows no rows.
        return houses.size();
    }

    /**
     * 设置item点击回调的接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, clicks are ignored.
        if (itemClickListener != null) {
            //注意这里使用getTag方法获取position
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v_push_activity_rc_item, parent, false);
        context = parent.getContext();
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sell_state)
        TextView tvState;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_price)
        TextView tvMoney;
        @BindView(R.id.iv_item)
        ImageView ivContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        @Override
        public void onClick(View v) {

        }

    }


}
