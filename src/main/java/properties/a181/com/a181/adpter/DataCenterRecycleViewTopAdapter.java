/*
 * Shows one picture per city, loaded from the city's background image path with a rounded-corner
 * transform. onCreateViewHolder inflates a row, keeps the parent's context for the image loads and
 * sends taps to onClick. onBindViewHolder tags each row with its position, which onClick passes to
 * the listener set through setOnItemClickListener.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.CenterDataEntity;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.utils.GlideRoundTransform;

/**
 * 功能 :数据中心 最顶上的View
 */
public class DataCenterRecycleViewTopAdapter extends RecyclerView.Adapter<DataCenterRecycleViewTopAdapter.ViewHolder>
        implements View.OnClickListener {

    /**
     * The empty list is replaced by the constructor's argument. That argument must not be null,
     * since getItemCount reads its size directly.
     */
    private List<CenterDataEntity.CityListEntity> cities =new ArrayList<>();
    private Context context;

    public DataCenterRecycleViewTopAdapter(List<CenterDataEntity.CityListEntity> cities) {
        this.cities = cities;
    }

    @Override
    public int getItemCount() {

        return cities.size();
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
        // Rebuilt on every bind, with list-sized loading and error images, a centre crop and
        // rounded corners. The URL is the image base joined with the city's background image path.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.v_error_item_list) //错误图片
                .placeholder(R.mipmap.v_loading_item_list)//加载中图片
                .centerCrop()
                .transform(new GlideRoundTransform(context, 4)  //将图片设置成圆角
                );

        /**加载图片*/
        Glide.with(context).load(GlobalVar.IMG_URL+cities.get(position).getAppBackgroundImage()).apply(options).into(holder.ivItem);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.v_data_center_rc_item, parent, false);
        context = parent.getContext();
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    /**
     * The holder's own onClick is empty; row taps reach the adapter's onClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView ivItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ivItem = (ImageView) itemView.findViewById(R.id.iv_item);
        }
        @Override
        public void onClick(View v) {

        }
    }



    /**
     * Null until set; taps are ignored until then.
     */
    private OnItemClickListener onItemClickListener = null;


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
