/*
 * Shows the answers to one question; each row gives the answerer's nickname, the answer text, the
 * time and a round avatar. onCreateViewHolder inflates the row, saves the parent's context for
 * Glide and makes this adapter the row's click listener. The holder's views are bound by
 * ButterKnife, onBindViewHolder fills them and tags the row with its position, and onClick passes
 * that tag to the listener set by setOnItemClickListener.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.QuestionDetail;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.view.CircleImageView;
import properties.a181.com.a181.view.GlideCircleTransform;

public class QuestionListRecycleViewAdapter extends RecyclerView.Adapter<QuestionListRecycleViewAdapter.ViewHolder> implements View.OnClickListener {

    private List<QuestionDetail.AnswerEntity> answers;
    private Context context;
    private OnItemClickListener itemClickListener = null;

    public QuestionListRecycleViewAdapter(List<QuestionDetail.AnswerEntity> items) {
        this.answers = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


    @Override
    public void onBindViewHolder(QuestionListRecycleViewAdapter.ViewHolder holder, int position) {
        // Position stored for onClick to read back.
        holder.itemView.setTag(position);
        // The answer content goes to tvContent2 and the nickname to tvContent; empty values clear
        // the views so reused rows show no stale text.
        if (StringUtils.isNotEmpty(answers.get(position).getContent())) {
            holder.tvContent2.setText(answers.get(position).getContent());
        } else {
            holder.tvContent2.setText("");
        }

        if (StringUtils.isNotEmpty(answers.get(position).getNickName())) {
            holder.tvContent.setText(answers.get(position).getNickName());
        } else {
            holder.tvContent.setText("");
        }
        if (answers.get(position).getCreateTime() != null) {
            // Formatted with pattern yyyy-MM-dd HH:mm, so the time of day is shown to the minute.
            holder.tvTime.setText(DateUtils.formatDate(answers.get(position).getCreateTime(), "yyyy-MM-dd HH:mm"));
        } else {
            holder.tvTime.setText("");
        }
        // The avatar address is GlobalVar.IMG_URL plus the answer's logo path; the same default
        // image serves as placeholder and on error, and the picture is center-cropped and then cut
        // to a circle.
        Glide.with(context).load(GlobalVar.IMG_URL + answers.get(position).getLogo()).apply(new RequestOptions().error(R.mipmap.my_weidenglu).placeholder(R.mipmap.my_weidenglu).centerCrop().transform(new GlideCircleTransform(context))).into(holder.ivQuestion);
    }

    @Override
    public int getItemCount() {
        // Fails on a null list; an empty one shows no rows.
        return answers.size();
    }

    /**
     * 设置item点击回调的接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            //注意这里使用getTag方法获取position
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rl_question_list, parent, false);
        context = parent.getContext();
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_content2)
        TextView tvContent2;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_question)
        CircleImageView ivQuestion;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching view binding class.
            ButterKnife.bind(this, view);

        }

        @Override
        public void onClick(View v) {

        }

    }


}
