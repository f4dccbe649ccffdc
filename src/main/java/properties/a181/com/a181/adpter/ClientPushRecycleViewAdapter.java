/*
 * Lists client push entries and reports two kinds of taps: on a whole row and on that row's call
 * icon. onCreateViewHolder asks the XBaseRecycleViewAdapter parent first and inflates its own push
 * row only when the parent returns null. onBindViewHolder also calls the parent first, then fills
 * only holders of this class's ViewHolder type. Positions reach the listener through Integer view
 * tags.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseRecycleViewAdapter;
import properties.a181.com.a181.entity.ClientPushEntity;
import properties.a181.com.a181.utils.DateUtils;

public class ClientPushRecycleViewAdapter extends XBaseRecycleViewAdapter implements View.OnClickListener {
    private Context context;
    private List<ClientPushEntity> entities;
    private ClientPushRecycleViewAdapter.OnItemClickListener listener = null;

    public ClientPushRecycleViewAdapter(List<ClientPushEntity> entities) {
        this.entities = entities;
    }

    //创建、绑定ViewHolder需要用到的Listener
    public void setOnItemClickListener(ClientPushRecycleViewAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        // An empty list gives 0. Otherwise the count is one more than the number of entries, so 3
        // entries report 4 positions.
        if (entities.size() == 0) {
            return entities.size();
        }
        return entities.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The parent class gets the first chance at every position. The filling below runs only
        // for holders created by this adapter.
        super.onBindViewHolder(holder, position);


        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The tag goes on the call icon, not the row. The call click listener below reads it
            // back as the position.
            viewHolder.ivCall.setTag(position);

            ClientPushEntity pushEntity = entities.get(position);

            // The client text is shown only when both name and mobile are non-empty, joined by one
            // space. For example, "A" and "123" give "A 123", while an empty mobile gives "".
            if (StringUtils.isNotEmpty(pushEntity.getClient()) && StringUtils.isNotEmpty(pushEntity.getMobile())) {
                viewHolder.tvClient.setText(pushEntity.getClient() + " " + pushEntity.getMobile());

            } else {
                // Each empty branch writes "" so a reused row does not keep the previous entry's
                // text.
                viewHolder.tvClient.setText("");
            }

            if (StringUtils.isNotEmpty(pushEntity.getArea())) {
                viewHolder.tvArea.setText(pushEntity.getArea());
            } else {
                viewHolder.tvArea.setText("");
            }

            if (StringUtils.isNotEmpty(pushEntity.getBudget())) {
                viewHolder.tvBudget.setText(pushEntity.getBudget());
            } else {
                viewHolder.tvBudget.setText("");
            }

            if (StringUtils.isNotEmpty(pushEntity.getAddDemand())) {
                viewHolder.tvMark.setText(pushEntity.getAddDemand());
            } else {
                viewHolder.tvMark.setText("");
            }

            // A new listener is attached on every bind. It reads the position from the tapped
            // icon's tag and passes it to onCallClick.
            viewHolder.ivCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onCallClick(view, (int) view.getTag());
                    }

                    Log.e("ss",  "callllll");

                }
            });


            if (pushEntity.getUpdateTime() != null) {
                // The update time is shown in the pattern yyyy-MM-dd HH:mm:ss through
                // DateUtils.format2.
                viewHolder.tvTime.setText(DateUtils.format2(new Date(pushEntity.getUpdateTime()), "yyyy-MM-dd HH:mm:ss"));
            }
        }
    }


    @Override
    public void onClick(View view) {
        // Row taps arrive here because onCreateViewHolder registers this adapter on each inflated
        // row. The clicked view's Integer tag is passed as the position.
        if (listener != null) {
            listener.onItemClick(view, (int) view.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null result from the parent means this adapter must supply the holder. Any non-null
        // result is used instead, although this code calls the parent a second time to get it.
        if (super.onCreateViewHolder(parent, viewType) == null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rl_push, parent, false);
            context = parent.getContext();
            view.setOnClickListener(this);
            return new ViewHolder(view);
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
        void onCallClick(View view, int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_call)
        ImageView ivCall;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_mark)
        TextView tvMark;
        @BindView(R.id.tv_budget)
        TextView tvBudget;
        @BindView(R.id.tv_client)
        TextView tvClient;
        @BindView(R.id.tv_area)
        TextView tvArea;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields through the generated ViewHolder_ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
