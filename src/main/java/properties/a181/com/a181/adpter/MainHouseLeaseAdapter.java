/*
 * Lists lease listings in a RecyclerView. Each row shows the listing's first file as a picture
 * with rounded left corners, plus the city, title, house type and daily rental from the listing's
 * DzHouse record. Row taps go to an OnItemClickListener through the position stored in the row
 * tag. Taps on the chat icon go to chatListener with the position captured at bind time. The
 * context comes from the constructor, or from the parent in onCreateViewHolder when it was null.
 * One transform, built on the first bind, is shared by all rows.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.LeaseMainHouse;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.utils.GlideLeftRoundTransform;

public class MainHouseLeaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<LeaseMainHouse> houseList;
    private MainHouseLeaseAdapter.OnItemClickListener itemClickListener = null;
    /**
     * Typed with MainHouseNewAdapter's chat interface and assigned directly, since this class has
     * no setter for it. While it is null, chat taps do nothing.
     */
    public MainHouseNewAdapter.OnItemClickChatListener chatListener;
    /**
     * Built lazily in onBindViewHolder and reused for every row afterwards, so its radius and
     * left-corner type are fixed from the first bind on.
     */
    GlideLeftRoundTransform transform;

    public MainHouseLeaseAdapter(List<LeaseMainHouse> list, Context context) {
        this.houseList = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_item)
        ImageView ivItem;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.houseType)
        TextView houseType;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.city_tv)
        TextView city_tv;
        @BindView(R.id.chat_iv)
        ImageView chat_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void onClick(View v) {
        }
    }


    @Override
    public int getItemCount() {
        return houseList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onClick reads this tag to find the tapped row's position.
        holder.itemView.setTag(Integer.valueOf(position));
        final MainHouseLeaseAdapter.ViewHolder viewHolder = (MainHouseLeaseAdapter.ViewHolder) holder;
        LeaseMainHouse mainHouse = houseList.get(position);
        LeaseMainHouse.DzHouseBean dzHouse = mainHouse.getDzHouse();
        // The radius passed in is DensityUtil.dip2px of 5 for this context.
        if (transform == null) {
            transform = new GlideLeftRoundTransform(context, DensityUtil.dip2px(context, 5), GlideLeftRoundTransform.CornerType.LEFT);
        }
        // Only the first file of a listing is loaded as its picture. When there are no files, the
        // holder's image is cleared.
        if (mainHouse.getDzHouseFiles() != null && mainHouse.getDzHouseFiles().size() > 0) {
            LeaseMainHouse.DzHouseFilesBean housefiles = mainHouse.getDzHouseFiles().get(0);
            // DiskCacheStrategy.RESOURCE keeps the decoded, transformed image on disk, so
            // reloading the same file skips the transform.
            Glide.with(context)
                    .load(GlobalVar.IMG_URL + housefiles.getData())
                    .apply(RequestOptions.bitmapTransform(transform).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(viewHolder.ivItem);
        } else {
            Glide.with(context).clear(viewHolder.ivItem);
        }
        // Concatenating with an empty string gives setText the value's string form, whatever its
        // type.
        viewHolder.city_tv.setText("" + dzHouse.getCityName());
        if (StringUtils.isNotEmpty(dzHouse.getTitle())) {
            viewHolder.tvName.setText(dzHouse.getTitle());
        }
        viewHolder.houseType.setText("" + dzHouse.getHouseType());
        viewHolder.tvPrice.setText("" + dzHouse.getDailyRental());
        // A new listener is set on every bind, so the captured position matches the data now shown
        // in the row.
        viewHolder.chat_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatListener != null) {
                    chatListener.onChatClick(v, position);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, (Integer) v.getTag());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A context given to the constructor is kept. The parent's context is used only when none
        // was given.
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v_rc_main_house_lease_item, parent, false);
        // One adapter instance handles the clicks of every row; see onClick.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    public interface OnItemClickChatListener {
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
