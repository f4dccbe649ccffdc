/*
 * Shows HouseTypesEntity items as compact rows with a room-layout line, a description and a main
 * picture with rounded corners. onCreateViewHolder inflates the row, keeps the parent's context
 * for Glide and registers this adapter as the click listener. onBindViewHolder fills the row and
 * tags it with its position, which onClick passes to the OnItemClickListener set through
 * setOnItemClickListener.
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

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.HouseTypesEntity;
import properties.a181.com.a181.utils.GlideRoundTransform;

public class PushHouseRecycleViewAdapter extends RecyclerView.Adapter<PushHouseRecycleViewAdapter.ViewHolder> implements View.OnClickListener {

    private List<HouseTypesEntity> houses;
    private Context context;
    private OnItemClickListener itemClickListener = null;

    public PushHouseRecycleViewAdapter(List<HouseTypesEntity> items) {
        this.houses = items;
    }


    @Override
    public void onBindViewHolder(PushHouseRecycleViewAdapter.ViewHolder holder, int position) {
        // Position tag that onClick reads back and casts to int.
        holder.itemView.setTag(position);
        HouseTypesEntity houseTypesEntity = houses.get(position);
        // No toilet count here: bedroom 3, saloon 2 and area 120 give "3室2厅  120㎡", with two
        // spaces before the area.
        holder.tvName.setText(houseTypesEntity.getBedroom() + "室" + houseTypesEntity.getSaloon() + "厅  " + houseTypesEntity.getArea() + "㎡");
        // The description is written only when it is neither null nor empty; otherwise the view
        // keeps whatever text it already had.
        if (StringUtils.isNotEmpty(houseTypesEntity.getDescription())) {
            holder.tvMoney.setText(houseTypesEntity.getDescription());

        }
        // The picture address is GlobalVar.IMG_URL plus the main picture path, shown with loading
        // and error images and passed through GlideRoundTransform built with the context and 6.
        Glide.with(context).
                load(GlobalVar.IMG_URL + houseTypesEntity.getMainPic()).
                apply(new RequestOptions().error(R.mipmap.v_error_item).placeholder(R.mipmap.v_loading_item).transform(new GlideRoundTransform(context, 6))).
                into(holder.ivContent);
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows instead of failing.
        if (houses == null) {
            return 0;
        } else {
            return houses.size();
        }
    }

    /**
     * 设置item点击回调的接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            //注意这里使用getTag方法获取position
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v_push_rc_item, parent, false);
        context = parent.getContext();
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private TextView tvName;
        private ImageView ivContent;
        private TextView tvMoney;

        public ViewHolder(View view) {
            super(view);
            // Views are looked up directly by id rather than through binding; the price text uses
            // id tv_money.
            tvName = view.findViewById(R.id.tv_name);
            ivContent = view.findViewById(R.id.iv_item);
            tvMoney = view.findViewById(R.id.tv_money);


        }

        @Override
        public void onClick(View v) {

        }

    }


}
