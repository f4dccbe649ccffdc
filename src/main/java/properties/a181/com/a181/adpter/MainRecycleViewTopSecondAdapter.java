/*
 * Shows second-hand building cards in the same v_main_rc_item layout as the new-building adapter:
 * main picture, bedrooms with rental yield, name and price. Each building carries a single house
 * type, so no bedroom range is computed. Context comes from onCreateViewHolder for Glide, rows are
 * tagged with their position in onBindViewHolder, and onClick hands that position to
 * OnItemClickListener.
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

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.MainSecondHouseDetail;
import properties.a181.com.a181.utils.GlideRoundTransform;

public class MainRecycleViewTopSecondAdapter extends RecyclerView.Adapter<MainRecycleViewTopSecondAdapter.ViewHolder> implements View.OnClickListener {
    private List<MainSecondHouseDetail.SecondBuildingDetail> buildings;
    private OnItemClickListener onItemClickListener;
    private Context context;

    public MainRecycleViewTopSecondAdapter() {
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView money;
        private TextView name;
        private TextView content;
        private ImageView image;

        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_name);
            content = (TextView) view.findViewById(R.id.tv_content);
            image = (ImageView) view.findViewById(R.id.iv_item);
            money = (TextView) view.findViewById(R.id.tv_money);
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
        // buildings may not be assigned yet; the list is then empty.
        return buildings == null ? 0 : buildings.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // Glide loads IMG_URL plus the main picture path, showing the loading image until loaded
        // and the error image on failure.
        Glide.with(context)
                .load(GlobalVar.IMG_URL + buildings.get(position).getMainPic())
                .apply(new RequestOptions()
                        .error(R.mipmap.v_error_item)
                        .placeholder(R.mipmap.v_loading_item)
                        .transform(new GlideRoundTransform(context, 6))
                ).into(holder.image);
        // The house type is used without a null check, so every building is expected to have one.
        MainSecondHouseDetail.SecondBuildingDetail.HouseTypeEntity houseType = buildings.get(position).getHouseType();
        // E.g. bedroom 3 and rental income 4.2 give 3居·租金年收益4.2%.
        holder.content.setText(houseType.getBedroom() + "居·租金年收益" + buildings.get(position).getRentalIncome() + "%");
        holder.name.setText(buildings.get(position).getName());
        // The price is shown as its plain string form, with no rounding or truncation.
        holder.money.setText(buildings.get(position).getPrice() + "");
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The position comes from the tag set in onBindViewHolder.
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v_main_rc_item, parent, false);
        context = parent.getContext();
        //通过实例化接口create一个可实际执行的onClick方法
        view.setOnClickListener(this);
        return new ViewHolder(view);//创建holder
    }
}
