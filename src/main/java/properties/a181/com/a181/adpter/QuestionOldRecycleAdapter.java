/*
 * Lists questions as ContentEntity rows showing the question text, the creation date, the first
 * answer and counts of reads, collections and answers. It is built on XBaseRecycleViewAdapter: a
 * non-null holder from the base class is used as is, other positions get a question row, and only
 * this class's ViewHolder is filled. A non-empty list yields one position more than its size,
 * leaving one position without a ContentEntity. Row clicks go to the OnItemClickListener with the
 * clicked view's tag as the position.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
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
import properties.a181.com.a181.entity.ContentEntity;
import properties.a181.com.a181.utils.DateUtils;

public class QuestionOldRecycleAdapter extends XBaseRecycleViewAdapter implements View.OnClickListener {
    /**
     * Replaced by the constructor argument; a null argument makes getItemCount throw.
     */
    private List<ContentEntity> contents = new ArrayList<>();
    private Context context;
    private OnItemClickListener itemClickListener = null;

    public QuestionOldRecycleAdapter(List<ContentEntity> questions) {
        this.contents = questions;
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
        // Example: 4 contents give 5 positions, and none gives 0.
        if (contents.size() == 0) {
            return contents.size();
        }
        return contents.size() + 1;


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof QuestionOldRecycleAdapter.ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Question text and date are set only when present; otherwise the view keeps its
            // earlier text.
            if (StringUtils.isNotEmpty(contents.get(position).getQuestion())) {
                viewHolder.tvContent.setText(contents.get(position).getQuestion());
            }

            if (contents.get(position).getCreateTime() != null) {
                viewHolder.tvTime.setText(DateUtils.formatDate(contents.get(position).getCreateTime(), "yyyy-MM-dd"));
            }
            List<ContentEntity.AnswerEntity> answer = contents.get(position).getAnswer();
            // Only the first answer is shown, and a null or empty answer list shows "暂无回答". A null
            // content shows as empty text.
            if (answer != null && answer.size() > 0) {
                viewHolder.tvContent2.setText(answer.get(0).getContent() != null ? answer.get(0).getContent() + "" : "");

            } else {
                viewHolder.tvContent2.setText("暂无回答");
            }

            // Shown counts are sums of a basic and a readjust value, e.g. basic reading 100 and
            // readjust reading 5 show "阅读105".
            int reading = contents.get(position).getBasicReading() + contents.get(position).getReadjustReading();
            viewHolder.tvName.setText("阅读" + reading);
            int collection = contents.get(position).getReadjustCollection()+contents.get(position).getBasicCollection();
            viewHolder.tvCollect.setText("收藏" + collection);
            // The answer count is shown as is under the label "问答", unlike the "回答" label the
            // collection list uses.
            int answerNumner = contents.get(position).getAnswerNumner();
            viewHolder.tvAnswer.setText("问答" + answerNumner);

        }
    }

    @Override
    public void onClick(View v) {

        // No listener means clicks are ignored.
        if (itemClickListener != null) {
            //注意这里使用getTag方法获取position
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // When the base class supplies a holder it is returned directly; only a null result leads
        // to inflating the question row.
        if (super.onCreateViewHolder(parent, viewType) != null) {
            return super.onCreateViewHolder(parent, viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rl_main_question, parent, false);
        context = parent.getContext();
        view.setOnClickListener(this);
        return new QuestionOldRecycleAdapter.ViewHolder(view);
    }


    /**
     * Holds the six text views of a question row, looked up by id once per inflated row.
     */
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
