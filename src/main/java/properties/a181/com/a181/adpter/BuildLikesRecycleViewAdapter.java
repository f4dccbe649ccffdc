/*
 * Feeds a RecyclerView with similar-house entries. onCreateViewHolder inflates v_like_rc_item,
 * records the parent's context and registers the adapter itself as each row's click listener.
 * onBindViewHolder tags the row with its position and fills the name, growth and rent text, total
 * price and a Glide-loaded picture. A row click goes through onClick, which reads that tag and
 * forwards it to the registered OnItemClickListener.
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
import properties.a181.com.a181.entity.NewHouseDetailItem;
import properties.a181.com.a181.utils.GlideRoundTransform;

/**
 * 相似住宅的数据适配器
 */
public class BuildLikesRecycleViewAdapter extends RecyclerView.Adapter<BuildLikesRecycleViewAdapter.ViewHolder> implements View.OnClickListener {
    private List<NewHouseDetailItem.BuildLikesEntity> buildLikes;
    /**
     * Assigned in onCreateViewHolder and needed by Glide in onBindViewHolder, so it is set before
     * any bind runs.
     */
    private Context context;
    /**
     * While null, row clicks are ignored.
     */
    private BuildLikesRecycleViewAdapter.OnItemClickListener itemClickListener = null;  // 声明自定义的监听内部类对象


    public BuildLikesRecycleViewAdapter(List<NewHouseDetailItem.BuildLikesEntity> buildLikes) {
        this.buildLikes = buildLikes;
    }

    @Override
    public int getItemCount() {
        if (buildLikes == null) {
            return 0;
        } else {
            return this.buildLikes.size();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The tag is the position at bind time; onClick casts it back to int to report which row
        // was tapped.
        holder.itemView.setTag(position);
        NewHouseDetailItem.BuildLikesEntity buildLike = buildLikes.get(position);
        holder.nameView.setText(buildLike.getName());
        // Gains 5 and rental income 3 give "年涨幅5%.年均租金3%".
        holder.rentView.setText("年涨幅" + buildLike.getGains() + "%." + "年均租金" + buildLike.getRentalIncome() + "%");
        // Concatenating with an empty string turns the price into text before setText.
        holder.moneyView.setText(buildLike.getTotalPrice() + "");
        // The picture URL is GlobalVar.IMG_URL followed by the entry's main picture path. A
        // loading placeholder shows until the picture arrives, and the error image replaces it if
        // the load fails.
        Glide.with(context)
                .load(GlobalVar.IMG_URL + buildLikes.get(position).getMainPic())
                .apply(new RequestOptions()
                        .error(R.mipmap.v_error_item)
                        .placeholder(R.mipmap.v_loading_item)
                        .transform(new GlideRoundTransform(context, 6)))
                .into(holder.imageView);
    }

    // 3.创建ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;
        private TextView nameView;//别墅名称
        private TextView rentView;//租金单位
        private TextView moneyView; //售金多少

        public ViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            rentView = (TextView) view.findViewById(R.id.tv_rent);
            imageView = (ImageView) view.findViewById(R.id.iv_item);
            moneyView = (TextView) view.findViewById(R.id.tv_money); // 获取售金多少
        }

        @Override
        public void onClick(View view) {

        }
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            //使用getTag方法获取position
            itemClickListener.onItemClick(view,(int) view.getTag());
        }
    }

    public  interface OnItemClickListener {
        void onItemClick(View view,int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v_like_rc_item, parent, false);
        context = parent.getContext();
        // Every inflated row shares the adapter as its listener, so clicks reach the adapter's
        // onClick rather than the ViewHolder.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    //向外公开的方法
    public void setItemClickListener(BuildLikesRecycleViewAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
