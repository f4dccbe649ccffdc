/*
 * Shows a list of questions in a RecyclerView, one row per ContentEntity. Each row holds the
 * question text, its relative creation time, the first answer with its author's logo and name, the
 * answer count and the read count. A question row is inflated only when the base adapter declines
 * the view type, and ButterKnife fills its fields. The Context saved while creating holders is
 * reused during binding for Glide and the circle transform. Row clicks come to this adapter, which
 * passes the position from the view's tag to an optional listener.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseRecycleViewAdapter;
import properties.a181.com.a181.entity.ContentEntity;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.view.GlideCircleTransform;

public class QuestionRecycleAdapter extends XBaseRecycleViewAdapter implements View.OnClickListener {
    private List<ContentEntity> questions = new ArrayList<>();
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder, so binding relies on a holder having
     * been created first, which RecyclerView always does before binding.
     */
    private Context context;

    public interface OnItemClickListener {
        void onItemClick(View view, int one);
    }

    private OnItemClickListener onItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public QuestionRecycleAdapter(List<ContentEntity> questions) {
        this.questions = questions;
    }

    @Override
    public int getItemCount() {

        // An empty list reports no rows at all. Otherwise one extra position is counted past the
        // data, e.g. 5 questions give 6, and questions.get is reached only for holders of this
        // class's ViewHolder type.
        if (questions.size() == 0) {
            return questions.size();
        }
        return questions.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof QuestionRecycleAdapter.ViewHolder) {
            Log.e("ss", questions.size() + "adapter");
            ContentEntity question = questions.get(position);
            // Missing text is written as an empty string so a recycled row does not keep the
            // previous question's text or time.
            if (StringUtils.isNotEmpty(question.getQuestion())) {
                ((ViewHolder) holder).tvContent.setText(question.getQuestion());
            } else {
                ((ViewHolder) holder).tvContent.setText("");
            }
            if (question.getCreateTime() != null) {
                ((ViewHolder) holder).tvTime.setText(DateUtils.getTimeAgo(question.getCreateTime()));
            } else {
                ((ViewHolder) holder).tvTime.setText("");
            }
            List<ContentEntity.AnswerEntity> answer = questions.get(position).getAnswer();
            // Only the first answer is shown. Its logo URL is GlobalVar.IMG_URL followed by the
            // logo path, loaded centre-cropped into a circle with an error image.
            if (answer != null && answer.size() > 0) {
                ((ViewHolder) holder).tvNotAnswer.setVisibility(View.GONE);
                ((ViewHolder) holder).tvAnswer.setText(answer.get(0).getContent());
                Glide.with(context).load(GlobalVar.IMG_URL+answer.get(0).getLogo()).apply(new RequestOptions().error(R.mipmap.v_error_item_oval).centerCrop().transform(new GlideCircleTransform(context))).into(((ViewHolder) holder).ivCompany);
                // User types 1 and 2 each append a different fixed label to the nickname; any
                // other type shows the nickname alone.
                if (answer.get(0).getUserType() == 1) {
                    ((ViewHolder) holder).tvCompanyName.setText(answer.get(0).getNickName() + "总包商");
                } else if (answer.get(0).getUserType() == 2){
                    ((ViewHolder) holder).tvCompanyName.setText(answer.get(0).getNickName() + "代理商");
                }else{
                    ((ViewHolder) holder).tvCompanyName.setText(answer.get(0).getNickName());
                }
            } else {
                ((ViewHolder) holder).tvNotAnswer.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvAnswer.setText("");
                ((ViewHolder) holder).tvCompanyName.setText("");
                // Clearing the Glide request keeps a recycled row from still showing the logo of
                // an answered question.
                Glide.with(context).clear(((ViewHolder) holder).ivCompany);
            }
            int answerNumner = questions.get(position).getAnswerNumner();
            ((ViewHolder) holder).tvAnswerNum.setText("" + answerNumner);
            // The read count is the sum of the two reading fields, e.g. 100 basic and 20 readjust
            // show 120.
            int readNum = questions.get(position).getBasicReading()+questions.get(position).getReadjustReading();
            ((ViewHolder) holder).tvReadNum.setText(""+readNum);
        }
    }

    /**
     * itemViews接口响应
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Clicks are dropped while no listener is set. The view's tag must hold an Integer, or the
        // unboxing cast fails.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base adapter is asked first. Only a null result leads to inflating a question row
        // here; a non-null holder is discarded and requested again from the base.
        if (super.onCreateViewHolder(parent, viewType) == null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_rl_main_question, parent, false);
            context = parent.getContext();
            view.setOnClickListener(this);
            return new ViewHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.iv_company)
        ImageView ivCompany;
        @BindView(R.id.tv_answer)
        TextView tvAnswer;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_answer_num)
        TextView tvAnswerNum;
        @BindView(R.id.tv_read_num)
        TextView tvReadNum;
        @BindView(R.id.tv_not_answer)
        TextView tvNotAnswer;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated ViewHolder binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
