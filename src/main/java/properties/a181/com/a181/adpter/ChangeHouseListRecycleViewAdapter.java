/*
 * Shows NewMainHouse entries as RecyclerView rows. While showFooter is true and the list is not
 * empty, XBaseRecycleViewAdapter adds one extra footer row. onCreateViewHolder asks the base class
 * first, inflates a house row only when it gets null, and stores the parent's Context;
 * onBindViewHolder later needs that Context for Glide and the lazily made corner transform.
 * getItemViewType gives rows whose sell status is 售罄 their own type, which changes only the
 * background. A row click reads the position from the view's tag and passes it to the listener
 * given to setOnItemClickListener.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseRecycleViewAdapter;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.NewMainHouse;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.utils.GlideLeftRoundTransform;

public class ChangeHouseListRecycleViewAdapter extends XBaseRecycleViewAdapter implements View.OnClickListener {
    /**
     * The list passed to the constructor is held by reference, so the adapter reads whatever
     * changes the caller later makes to it.
     */
    private List<NewMainHouse> houses;
    /**
     * Null until onCreateViewHolder inflates the first house row. Every ViewHolder is created
     * there, so binding one can rely on it.
     */
    private Context context;
    private GlideLeftRoundTransform cornerTransform;

    /**
     * True by default, so a footer row is counted unless setShowFooter(false) is called.
     */
    private boolean showFooter = true;
    private static int normalViewType = 0;
    private static int soldOutViewType = 1;

    //item点击事件
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener = null;

    public ChangeHouseListRecycleViewAdapter(List<NewMainHouse> houses) {
        this.houses = houses;
    }

    /**
     * Returns null for a null or empty list. Otherwise position must be below houses.size(), so
     * the footer position is not a valid argument.
     */
    public NewMainHouse getItem(int postion) {
        if(houses == null || houses.size() <=0){
            return null;
        }else {
            return houses.get(postion);
        }


    }

    /**
     * 设置尾部布局是否显示
     */
    public void setShowFooter(boolean show) {
        showFooter = show;
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows, so the footer never appears alone. With 10 houses and the
        // footer on, the count is 11 and position 10 is the footer.
        if(houses.size() == 0){
            return houses.size();
        }
        return  showFooter ? houses.size() + 1 : houses.size();
    }

    @Override
    public long getItemId(int idx) {
        return super.getItemId(idx);
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = super.getItemViewType(position);
        // When the base reports TYPE_FOOTER and the footer is shown, houses.get below is skipped,
        // because that position lies past the end of the list.
        if (viewType == TYPE_FOOTER && showFooter) {
            return viewType;//底部布局
        } if(StringUtils.isNotEmpty(houses.get(position).getSellStatus()) && houses.get(position).getSellStatus().equals("售罄")){
            return soldOutViewType;
        }else {
            return normalViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class runs first. Only house rows, whose holder is this ViewHolder, are filled
        // below.
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            NewMainHouse h = houses.get(position);

            // Rows are recycled, so each empty value writes an empty string to clear text left
            // over from a previous house.
            if(StringUtils.isNotEmpty(h.getName())){//楼盘名称
                holder1.tvName.setText(h.getName());
            }else {
                holder1.tvName.setText("");
            }

            if(h.getHandoverDate() != null){//交楼时间
                // The handover value is turned into a Date and passed to DateUtils.getYear2, and
                // 交楼 is appended to the result.
                holder1.tvTime.setText(DateUtils.getYear2(new Date(h.getHandoverDate()))+"交楼");
            }else {
                holder1.tvTime.setText("");
            }

            if( StringUtils.isNotEmpty(h.getCity())){//地址
                holder1.tvCity.setText(h.getCity());
            }else {
                holder1.tvCity.setText("");
            }

            // A whole-number value drops its decimals. For 5.00, intValue gives 5 and compareTo
            // ignores scale, so the text is 5%; for 5.25 the comparison fails and 5.25% is shown.
            // A null value leaves the view's text untouched.
            if( h.getRentalIncome() != null){//租金回报

                BigDecimal bigDecimal = new BigDecimal(h.getRentalIncome().intValue());
                if(h.getRentalIncome().compareTo(bigDecimal) == 0){
                    holder1.tvRent.setText(bigDecimal+"%");
                }else {
                    holder1.tvRent.setText(h.getRentalIncome()+"%");
                }

            }

            // Same whole-number rule as the rental income: 8.0 shows as 8% and 8.5 as 8.5%.
            if(h.getGains() != null){

                BigDecimal bigDecimal = new BigDecimal(h.getGains().intValue());
                if(h.getGains().compareTo(bigDecimal) == 0){
                    holder1.tvIncrease.setText(bigDecimal+"%");
                }else {
                    holder1.tvIncrease.setText(h.getGains()+"%");
                }

            }

            // Only the three known label codes show the tag. Any other value, like an empty one,
            // hides the whole container.
            if(StringUtils.isNotEmpty(h.getLabel())){//标签类型
                holder1.clHouseType.setVisibility(View.VISIBLE);
                if(h.getLabel().equals("BUILDING_LABEL_1")){//新盘
                    holder1.tvHouseType.setText("新盘");
                    holder1.ivHouseType.setImageResource(R.mipmap.sy_s5_new_icon_new);
                }else if(h.getLabel().equals("BUILDING_LABEL_2")){//推荐
                    holder1.tvHouseType.setText("推荐");
                    holder1.ivHouseType.setImageResource(R.mipmap.sy_s5_new_icon_good);
                }else if(h.getLabel().equals("BUILDING_LABEL_3")){//热销
                    holder1.tvHouseType.setText("热销");
                    holder1.ivHouseType.setImageResource(R.mipmap.sy_s5_new_icon_hot);
                }else {
                    holder1.clHouseType.setVisibility(View.GONE);
                }
            }else {
                holder1.clHouseType.setVisibility(View.GONE);
            }

            if(StringUtils.isNotEmpty(h.getRecommend())){//项目推荐语标签
                holder1.tvRecommendd.setVisibility(View.VISIBLE);
                holder1.tvRecommendd.setText(h.getRecommend());
            }else {
                holder1.tvRecommendd.setVisibility(View.GONE);
            }

            holder1.tvHousePrice.setText(h.getPrice()+"");//均价

            // Built once and then reused for every row. It relies on context, which
            // onCreateViewHolder always sets before any bind. Only the left corners are rounded,
            // with a 5dp radius.
            if(cornerTransform == null){
                cornerTransform = new GlideLeftRoundTransform(context, DensityUtil.dp2px(context,5.0F), GlideLeftRoundTransform.CornerType.LEFT);
            }
            // The URL is the GlobalVar.IMG_URL prefix followed by the picture path.
            // DiskCacheStrategy.RESOURCE caches the decoded, transformed image, so the rounded
            // version is what gets reused from disk.
            Glide.with(context).load(GlobalVar.IMG_URL+h.getMainPic())
                    .apply(RequestOptions.bitmapTransform(cornerTransform).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(holder1.ivItem);//图片

            // Only SOLD shows the sold-out badge. Any other value hides the
            // badge.
            holder1.ivSellout.setVisibility(View.INVISIBLE);
            if(StringUtils.isNotEmpty(h.getSellStatus())){//售完情况
                if(h.getSellStatus().equals("ONSALE")){
                    holder1.ivSellout.setVisibility(View.INVISIBLE);
                }else  if(h.getSellStatus().equals("SOLD")){
                    holder1.ivSellout.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    @Override
    public void onClick(View view) {
        // With no listener set, a click does nothing. The tag must hold an Integer position; the
        // cast unboxes it, so a missing tag throws NullPointerException.
        if (onItemClickListener != null) {
            //注意这里使用getTag方法获取position
            onItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A non-null result means the base class builds this view type itself; null means a house
        // row is needed.
        if (super.onCreateViewHolder(parent, viewType) == null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.change_item_new_house_list, parent, false);
            context = parent.getContext();
            // The background depends on the type from getItemViewType: white for normal rows and
            // R.color.v_40_transparency for sold-out rows.
            if(viewType == normalViewType){
                view.setBackgroundColor(context.getResources().getColor(R.color.white));
            }else if(viewType == soldOutViewType){
                view.setBackgroundColor(context.getResources().getColor(R.color.v_40_transparency));
            }

            //将创建的View注册点击事件
            view.setOnClickListener(this);
            return new ViewHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    /**
     * Holds the views of one house row. ButterKnife fills the annotated fields through
     * ChangeHouseListRecycleViewAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_item)
        ImageView ivItem;
        @BindView(R.id.iv_sellout)
        ImageView ivSellout;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_rent)
        TextView tvRent;
        @BindView(R.id.tv_increase)
        TextView tvIncrease;
        @BindView(R.id.iv_house_type)
        ImageView ivHouseType;
        @BindView(R.id.tv_house_type)
        TextView tvHouseType;
        @BindView(R.id.cl_house_type)
        ConstraintLayout clHouseType;
        @BindView(R.id.tv_house_price)
        TextView tvHousePrice;
        @BindView(R.id.cl_house_price)
        ConstraintLayout clHousePrice;
        @BindView(R.id.cl_item)
        ConstraintLayout clItem;
        @BindView(R.id.tv_recommendd)
        TextView tvRecommendd;

        public ViewHolder(View view) {
            super(view);
            // Must run before the fields are used, and each field's id has to exist in the row
            // view.
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
