/*
 * Inflates item_new_rl_main_consult rows for NewZunXunList items. Each main picture is loaded from
 * GlobalVar.IMG_URL plus the item's path with rounded corners, and the creation time is shown as
 * relative text. The adapter itself is the click listener of every row: binding stores the
 * position in the row's tag, and onClick reads it back for the registered listener.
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
import properties.a181.com.a181.entity.NewZunXunList;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.utils.GlideRoundTransform;

/**
 * The few news rows of the home page: picture, title, type, reads and time, as in
 * ChangeZixunListRecycleViewAdapter, with no load-more footer.
 */
public class MainZixunListAdapter extends RecyclerView.Adapter<MainZixunListAdapter.ViewHolder> implements View.OnClickListener {
    private List<NewZunXunList> items;
    private OnItemClickListener onItemClickListener;
    /**
     * Set from the parent when a row is created; binding uses it for Glide, and creation always
     * comes before any bind of that row.
     */
    private Context context;

    public MainZixunListAdapter(List<NewZunXunList> items) {
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // items must not be null; the count is the plain list size, with no footer slot.
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_rl_main_consult, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag is set on each bind, not at creation, so a recycled row reports its current
        // position. For example, a row first shown at 0 and rebound at 4 reports 4.
        holder.itemView.setTag(position);
        NewZunXunList zixun = items.get(position);
        holder.tvContent.setText(zixun.getTitle());
        holder.tvZixunType.setText(zixun.getType());
        // Concatenating with the empty string makes text of the count; an int passed straight to
        // setText would be taken as a string resource id.
        holder.tvRead.setText("" + zixun.getPageView());
        // A missing creation time leaves the time blank instead of calling getTimeAgo, and it
        // clears any text a recycled row still shows.
        if (zixun.getCreateTime() != null) {
            holder.tvTime.setText(DateUtils.getTimeAgo(zixun.getCreateTime()));
        } else {
            holder.tvTime.setText("");
        }
        Glide.with(context).load(GlobalVar.IMG_URL + zixun.getMainPic())
                .apply(new RequestOptions().error(R.mipmap.v_error_item).placeholder(R.mipmap.v_loading_item)
                        .transform(new GlideRoundTransform(context, 6)))
                .into(holder.ivItem);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while no listener is registered.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivItem;
        TextView tvContent;
        TextView tvZixunType;
        TextView tvRead;
        TextView tvTime;

        public ViewHolder(View v) {
            super(v);
            ivItem = (ImageView) v.findViewById(R.id.iv_item);
            tvContent = (TextView) v.findViewById(R.id.tv_content);
            tvZixunType = (TextView) v.findViewById(R.id.tv_zixun_type);
            tvRead = (TextView) v.findViewById(R.id.tv_read);
            tvTime = (TextView) v.findViewById(R.id.tv_time);
        }
    }
}
