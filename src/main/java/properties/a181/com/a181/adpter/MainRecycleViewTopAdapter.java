/*
 * Shows new-building cards, one per entry in buildings: main picture, bedroom range with rental
 * yield, name and whole-number total price. onCreateViewHolder saves the parent Context, which
 * onBindViewHolder needs for Glide, and registers this adapter as each row's click listener. The
 * position stored as the row tag is what onClick passes to OnItemClickListener.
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
import java.util.Collections;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.MainHouseDetail;
import properties.a181.com.a181.utils.GlideRoundTransform;

public class MainRecycleViewTopAdapter extends RecyclerView.Adapter<MainRecycleViewTopAdapter.ViewHolder> implements View.OnClickListener {
    private List<MainHouseDetail.BuildingCustomVoListEntity> buildings;
    private OnItemClickListener onItemClickListener;
    private Context context;

    public MainRecycleViewTopAdapter() {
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
        // An unassigned buildings list counts as empty.
        return buildings == null ? 0 : buildings.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // Glide loads IMG_URL plus the building's main picture path, showing v_loading_item until
        // loaded and v_error_item on failure, with GlideRoundTransform(context, 6) applied.
        Glide.with(context)
                .load(GlobalVar.IMG_URL + buildings.get(position).getMainPic())
                .apply(new RequestOptions()
                        .error(R.mipmap.v_error_item)
                        .placeholder(R.mipmap.v_loading_item)
                        .transform(new GlideRoundTransform(context, 6))
                ).into(holder.image);
        // The house-type list is cast to ArrayList, so getHouseTypeList must return an ArrayList
        // or null for the cast to succeed.
        ArrayList<MainHouseDetail.BuildingCustomVoListEntity.HouseTypeListEntity> houseType = (ArrayList<MainHouseDetail.BuildingCustomVoListEntity.HouseTypeListEntity>) buildings.get(position).getHouseTypeList();
        // The size check matters because Collections.max and Collections.min throw on an empty
        // list.
        if (houseType != null && houseType.size() > 0) {
            List<Integer> numbers = new ArrayList();
            for (int i = 0; i < houseType.size(); i++) {
                numbers.add(houseType.get(i).getBedroom());
            }
            // Shows the bedroom range across house types. Bedrooms 1, 3 and 2 give 1~3居, while all
            // equal (e.g. 2 and 2) give 2居. With no house types the content text is cleared.
            int numMax = Collections.max(numbers);
            int numMin = Collections.min(numbers);
            if (numMax == numMin) {
                // Rental income goes before a percent sign, e.g. 2 bedrooms and income 5.5 give
                // 2居·租金年收益5.5%.
                holder.content.setText(numMax + "居·租金年收益" + buildings.get(position).getRentalIncome() + "%");
            } else {
                holder.content.setText(numMin + "~" + numMax + "居·租金年收益" + buildings.get(position).getRentalIncome() + "%");
            }
        } else {
            holder.content.setText("");
        }
        holder.name.setText(buildings.get(position).getName());
        if (buildings.get(position).getTotalPrice() != null) {
            // intValue drops any fraction, so 125.8 shows 125. A null total price clears the money
            // text.
            holder.money.setText(buildings.get(position).getTotalPrice().intValue() + "");
        } else {
            holder.money.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The Integer cast reads the position tag written in onBindViewHolder.
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same v_main_rc_item layout as MainRecycleViewTopSecondAdapter.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v_main_rc_item, parent, false);
        context = parent.getContext();
        //通过实例化接口create一个可实际执行的onClick方法
        view.setOnClickListener(this);
        return new ViewHolder(view);//创建holder
    }
}
