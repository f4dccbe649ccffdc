/*
 * Shows a list of MainDetail records as one kind of card, picked by contentType (ZiXunList,
 * VideoList or QuestionDetail data), followed by a load-more footer row. getItemViewType turns
 * contentType into a view type. onCreateViewHolder inflates the matching layout and registers the
 * adapter as the row's click listener. onBindViewHolder fills the holder from getEntity,
 * getLiveStream or getQuestion. The Context saved in onCreateViewHolder is reused by Glide while
 * binding; this works because RecyclerView creates a holder before it binds it. Clicks reach
 * OnItemClickListener with the position stored in the row's tag.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseRecycleViewAdapter;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.MainDetail;
import properties.a181.com.a181.entity.QuestionDetail;
import properties.a181.com.a181.entity.VideoList;
import properties.a181.com.a181.entity.ZiXunList;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.utils.GlideRoundTransform;

public class MainRecycleBottomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * The constructor replaces this empty default with the caller's list, so this initializer only
     * matters if that assignment is removed.
     */
    private List<MainDetail> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * View-type ids for item rows. onCreateViewHolder tests TYPE_CONSULT, TYPE_LIVING and
     * TYPE_QUESTION before XBaseRecycleViewAdapter.TYPE_FOOTER, so the footer id has to differ
     * from those three.
     */
    private static int TYPE_UNKNOWN = 0;
    private static int TYPE_CONSULT = 1;
    private static int TYPE_LIVING = 2;
    private static int TYPE_QUESTION = 3;
    /**
     * Picks one card kind for every non-footer row, so one adapter instance shows a single content
     * type.
     */
    private int contentType;
    /**
     * Set in onCreateViewHolder and read by the Glide calls in onBindViewHolder.
     */
    private Context context;

    /**
     * Keeps a reference to the caller's list rather than a copy, so the caller changes rows by
     * changing that list and then notifying the adapter.
     */
    public MainRecycleBottomAdapter(List<MainDetail> items, int contentType) {
        this.items = items;
        this.contentType = contentType;
    }

    /**
     * onClick reads this field when a click happens, so a listener set later also applies to rows
     * already on screen.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 接口回调，也可用EventBus
     */
    public interface OnItemClickListener {
        /**
         * position is the adapter position that was stored in the view's tag at bind time.
         */
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        // One slot is added for the footer only when there is data. For example, 5 items give 6
        // positions, with the footer at position 5. An empty list gives 0, so neither rows nor the
        // footer appear.
        return items.size() == 0 ? items.size() : items.size() + 1;//上拉加载更多
    }

    @Override
    public int getItemViewType(int position) {
        // The trailing slot is the load-more footer. For the rows the numbers differ: contentType
        // 1 gives type 2 (live), 2 gives 3 (question), 3 gives 1 (consult), and anything else 0.
        if (position == items.size()) {
            return XBaseRecycleViewAdapter.TYPE_FOOTER;
        } else if (contentType == 1) {
            return TYPE_LIVING;
        } else if (contentType == 2) {
            return TYPE_QUESTION;
        } else if (contentType == 3) {
            return TYPE_CONSULT;
        }
        return TYPE_UNKNOWN;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag is set before the load-more check. onClick casts this tag back to Integer.
        holder.itemView.setTag(position);

        // The footer holder, or any position past the data, binds nothing. The position check
        // keeps items.get from being called with index items.size().
        if (holder instanceof XBaseRecycleViewAdapter.LoadMoreHolder || position >= items.size()) {
            // 加载更多的位置没有数据可绑定
        } else if (holder instanceof ConsultHolder) {
            ConsultHolder myViewHolder = (ConsultHolder) holder;
            ZiXunList zixun = items.get(position).getEntity();
            // Shown counts are the basic value plus the readjust value. For example,
            // basicCollection 10 and readjustCollection 3 give "收藏13"; the reading count works the
            // same way.
            int collectCount = zixun.getReadjustCollection() + zixun.getBasicCollection();
            myViewHolder.collect.setText("收藏" + collectCount);
            int readCount = zixun.getBasicReading() + zixun.getReadjustReading();
            myViewHolder.read.setText("阅读" + readCount);
            myViewHolder.content.setText(zixun.getTitle());
            // The date text is written only when createTime is present, and cleared otherwise.
            if (zixun.getCreateTime() != null) {
                myViewHolder.time.setText(DateUtils.format2(new Date(zixun.getCreateTime()), "yyyy-MM-dd"));
            } else {
                myViewHolder.time.setText("");
            }
            // The URL is GlobalVar.IMG_URL joined with the image path. Glide shows v_loading_item
            // while loading and v_error_item if the load fails, and applies GlideRoundTransform
            // built with 6.
            Glide.with(context)
                    .load(GlobalVar.IMG_URL + zixun.getImage())
                    .apply(new RequestOptions()
                            .error(R.mipmap.v_error_item)
                            .placeholder(R.mipmap.v_loading_item)
                            .transform(new GlideRoundTransform(context, 6))
                    ).into(myViewHolder.image);
            Log.e("ss", "url" + GlobalVar.IMG_URL + zixun.getImage());
        } else if (holder instanceof LivingHolder) {
            LivingHolder myViewHolder = (LivingHolder) holder;
            // Live cards fill the same fields as consult cards, read from getLiveStream instead of
            // getEntity.
            VideoList liveStream = items.get(position).getLiveStream();
            int collectCount = liveStream.getReadjustCollection() + liveStream.getBasicCollection();
            myViewHolder.collect.setText("收藏" + collectCount);
            int readCount = liveStream.getBasicReading() + liveStream.getReadjustReading();
            myViewHolder.read.setText("阅读" + readCount);
            myViewHolder.content.setText(liveStream.getTitle());
            if (liveStream.getCreateTime() != null) {
                myViewHolder.time.setText(DateUtils.format2(new Date(liveStream.getCreateTime()), "yyyy-MM-dd"));
            } else {
                myViewHolder.time.setText("");
            }
            Glide.with(context)
                    .load(GlobalVar.IMG_URL + liveStream.getImage())
                    .apply(new RequestOptions()
                            .error(R.mipmap.v_error_item)
                            .placeholder(R.mipmap.v_loading_item)
                            .transform(new GlideRoundTransform(context, 6))
                    ).into(myViewHolder.image);
        } else if (holder instanceof QuestionHolder) {
            QuestionHolder myViewHolder = (QuestionHolder) holder;
            // Question cards have no image, so nothing is passed to Glide in this branch.
            QuestionDetail question = items.get(position).getQuestion();
            if (StringUtils.isNotEmpty(question.getQuestion())) {
                myViewHolder.content.setText(question.getQuestion());
            }
            if (question.getCreateTime() != null) {
                myViewHolder.time.setText(DateUtils.format2(new Date(question.getCreateTime()), "yyyy-MM-dd"));
            } else {
                myViewHolder.time.setText("");
            }
            List<QuestionDetail.AnswerEntity> mAnswerList = question.getAnswer();
            // Only the first answer is shown. A null or empty answer list shows the 暂无回答
            // placeholder instead.
            if (mAnswerList != null && mAnswerList.size() > 0) {
                myViewHolder.answer.setText(mAnswerList.get(0).getContent() + "");
            } else {
                myViewHolder.answer.setText("暂无回答");
            }
            int readCount = question.getBasicReading() + question.getReadjustReading();
            // The name view holds the reading count here, not a name.
            myViewHolder.name.setText("阅读" + readCount);
            int collectCount = question.getReadjustCollection() + question.getBasicCollection();
            myViewHolder.collect.setText("收藏" + collectCount);
        }

    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The tag is the position written in onBindViewHolder. When no listener is set, clicks
            // are dropped.
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.e("ss", "onCreateViewHolder--viewType" + viewType);
        // Each new holder overwrites this field with its parent's context.
        context = parent.getContext();
        // Each row layout gets the adapter itself as its click listener, so row clicks go through
        // the adapter's onClick.
        if (viewType == TYPE_CONSULT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rl_main_consult, parent, false);
            //通过实例化接口create一个可实际执行的onClick方法
            view.setOnClickListener(this);
            return new ConsultHolder(view);//创建holder
        } else if (viewType == TYPE_LIVING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rl_main_live, parent, false);
            //通过实例化接口create一个可实际执行的onClick方法
            view.setOnClickListener(this);
            return new LivingHolder(view);//创建holder
        } else if (viewType == TYPE_QUESTION) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rl_main_question, parent, false);
            //通过实例化接口create一个可实际执行的onClick方法
            view.setOnClickListener(this);
            return new QuestionHolder(view);//创建holder
        } else if (viewType == XBaseRecycleViewAdapter.TYPE_FOOTER) {
            // The footer has no click listener: it stands for no item.
            return new XBaseRecycleViewAdapter.LoadMoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.not_more, parent, false));
        }
        return null;
    }

    /**
     * Holds the views of a consult card; LivingHolder looks up the same view ids. Its onClick
     * matches the adapter's: it forwards the view and its tag position to the listener if one is
     * set.
     */
    public class ConsultHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView time;
        private TextView read;
        private TextView collect;
        private TextView content;
        private ImageView image;

        public ConsultHolder(View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            read = (TextView) itemView.findViewById(R.id.tv_read);
            collect = (TextView) itemView.findViewById(R.id.tv_collect);
            content = (TextView) itemView.findViewById(R.id.tv_content);
            image = (ImageView) itemView.findViewById(R.id.iv_item);
        }

        @Override
        public void onClick(View v) {
            //先判断如果用户给此成员变量初始化了（即定义了点击事件），那么实际执行onItemClick
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, (Integer) v.getTag());
            }
        }
    }

    public class LivingHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView time;
        private TextView read;
        private TextView collect;
        private TextView content;
        private ImageView image;

        public LivingHolder(View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            read = (TextView) itemView.findViewById(R.id.tv_read);
            collect = (TextView) itemView.findViewById(R.id.tv_collect);
            content = (TextView) itemView.findViewById(R.id.tv_content);
            image = (ImageView) itemView.findViewById(R.id.iv_item);
        }

        @Override
        public void onClick(View v) {
            //先判断如果用户给此成员变量初始化了（即定义了点击事件），那么实际执行onItemClick
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, (Integer) v.getTag());
            }
        }
    }

    /**
     * Holds the views of a question card. tv_content2 takes the answer text, and tv_name takes the
     * reading count.
     */
    public class QuestionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView name;
        private TextView time;
        private TextView content;
        private TextView answer;
        private TextView collect;
        private TextView answerHint;
        private View divider;

        public QuestionHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            content = (TextView) itemView.findViewById(R.id.tv_content);
            answer = (TextView) itemView.findViewById(R.id.tv_content2);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            collect = (TextView) itemView.findViewById(R.id.tv_collect);
            answerHint = (TextView) itemView.findViewById(R.id.tv_answer);
            divider = itemView.findViewById(R.id.view57);
            // INVISIBLE hides the divider and the answer hint but keeps their layout space, unlike
            // GONE.
            divider.setVisibility(View.INVISIBLE);
            answerHint.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onClick(View v) {
        }

    }
}
