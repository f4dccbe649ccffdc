/*
 * Shows a list of ZiXunList news items in a RecyclerView, filling each row with a title, a short
 * type label, read and collect counts, a month-day date and a rounded image. onCreateViewHolder
 * gives the base adapter the first chance to create a holder and inflates the news row only when
 * that returns null. It also stores the parent's context for later Glide loads and registers the
 * adapter itself as each row's click listener. onClick forwards the clicked view's tag, as a
 * position, to the registered OnItemClickListener.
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
import properties.a181.com.a181.entity.ZiXunList;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.utils.GlideRoundTransform;

public class ZixunListRecycleViewAdapter extends XBaseRecycleViewAdapter implements View.OnClickListener {
    private OnItemClickListener itemClickListener = null;
    private Context context;
    /**
     * 列表数据
     */
    private List<ZiXunList> items;

    /**
     * 构造器
     */
    public ZixunListRecycleViewAdapter(List<ZiXunList> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A non-empty list reports one position more than it holds, so 5 items give 6 while an empty
     * list gives 0.
     */
    @Override
    public int getItemCount() {
        // 计算Item的数量
        return items.size() == 0 ? items.size() : items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only this adapter's own ViewHolder rows are filled here; holders of any other type get
        // only the base class's binding.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ZiXunList bean = items.get(position);
            if (bean != null) {
                //一系列赋值操作
                if (StringUtils.isNoneEmpty(bean.getTitle())) {
                    viewHolder.tvContent.setText(bean.getTitle());
                } else {
                    viewHolder.tvContent.setText("");
                }
                // The shown count is the adjusted plus the basic reading count, so 10 and 90
                // display as "阅读100".
                int read = bean.getReadjustReading() + bean.getBasicReading();
                viewHolder.tvRead.setText("阅读" + read);

                int collect = bean.getReadjustCollection() + bean.getBasicCollection();
                viewHolder.tvCollect.setText("收藏" + collect);
                // When the type name is empty, tvType is not set here.
                if (StringUtils.isNoneEmpty(bean.getTypeName())) {
                    //判断类型
                    if (bean.getTypeName().equals("购房指南")) {
                        viewHolder.tvType.setText("指南");
                    } else if (bean.getTypeName().equals("投资分析")) {
                        viewHolder.tvType.setText("分析");
                    } else if (bean.getTypeName().equals("泰国商讯")) {
                        viewHolder.tvType.setText("商讯");
                    } else if (bean.getTypeName().equals("签证知识")) {
                        viewHolder.tvType.setText("签证");
                    } else if (bean.getTypeName().equals("平台资讯")) {
                        viewHolder.tvType.setText("平台");
                    } else if (bean.getTypeName().equals("媒体报道")) {
                        viewHolder.tvType.setText("媒体");
                    } else {
                        // Names other than the six known ones show their last two characters, so a
                        // four-character name "ABCD" becomes "CD".
                        viewHolder.tvType.setText(bean.getTypeName().substring(bean.getTypeName().length() - 2, bean.getTypeName().length()));
                    }
                }
                // Without a create time the time view is cleared.
                if (bean.getCreateTime() != null) {
                    viewHolder.tvTime.setText(DateUtils.formatMonthDay(bean.getCreateTime()));
                } else {
                    viewHolder.tvTime.setText("");
                }
                // Uses the context saved in onCreateViewHolder, so a row can only bind after a
                // holder was created. The URL is GlobalVar.IMG_URL followed by the item's image
                // path. A placeholder shows while loading and an error image on failure, and the
                // image is center-cropped and then rounded with radius 6.
                Glide.with(context)
                        .load(GlobalVar.IMG_URL + bean.getImage())
                        .apply(new RequestOptions()
                                .error(R.mipmap.v_error_item)
                                .placeholder(R.mipmap.v_loading_item)
                                .centerCrop()
                                .transform(new GlideRoundTransform(context, 6)))
                        .into(viewHolder.ivItem);
            }
        }
    }

    /**
     * 当ItemView被点击时被调用
     */
    @Override
    public void onClick(View v) {
        // The tag is cast to int, so the row view must carry an Integer position as its tag before
        // a click.
        if (itemClickListener != null) {
            //noinspection ConstantConditions
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base adapter's result is tried first; a null result means this view type belongs to
        // the news row.
        if (super.onCreateViewHolder(parent, viewType) == null) {
            // 加载ItemView的布局
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rl_zixun, parent, false);
            // Kept for the Glide calls in onBindViewHolder.
            context = parent.getContext();
            //绑定点击事件
            view.setOnClickListener(this);
            return new ViewHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * ItemView点击接口
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    /**
     * 构造ViewHolder类
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_item)
        ImageView ivItem;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_read)
        TextView tvRead;
        @BindView(R.id.tv_collect)
        TextView tvCollect;

        @Override
        public void onClick(View v) {

        }

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
