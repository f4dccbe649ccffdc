/*
 * Shows a list of user coupons, one row per entry, with a status badge, title, serial number, kind
 * icon, amount, validity range, rule link and tint. onCreateViewHolder inflates a row, keeps the
 * parent's context for later binds and routes taps on the row to this adapter. onBindViewHolder
 * stores the position as the row's tag, and onClick reads it back to call the listener given
 * through setOnItemClickListener. Each holder keeps its title's original text colours so a
 * recycled row can return to them.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.DetailedRulesActivity;
import properties.a181.com.a181.entity.Coupon;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.view.OneLineTextView;

public class CouponListRecycleViewAdapter extends RecyclerView.Adapter<CouponListRecycleViewAdapter.ViewHolder>
        implements View.OnClickListener {

    /**
     * The rows in display order. It must not be null, since getItemCount reads its size directly.
     */
    private List<Coupon.CouponPageEntity.ContentEntity> coupons;
    /**
     * Set in onCreateViewHolder and read during binding and by the rule link, which relies on
     * RecyclerView creating a holder before binding it.
     */
    private Context context;

    public CouponListRecycleViewAdapter(List<Coupon.CouponPageEntity.ContentEntity> coupons) {
        this.coupons = coupons;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The tag is the position stored by the last bind of this row view.
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        Coupon.CouponPageEntity.ContentEntity contentEntity = coupons.get(position);//第一层数据封装
        // With an empty status the badge and title colour are left unchanged, so a recycled row
        // keeps what its previous item set.
        if (StringUtils.isNotEmpty(contentEntity.getStatus())) {
            if ("USER_COUPON_STATUS_1".equals(contentEntity.getStatus())) {//可用
                holder.ivState.setVisibility(View.GONE);
                holder.tvCouponTitle.setTextColor(holder.titleColors);
            } else {//失效或使用了 则都需要设置字体颜色
                // Any status other than USER_COUPON_STATUS_1 shows the badge and greys the title.
                // A status outside 2 to 4 shows the badge with whatever image it last had.
                holder.ivState.setVisibility(View.VISIBLE);
                holder.tvCouponTitle.setTextColor(context.getResources().getColor(R.color.text_gary));
                if ("USER_COUPON_STATUS_2".equals(contentEntity.getStatus())) {//已使用
                    holder.ivState.setImageResource(R.mipmap.yhq_yishiyong);
                } else if ("USER_COUPON_STATUS_3".equals(contentEntity.getStatus())) {//已过期
                    holder.ivState.setImageResource(R.mipmap.yhq_yiguoqi);
                } else if ("USER_COUPON_STATUS_4".equals(contentEntity.getStatus())) {//已失效
                    holder.ivState.setImageResource(R.mipmap.yhq_shixiao);
                }
            }
        }

        if (StringUtils.isNotEmpty(contentEntity.getSn())) {//类型编号
            holder.tvCouponNum.setText(contentEntity.getSn());
        }
        // The coupon is used without a check, so each entry must carry one.
        Coupon.CouponPageEntity.ContentEntity.CouponEntity coupon = contentEntity.getCoupon();
        if (StringUtils.isNotEmpty(coupon.getName())) {
            holder.tvCouponTitle.setText(coupon.getName());
        } else {
            holder.tvCouponTitle.setText("");
        }
        // Kind "1" is a discount and kind "2" is cash. Any other kind, or an empty one, leaves the
        // icon and amount from the row's last bind.
        if (StringUtils.isNotEmpty(coupon.getType())) {//类型 1:折扣劵 2：红包
            if (coupon.getType().equals("1")) {//折扣
                holder.ivType.setImageResource(R.mipmap.yhq_icon_discount);
                if (coupon.getAmount() != null) {
                    // A discount shows the amount as it prints, e.g. 8.5 gives "8.5折".
                    holder.tvAmount.setText(coupon.getAmount().toString() + "折");
                } else {
                    holder.tvAmount.setText("");
                }
            } else if (coupon.getType().equals("2")) {//红包
                holder.ivType.setImageResource(R.mipmap.yhq_icon_hongbao);
                if (coupon.getAmount() != null) {
                    // A cash amount is cut to its whole part by intValue, e.g. 20.9 gives "¥20".
                    holder.tvAmount.setText("¥" + coupon.getAmount().intValue());
                } else {
                    holder.tvAmount.setText("");
                }
            }
        }
        // Both ends must be present. The range reads start~end with each end formatted as
        // yyyy-MM-dd; otherwise the text is cleared.
        if (coupon.getStartTime() != null && coupon.getEndTime() != null) {
            String strat = DateUtils.format(coupon.getStartTime(), "yyyy-MM-dd"); //使用时间段
            String end = DateUtils.format(coupon.getEndTime(), "yyyy-MM-dd");
            holder.tvLimitTime.setText(strat + "~" + end);
        } else {
            holder.tvLimitTime.setText("");
        }
        holder.tvLookRule.setOnClickListener(new View.OnClickListener() { //查看规则
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DetailedRulesActivity.class);
                // The list is read at tap time using the position captured at bind time. Only the
                // coupon's id is passed to the rules screen, under the key "id".
                intent.putExtra("id", coupons.get(position).getCoupon().getId()); //id只需要给第二层
                context.startActivity(intent);
            }
        });
        // The colour text goes through Color.parseColor, which throws IllegalArgumentException on
        // text it cannot read. An empty value clears the tint so a recycled row loses its old
        // colour.
        if (StringUtils.isNotEmpty(coupon.getBackgroundColor())) //设置背景颜色
            holder.ivItem.setColorFilter(Color.parseColor(coupon.getBackgroundColor()));
        else
            holder.ivItem.clearColorFilter();
        // The right-hand image is tinted white on every bind, whatever the coupon.
        holder.ivItemRight.setColorFilter(context.getResources().getColor(R.color.white));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rl_coupons, parent, false);
        // Every new row also sends its taps to this adapter's onClick.
        context = parent.getContext();
        /**将创建的View注册点击事件*/
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_state)
        ImageView ivState;
        @BindView(R.id.iv_item)
        ImageView ivItem;
        @BindView(R.id.iv_item_right)
        ImageView ivItemRight;
        @BindView(R.id.tv_name4)
        TextView tvName4;
        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.tv_limit_time)
        OneLineTextView tvLimitTime;
        @BindView(R.id.tv_name2)
        TextView tvName2;
        @BindView(R.id.tv_coupon_num)
        TextView tvCouponNum;
        @BindView(R.id.tv_look_rule)
        TextView tvLookRule;
        @BindView(R.id.tv_coupon_title)
        TextView tvCouponTitle;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        /**
         * Not a bound view. It is filled in the constructor from the title's default colours and
         * reapplied for available coupons.
         */
        ColorStateList titleColors;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding and before any bind changes the colour, so it holds the
            // layout's own colours.
            titleColors = tvCouponTitle.getTextColors();
        }
    }

    /**
     * Null until setOnItemClickListener is called; row taps are ignored until then.
     */
    private OnItemClickListener onItemClickListener = null;

    /**
     * 使用接口回调形式将点击事件暴露给Activity
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
