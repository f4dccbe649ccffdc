/*
 * Feeds a RecyclerView with one row per news item, showing title, type, view count, relative
 * creation time and a rounded image with loading and error placeholders. onCreateViewHolder lets
 * the base adapter supply a holder first; otherwise it inflates the row, stores the parent's
 * Context and registers the adapter as the row's click listener. onBindViewHolder fills the row
 * from items.get(position), using that Context for Glide. Row clicks go to an optional
 * OnItemClickListener with the position taken from the row's tag.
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
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseRecycleViewAdapter;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.NewZunXunList;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.utils.GlideRoundTransform;

public class ChangeZixunListRecycleViewAdapter extends XBaseRecycleViewAdapter implements View.OnClickListener {
    /**
     * Set in onCreateViewHolder and needed by every image load in onBindViewHolder.
     */
    private Context context;
    private List<NewZunXunList> items;
    private OnItemClickListener onItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    public ChangeZixunListRecycleViewAdapter(List<NewZunXunList> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    // one position beyond the data is left to the base adapter
    @Override
    public int getItemCount() {
        // No data gives zero positions; 4 items give 5, with index 4 past the data.
        if (this.items.size() == 0) {
            return this.items.size();
        }
        return this.items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            NewZunXunList zixun = this.items.get(position);
            // A null item leaves the reused row showing whatever it last held.
            if (zixun != null) {
                if (StringUtils.isNoneEmpty(zixun.getTitle())) {
                    viewHolder.tvContent.setText(zixun.getTitle());
                }
                // The view count is an int turned into text, so 0 shows as "0".
                int num = zixun.getPageView();
                viewHolder.tvRead.setText("" + num);
                viewHolder.tvZixunType.setText(zixun.getType());
                viewHolder.tvContent.setText(zixun.getTitle());
                // The creation time is a Long passed to DateUtils.getTimeAgo; null clears the
                // field so a reused row shows no stale time.
                if (zixun.getCreateTime() != null) {
                    viewHolder.tvTime.setText(DateUtils.getTimeAgo(zixun.getCreateTime().longValue()));
                } else {
                    viewHolder.tvTime.setText("");
                }
                // Shows the loading image until the picture arrives and the error image if it
                // fails; a new rounded transform with radius 6 is built for each bind.
                Glide.with(this.context).load(GlobalVar.IMG_URL + zixun.getMainPic()).apply(new RequestOptions().error(R.mipmap.v_error_item).placeholder(R.mipmap.v_loading_item).transform(new GlideRoundTransform(this.context, 6))).into(viewHolder.ivItem);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (this.onItemClickListener != null) {
            // The row's tag must hold an Integer position; a null tag would throw on unboxing.
            this.onItemClickListener.onItemClick(v, ((Integer) v.getTag()).intValue());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders the base adapter supplies take precedence; only otherwise is the news row
        // inflated.
        if (super.onCreateViewHolder(parent, viewType) != null) {
            return super.onCreateViewHolder(parent, viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_rl_main_consult, parent, false);
        this.context = parent.getContext();
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; ButterKnife.bind fills its
     * fields through the matching binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_item)
        ImageView ivItem;
        @BindView(R.id.tv_collect)
        TextView tvCollect;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_read)
        TextView tvRead;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_zixun_type)
        TextView tvZixunType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // It is set once per holder, and no bind step here changes it.
            this.tvZixunType.setVisibility(View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
