/*
 * Lists ZtCommunityListBean rows, each with a title and a picture that Glide loads from
 * GlobalVar.IMG_URL followed by the row's mainPic. One click handler serves every row: the
 * position tagged on the view during binding goes to the registered listener, which looks the row
 * up itself. The Context that Glide uses is taken from the parent in onCreateViewHolder, so
 * binding relies on a holder having been created first, which RecyclerView always does before it
 * binds.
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
import properties.a181.com.a181.entity.ZtCommunityListBean;
import properties.a181.com.a181.utils.GlideRoundTransform;

/**
 * The community articles of the home page: picture and title; a tap reports the row, whose url
 * the caller opens.
 */
public class MainZtCommunityListAdapter extends RecyclerView.Adapter<MainZtCommunityListAdapter.ViewHolder> implements View.OnClickListener {
    private List<ZtCommunityListBean> items;
    private OnItemClickListener onItemClickListener;
    /**
     * Written on each onCreateViewHolder call and null until the first holder is made.
     */
    private Context context;

    public MainZtCommunityListAdapter(List<ZtCommunityListBean> items) {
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
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_zt_community_list, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rewritten on every bind, so a reused row reports its new position when tapped.
        holder.itemView.setTag(position);
        ZtCommunityListBean item = items.get(position);
        holder.tvTitle.setText(item.getTitle());
        // The URL is a plain concatenation: a base of "B/" and a mainPic of "x.jpg" give
        // "B/x.jpg", so any slash between them must come from one of the two parts. v_loading_item
        // shows while the image loads and v_error_item replaces it on failure, with
        // GlideRoundTransform applied to the image.
        Glide.with(context).load(GlobalVar.IMG_URL + item.getMainPic())
                .apply(new RequestOptions().error(R.mipmap.v_error_item).placeholder(R.mipmap.v_loading_item)
                        .transform(new GlideRoundTransform(context, 6)))
                .into(holder.ivItem);
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while no listener is set.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivItem;
        TextView tvTitle;

        public ViewHolder(View v) {
            super(v);
            ivItem = (ImageView) v.findViewById(R.id.iv_item);
            tvTitle = (TextView) v.findViewById(R.id.tv_title);
        }
    }
}
