/*
 * Base RecyclerView adapter that adds a load-more footer at the last position. The footer shows
 * either a "no more" layout or a progress bar depending on noMore, plus an optional text. Here
 * getItemCount returns 0 and onCreateViewHolder builds only the footer, so subclasses supply the
 * item count and the other holders. onBindViewHolder tags each item view with its position, and
 * onClick reads that tag to report the position to the item listener.
 */
package properties.a181.com.a181.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;

public class XBaseRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private boolean noMore = false;
    private String loadStateText = "";
    private TextView loadStateView;
    private Context context;
    /**
     * Subclass view types must avoid this value, or their items would be built as footers.
     */
    public static int TYPE_FOOTER = 666;//底部加载更多视图

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
    }

    public boolean isNoMore() {
        return noMore;
    }

    @Override
    public int getItemCount() {
        // With a count of 0 there is no position, so no footer either.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the last index. For example, a count of 5 makes position 4 the footer, and
        // positions 0 to 3 get the default type 0.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else
            return super.getItemViewType(position);
    }

    private OnItemClickListener itemClickListener = null;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The position is boxed into an Integer tag. onClick unboxes it.
        holder.itemView.setTag(position);

        if (holder instanceof LoadMoreHolder) {
            LoadMoreHolder loadMoreHolder = (LoadMoreHolder) holder;
            // noMore is read at bind time, so after setNoMore the footer must be rebound to
            // change.
            if (isNoMore()) {
                loadMoreHolder.notMoreLayout.setVisibility(View.VISIBLE);
                loadMoreHolder.progressBar.setVisibility(View.GONE);
            } else {
                loadMoreHolder.notMoreLayout.setVisibility(View.GONE);
                loadMoreHolder.progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            // Reports the position stored by onBindViewHolder to the listener, which is called
            // only when set.
            itemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_FOOTER) {//底部
            //加载更多的设计
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.not_more, parent, false);
            // The text is applied only when it is non-null and non-empty. Otherwise the layout's
            // own text stays. loadStateView ends up pointing at the last footer created.
            if (StringUtils.isNoneEmpty(loadStateText)) {
                loadStateView = (TextView) view.findViewById(R.id.loadstate_tv);
                loadStateView.setText(loadStateText);
            }
            holder = new LoadMoreHolder(view);

        }
        return holder;
    }

    public void setLoadStateText(String text) {
        this.loadStateText = text;
        // Updates the stored text and, if a footer was already created, its live TextView too.
        if (loadStateView != null)
            loadStateView.setText(loadStateText);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    /**
     * Finds the footer's three views by id. An id missing from the layout leaves that field null.
     */
    public static class LoadMoreHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView loadStateTv;
        public ProgressBar progressBar;
        public ConstraintLayout notMoreLayout;

        public LoadMoreHolder(View itemView) {
            super(itemView);
            loadStateTv = (TextView) itemView.findViewById(R.id.loadstate_tv);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pb_loading);
            notMoreLayout = (ConstraintLayout) itemView.findViewById(R.id.cl_not_more);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
