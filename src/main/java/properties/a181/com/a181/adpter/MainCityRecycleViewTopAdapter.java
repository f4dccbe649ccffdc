/*
 * Shows city pictures in a RecyclerView. Each picture is loaded by Glide from GlobalVar.IMG_URL
 * joined with the entry's main picture path, then cropped with rounded corners. One adapter
 * instance is the click listener of every row view it inflates: onBindViewHolder stores the row's
 * position as the view tag, and onClick reads that tag back to report the tapped item. The Glide
 * context is captured in onCreateViewHolder, which RecyclerView calls before it binds a holder.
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
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.NewMainTop;
import properties.a181.com.a181.utils.GlideRoundTransform;

public class MainCityRecycleViewTopAdapter extends RecyclerView.Adapter<MainCityRecycleViewTopAdapter.ViewHolder> implements View.OnClickListener {
    private List<NewMainTop.CityEntity> cityList = new ArrayList<>();
    private OnItemClickListener itemClickListener = null;
    private Context context;


    /**
     * The caller's list is kept by reference rather than copied, so the caller's later changes
     * show once the adapter is notified.
     */
    public MainCityRecycleViewTopAdapter(List<NewMainTop.CityEntity> list) {
        this.cityList = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView ivItem;

        public ViewHolder(View itemView) {
            super(itemView);
            this.ivItem = (ImageView) itemView.findViewById(R.id.iv_item);

        }

        @Override
        public void onClick(View v) {
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // onClick casts this boxed position back to Integer. Binding the row again replaces the
        // tag with the new position.
        holder.itemView.setTag(Integer.valueOf(position));
        // A failed load shows the error image and a pending load shows the loading image. The
        // round transform is given 4 as its radius argument.
        Glide.with(context).load(GlobalVar.IMG_URL + cityList.get(position).getMainPic()).apply(new RequestOptions().error(R.mipmap.v_error_item_list).placeholder(R.mipmap.v_loading_item_list).centerCrop().transform(new GlideRoundTransform(context, 4))).into(holder.ivItem);
    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }

    @Override
    public void onClick(View v) {
        // Without a registered listener, row taps are ignored.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, (Integer) v.getTag());
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v_data_center_rc_item, parent, false);
        context = parent.getContext();
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
