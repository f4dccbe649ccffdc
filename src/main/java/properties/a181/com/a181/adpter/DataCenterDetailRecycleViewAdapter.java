/*
 * Lists suggested properties, each row showing a name, yearly gain and rent, a price and a rounded
 * picture. onCreateViewHolder inflates a row, keeps the parent's context for image loading and
 * sends row taps to onClick. onClick reads back the position that onBindViewHolder stored as the
 * row's tag and passes it to the listener set through setOnItemClickListener.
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
import properties.a181.com.a181.entity.NewMainHouse;
import properties.a181.com.a181.utils.GlideRoundTransform;

/**
 * 功能 : 详情界面:猜你喜欢 模块
 */
public class DataCenterDetailRecycleViewAdapter extends RecyclerView.Adapter<DataCenterDetailRecycleViewAdapter.ViewHolder>
        implements View.OnClickListener {

    /**
     * May be null, which getItemCount reports as zero rows.
     */
    private List<NewMainHouse> houses;
    private Context context;

    public DataCenterDetailRecycleViewAdapter(List<NewMainHouse> houses) {
        this.houses = houses;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Read back by onClick as the tapped position.
        holder.itemView.setTag(position);
        NewMainHouse model =houses.get(position);
        holder.tvName.setText(model.getName());
        // The values are joined as they print, e.g. a gain of 5 and rent of 3 give "年涨幅5%.年均租金3%".
        holder.tvRent.setText("年涨幅"+model.getGains()+"%.年均租金"+model.getRentalIncome()+"%");
        // The price is shown as it prints, with no unit or formatting added.
        holder.tvMoney.setText(""+model.getPrice());

        /**图片显示*/
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.v_error_item) //错误图片
                .placeholder(R.mipmap.v_loading_item) //加载中图片
                .transform(new GlideRoundTransform(context, 6)  //将图片设置成圆角
                );

        /**加载图片*/
        Glide.with(context).load(GlobalVar.IMG_URL + model.getMainPic()).apply(options).into(holder.ivItem);
    }

    /**
     * Item的个数
     */
    @Override
    public int getItemCount() {
        if (houses == null) {
            return 0;
        }
        return houses.size();
    }


    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }


    /**
     * The holder's own onClick is empty; taps reach the adapter's onClick, which
     * onCreateViewHolder registers on each row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tvName;
        private TextView tvRent;
        private ImageView ivItem;
        private TextView tvMoney;


        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvRent = (TextView) itemView.findViewById(R.id.tv_rent);
            ivItem = (ImageView) itemView.findViewById(R.id.iv_item);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
        }

        @Override
        public void onClick(View v) {

        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.v_like_rc_item, parent, false);
        // Taken from the parent and used by the image loads in onBindViewHolder.
        context = parent.getContext();
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    /**
     * Null until set; row taps are ignored until then.
     */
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
