/*
 * Binds merchant entries into rows that load each logo with Glide as a circle and send row and
 * ask-button taps to one listener. View-type choice and holder creation go to
 * XBaseRecycleViewAdapter first, and its holder is used whenever it is non-null. In preview mode
 * the base view type is bypassed, so every slot becomes an agent row.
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
import properties.a181.com.a181.base.XBaseRecycleViewAdapter;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.MerChant;
import properties.a181.com.a181.view.GlideCircleTransform;

/**
 * Agents (merchants) with logo and name. Showing all, the list ends in the load-more footer,
 * which reads "no more" after setLoadEnd(true); otherwise (a house detail page) only the first
 * PREVIEW_COUNT agents show, with no footer.
 */
public class AgentListRecycleViewAdapter extends XBaseRecycleViewAdapter {
    private static final int PREVIEW_COUNT = 3;
    private static final int TYPE_AGENT = 0;
    private List<MerChant> merchants;
    private boolean showAll = true;
    private OnItemClickListener onItemClickListener;
    /**
     * Taken from the parent when a row is created and used by Glide while binding; it is null
     * until the first agent row exists.
     */
    private Context context;

    public AgentListRecycleViewAdapter(List<MerChant> merchants) {
        this.merchants = merchants;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public void setLoadEnd(boolean loadEnd) {
        setNoMore(loadEnd);
    }

    @Override
    public int getItemCount() {
        // Examples for preview mode: 5 merchants give 3 rows, 2 give 2, and none gives 0.
        if (!showAll) {
            return Math.min(merchants.size(), PREVIEW_COUNT);
        }
        // The extra slot is for the footer, and an empty list shows nothing, not even the footer.
        // For example, 10 merchants give 11 slots, with position 10 as the footer.
        return merchants.size() == 0 ? 0 : merchants.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Preview mode fixes every slot to TYPE_AGENT, so the base type logic is never consulted
        // and no footer appears.
        return showAll ? super.getItemViewType(position) : TYPE_AGENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A non-null holder from the base class is used as is; null means an agent row is needed.
        RecyclerView.ViewHolder footer = super.onCreateViewHolder(parent, viewType);
        if (footer != null) {
            return footer;
        }
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_agent_list, parent, false);
        view.setOnClickListener(this);
        // The ask button reports itself, so a detail page can tell it from a tap on the row.
        view.findViewById(R.id.tv_ask).setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base bind runs for every holder, but only agent holders get data, so the footer
        // position (equal to the list size) never indexes merchants.
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder agentHolder = (ViewHolder) holder;
            MerChant merChant = merchants.get(position);
            agentHolder.tvName.setText(merChant.getName());
            // The ask button's tag carries the position that onClick reads back for the listener.
            agentHolder.itemView.findViewById(R.id.tv_ask).setTag(position);
            Glide.with(context).load(GlobalVar.IMG_URL + merChant.getLogo())
                    .apply(new RequestOptions().error(R.mipmap.my_weidenglu).placeholder(R.mipmap.my_weidenglu)
                            .transform(new GlideCircleTransform(context)))
                    .into(agentHolder.ivLogo);
        }
    }

    @Override
    public void onClick(View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLogo;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivLogo = (ImageView) itemView.findViewById(R.id.iv_logo);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
