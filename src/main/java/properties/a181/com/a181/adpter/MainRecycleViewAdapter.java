/*
 * Binds a list of HouseDetail records to item_rl_main rows showing the address, the price written
 * as "约 ￥<price>万" with the price part coloured, and the launcher icon as the image. Each row view
 * has the adapter as click listener, which passes the view and its tagged position to
 * OnItemClickListener. The Context saved in onCreateViewHolder is used for Glide and TextViewUtils
 * during binding.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.HouseDetail;
import properties.a181.com.a181.utils.TextViewUtils;

public class MainRecycleViewAdapter extends RecyclerView.Adapter<MainRecycleViewAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * The caller's list, held by reference; there is no footer, so positions map one to one onto
     * it.
     */
    private List<HouseDetail> houses;
    private OnItemClickListener onItemClickListener;
    private Context context;

    public MainRecycleViewAdapter(List<HouseDetail> houses) {
        this.houses = houses;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView name;
        private TextView content;
        private TextView money;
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
        return houses.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        Log.e("ss", houses.size() + "adapter");
        holder.name.setText(houses.get(position).getAddress());
        String price = String.valueOf(houses.get(position).getBasicPrice());
        // For example, a basicPrice of 120 gives "约 ￥120万"; the same price string is passed to
        // setPartTextColor so that part can be found and coloured.
        holder.money.setText("约 ￥" + price + "万");
        // Every row loads the app's launcher mipmap, whatever the house.
        Glide.with(context).load(R.mipmap.ic_launcher).into(holder.image);
        Log.e("ss", position + "---手机");
        // 价格部分换成红色
        TextViewUtils.setPartTextColor(context, holder.money, price, R.color.red_text2);
    }

    @Override
    public void onClick(View v) {
        // The tag is the position stored in onBindViewHolder; with no listener set, the click does
        // nothing.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rl_main, parent, false);

        // Saved for onBindViewHolder, which needs a Context for Glide and TextViewUtils.
        context = parent.getContext();
        //通过实例化接口create一个可实际执行的onClick方法
        view.setOnClickListener(this);
        return new ViewHolder(view);//创建holder
    }
}
