/*
 * Shows rows from item_push_house_list, one per entry of houseList, and reports row taps through
 * OnItemClickListener. onCreateViewHolder inflates a row, records the parent's context and makes
 * the adapter the row's click listener. onBindViewHolder tags the row with its position, which
 * onClick reads back.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.HouseDetail;
import properties.a181.com.a181.utils.GlideRoundTransform;

public class MainPushHouseListAdapter extends RecyclerView.Adapter<MainPushHouseListAdapter.ViewHolder> implements View.OnClickListener {
    private OnItemClickListener itemClickListener;
    private List<HouseDetail> houseList;
    private Context context;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        Log.e("ss",houseList.size()+"adapter");
        // Loads a fixed resource into ivContent. The loading image shows first and the error image
        // on failure, then a centre crop and GlideRoundTransform(context, 6) are applied. It uses
        // the context saved in onCreateViewHolder, which runs before a holder can be bound.
        Glide.with(context).load(R.mipmap.ic_launcher)
                .apply(new RequestOptions().error(R.mipmap.v_error_item).placeholder(R.mipmap.v_loading_item)
                        .centerCrop().transform(new GlideRoundTransform(context, 6)))
                .into(holder.ivContent);


    }

    @Override
    public int getItemCount() {
        // An unset houseList counts as empty.
        return houseList == null ? 0 : houseList.size();
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The tag is the position boxed as an Integer by onBindViewHolder, and the cast
            // unboxes it.
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_push_house_list, viewGroup, false);
         context=viewGroup.getContext();
        inflate.setOnClickListener(this);
        return new ViewHolder(inflate);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_item)
        ImageView ivContent;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through MainPushHouseListAdapter$ViewHolder_ViewBinding,
            // so a missing id fails here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {

        }
    }


}
