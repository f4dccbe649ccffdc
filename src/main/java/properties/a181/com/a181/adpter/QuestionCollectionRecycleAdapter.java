/*
 * Lists collected questions; each row shows the question text, the creation date, the answer text
 * and counts of reads, collections and answers. It extends XBaseRecycleViewAdapter:
 * onCreateViewHolder returns the base class's holder whenever that is non-null and otherwise
 * inflates a question row. onBindViewHolder fills a row only when the holder is this class's
 * ViewHolder. When the list is non-empty the count is one more than the list size, so one position
 * has no question behind it. Clicks on question rows reach the OnItemClickListener with the view's
 * tag as the position.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseRecycleViewAdapter;
import properties.a181.com.a181.entity.QuestionListPage;
import properties.a181.com.a181.utils.DateUtils;

public class QuestionCollectionRecycleAdapter extends XBaseRecycleViewAdapter implements View.OnClickListener {
    /**
     * The initial empty list is replaced by the constructor's argument, so a null argument makes
     * getItemCount throw.
     */
    private List<QuestionListPage.QuestionSmall> questions = new ArrayList<>();
    private Context context;
    private OnItemClickListener itemClickListener = null;

    public QuestionCollectionRecycleAdapter(List<QuestionListPage.QuestionSmall> questions) {
        this.questions = questions;
    }

    /**
     * 设置item点击回调的接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: 0 questions give 0 positions; 5 questions give 6, the sixth being the extra
        // position beyond the list.
        if (questions.size() == 0) {
            return questions.size();
        }
        return questions.size() + 1;


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class binds first; the checks below write only into this adapter's own holder
        // type.
        super.onBindViewHolder(holder, position);
        if (holder instanceof QuestionCollectionRecycleAdapter.ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            Log.e("ss", questions.size() + "adapter");
            if (StringUtils.isNotEmpty(questions.get(position).getQuestionName())) {
                viewHolder.tvContent.setText(questions.get(position).getQuestionName());
            } else {
                viewHolder.tvContent.setText("");
            }

            // Dates show as year-month-day without time; a missing time clears the field so a
            // reused row shows no stale text.
            if (questions.get(position).getCreateTime() != null) {
                viewHolder.tvTime.setText(DateUtils.formatDate(questions.get(position).getCreateTime(), "yyyy-MM-dd"));
            } else {
                viewHolder.tvTime.setText("");
            }
            if (StringUtils.isNotEmpty(questions.get(position).getAnswerName())) {
                viewHolder.tvContent2.setText(questions.get(position).getAnswerName());
            } else {
                viewHolder.tvContent2.setText("");
            }

            // Counts are appended to their labels as they are, e.g. reading 12 shows "阅读12".
            viewHolder.tvName.setText("阅读" + questions.get(position).getReading());
            viewHolder.tvCollect.setText("收藏" + questions.get(position).getCollectionNumber());
            viewHolder.tvAnswer.setText("回答" + questions.get(position).getAnswerNumber());

        }
    }

    @Override
    public void onClick(View v) {

        // Nothing happens without a listener.
        if (itemClickListener != null) {
            //注意这里使用getTag方法获取position
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A non-null holder from the base class is returned as is; only when it gives null is the
        // question row inflated.
        if (super.onCreateViewHolder(parent, viewType) != null) {
            return super.onCreateViewHolder(parent, viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rl_main_question, parent, false);
        context = parent.getContext();
        view.setOnClickListener(this);
        return new QuestionCollectionRecycleAdapter.ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private TextView tvContent;
        private TextView tvContent2;
        private TextView tvAnswer;
        private TextView tvTime;
        private TextView tvCollect;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);

            tvContent = view.findViewById(R.id.tv_content);
            tvContent2 = view.findViewById(R.id.tv_content2);
            tvAnswer = view.findViewById(R.id.tv_answer);
            tvTime = view.findViewById(R.id.tv_time);
            tvCollect = view.findViewById(R.id.tv_collect);
        }


    }

}
