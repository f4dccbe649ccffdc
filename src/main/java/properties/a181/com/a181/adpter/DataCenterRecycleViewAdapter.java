/*
 * Shows a ranked list of properties by either price gain or rent income, chosen by a type string
 * given at construction. Each row shows a 1-based rank on a coloured badge, the chosen figure with
 * a percent sign, the property name and its city. Rows send taps to onClick, which passes the
 * position stored as the row's tag to the listener set through setOnItemClickListener. The context
 * used for colours is taken from the parent in onCreateViewHolder.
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

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.CenterDataEntity;

public class DataCenterRecycleViewAdapter extends RecyclerView.Adapter<DataCenterRecycleViewAdapter.ViewHolder>
        implements View.OnClickListener {

    private List<CenterDataEntity.GainListEntity> gainLists;
    private Context context;
    /**
     * Expected to be "gain" or "rent". It must not be null, since binding calls equals on it, and
     * any other value leaves the figure from the row's last bind.
     */
    private String type;

    public DataCenterRecycleViewAdapter(List<CenterDataEntity.GainListEntity> gainLists,String type) {
        this.gainLists = gainLists;
        this.type=type;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (gainLists == null) {
            return 0;
        }
        return gainLists.size();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        CenterDataEntity.GainListEntity contentEntity = gainLists.get(position);
        // The rank is the position plus one, so the first row shows "1".
        holder.tvNumber.setText(""+(position+1));//编号
        // Every branch sets a background, so recycled rows never keep an old colour. Ranks 1 to 3
        // get red, orange and deep yellow, and all later ranks get grey.
        if (position==0){//第一
            holder.tvNumber.setBackgroundColor(context.getResources().getColor(R.color.tv_red));
        }else if (position==1){//第二
            holder.tvNumber.setBackgroundColor(context.getResources().getColor(R.color.bg_orange));
        }else if (position==2){//第三
            holder.tvNumber.setBackgroundColor(context.getResources().getColor(R.color.bg_yellow_deep));
        }else{
            holder.tvNumber.setBackgroundColor(context.getResources().getColor(R.color.bg_gary_DD));
        }

        if (type.equals("gain")){
            // The gain, which must not be null, is compared with its whole part. compareTo ignores
            // scale, so 12.00 equals 12 and shows "12%", while 12.5 keeps its decimals as "12.5%".
            BigDecimal bg = new BigDecimal(contentEntity.getPriceGain().intValue());
            int comparison=contentEntity.getPriceGain().compareTo(bg);
            if (comparison==0) {
                holder.tvMoney.setText(bg+"%");
            }else {
                holder.tvMoney.setText(contentEntity.getPriceGain()+"%");
            }
            System.out.println(comparison);
        }else  if (type.equals("rent")){
            // Rent income follows the same rule, e.g. 4.0 shows "4%".
            BigDecimal bg = new BigDecimal(contentEntity.getRentIncome().intValue());
            int comparison=contentEntity.getRentIncome().compareTo(bg);
            if (comparison==0) {
                holder.tvMoney.setText(bg+"%");
            }else {
                holder.tvMoney.setText(contentEntity.getRentIncome()+"%");
            }

        }
        // Empty names and cities are written as empty text so a recycled row does not keep old
        // values.
        if (StringUtils.isNotEmpty(contentEntity.getHouseName()))
            holder.tvName.setText(contentEntity.getHouseName());//名称
        else
            holder.tvName.setText("");
        if (StringUtils.isNotEmpty(contentEntity.getHouseCity()))
            holder.tvTime.setText(contentEntity.getHouseCity());//地区
        else
            holder.tvTime.setText("");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rl_data_center, parent, false);
        context = parent.getContext();
        /**将创建的View注册点击事件*/
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    /**
     * ButterKnife.bind fills the fields in the constructor. The holder's own onClick is empty,
     * since taps go to the adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{


        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;


        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {

        }

    }

    private OnItemClickListener onItemClickListener = null;

    /**
     * 使用接口回调形式将点击事件暴露给Activity
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
