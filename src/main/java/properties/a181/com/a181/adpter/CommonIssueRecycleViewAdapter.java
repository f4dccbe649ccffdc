/*
 * Lists common questions with their answers and reports taps on whole rows. Each entity's title
 * fills the question view and its description fills the content view. onCreateViewHolder registers
 * the adapter as every row's click listener. onBindViewHolder stores the position in the row's
 * tag, and onClick reads it back for the optional OnItemClickListener.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.HouseTypesEntity;

/**
 * 通用问题适配器
 */
public class CommonIssueRecycleViewAdapter extends RecyclerView.Adapter<CommonIssueRecycleViewAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;

    private List<HouseTypesEntity> entities;
    private OnItemClickListener listener = null;

    public CommonIssueRecycleViewAdapter(List<HouseTypesEntity> entities) {
        this.entities = entities;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind is requested.
        if (null == entities) {
            return 0;
        }
        return entities.size();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The row's tag is the only way onClick learns the position, so it is rewritten on every
        // bind.
        holder.itemView.setTag(position);
        Log.e("ss", "" + entities.size() + "adapter");

        // Empty or null text writes "" in both branches, so a recycled row never keeps an earlier
        // question or answer.
        if (StringUtils.isNotEmpty(entities.get(position).getTitle())) {
            holder.tvQuestion.setText(entities.get(position).getTitle());
        } else {
            holder.tvQuestion.setText("");
        }

        if (StringUtils.isNotEmpty(entities.get(position).getDescription())) {
            holder.tvContent.setText(entities.get(position).getDescription());
        } else {
            holder.tvContent.setText("");
        }


    }


    @Override
    public void onClick(View view) {


        if (listener != null) {
            // The Integer tag from onBindViewHolder is passed as the position. Taps are dropped
            // when no listener is set.
            listener.onItemClick(view, (int) view.getTag());
        }

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_issue_list, parent, false);
        // The context is overwritten on each creation and is not read elsewhere in this adapter.
        context = parent.getContext();
        //添加监听
        view.setOnClickListener(this);
        //view添加到viewholder中，加载，存储
        return new CommonIssueRecycleViewAdapter.ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_question)
        TextView tvQuestion;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {

        }
    }


    public interface OnItemClickListener {

        void onItemClick(View view, int position);

    }

    /**
     * The listener can be replaced at any time. Rows pick up the new one on their next tap,
     * because onClick reads the field each time.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
