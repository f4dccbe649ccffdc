/*
 * Shows the units of a house as rows of floor, area, layout and price, plus one footer row from
 * XBaseRecycleViewAdapter whenever the list is not empty. setTotalFloors supplies the building
 * height used in each row's floor text and should be called before rows bind. onCreateViewHolder
 * stores the Context that onBindViewHolder needs for colors. Row clicks forward the position tag
 * to the listener given to setOnItemClickListener.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseRecycleViewAdapter;
import properties.a181.com.a181.entity.NewMainHouse;

public class ChangeMoreHouseListRecycleViewAdapter extends XBaseRecycleViewAdapter implements View.OnClickListener {
    private List<NewMainHouse.SecondHouseListEntity> secondHouses;
    private Context context;
    /**
     * Stays 0 until setTotalFloors is called, in which case rows read like 5/0.
     */
    private int totalFloors = 0;

    private static int normalViewType = 0;

    public void setTotalFloors(int totalFloors) {
        this.totalFloors = totalFloors;
    }

    //item点击事件
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener = null;

    public ChangeMoreHouseListRecycleViewAdapter(List<NewMainHouse.SecondHouseListEntity>  secondHouses) {
        this.secondHouses = secondHouses;
    }


    @Override
    public int getItemCount() {
        // No footer for an empty list; otherwise one extra row, so 3 units give 4 rows.
        if(secondHouses.size() == 0){
            return secondHouses.size();
        }else {
            return secondHouses.size() + 1;
        }

    }

    @Override
    public long getItemId(int idx) {
        return super.getItemId(idx);
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = super.getItemViewType(position);
        // Unlike the house list, there is no sold-out type here: every non-footer row uses the
        // same layout and background.
        if (viewType == TYPE_FOOTER) {
            return viewType;//底部布局
        } else {
            return normalViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            NewMainHouse.SecondHouseListEntity h = secondHouses.get(position);

            // With floor 12, 30 total floors, area 88, getBedroom 3 and getSaloon 2, the text
            // reads 12/30 层 88㎡ 3室2厅.
            holder1.tvHouseType1.setText(h.getFloor()+"/"+totalFloors +" 层 "+  h.getArea() +"㎡ "+h.getBedroom()+"室"+h.getSaloon()+"厅");
            // A price of 150 shows as 约￥150万.
            holder1.tvHousePrice1.setText("约￥"+h.getPrice()+"万");
            // The status is compared as it is, so it must not be null. ONSALE and SOLD each set
            // both the price color and the sold label; any other value leaves both as the recycled
            // row had them.
            if(h.getStatus().equals("ONSALE")){//状态
                holder1.tvHousePrice1.setTextColor(context.getResources().getColor(R.color.red_text2));
                holder1.tvSold.setVisibility(View.GONE);
            }else if(h.getStatus().equals("SOLD")) {
                holder1.tvSold.setVisibility(View.VISIBLE);
                holder1.tvHousePrice1.setTextColor(context.getResources().getColor(R.color.text_gary));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Same rule as the house list: the tag must hold an Integer position, and nothing happens
        // without a listener.
        if (onItemClickListener != null) {
            //注意这里使用getTag方法获取position
            onItemClickListener.onItemClick(view, (int) view.getTag());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only a null from the base class leads to inflating a unit row; the base class builds the
        // other types.
        if (super.onCreateViewHolder(parent, viewType) == null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.change_item_second_house_more, parent, false);
            context = parent.getContext();

            //将创建的View注册点击事件
            view.setOnClickListener(this);
            return new ViewHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_house_type1)
        TextView tvHouseType1;
        @BindView(R.id.tv_house_price1)
        TextView tvHousePrice1;
        @BindView(R.id.tv_sold)
        TextView tvSold;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
