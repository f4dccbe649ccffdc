/*
 * Lists new building listings in a RecyclerView and fills each row from a NewMainHouse. A row
 * shows a Glide picture with rounded corners, area, city, name, rental yield, gains, price, a sold
 * marker, an optional label badge and a video marker. Two listeners receive taps.
 * OnItemClickListener gets whole-row taps through the position tag set at bind time.
 * OnItemClickChatListener gets chat icon taps through the position captured when the row was
 * bound. getData hands out the same list the adapter renders, so changes to it need a notify call
 * before they show.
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
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.NewMainHouse;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.utils.GlideLeftRoundTransform;

public class MainHouseNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * The constructor replaces this with the caller's list. If that list is null, getData puts a
     * new empty list in its place.
     */
    private List<NewMainHouse> houseList = new ArrayList<>();
    private MainHouseNewAdapter.OnItemClickListener itemClickListener = null;
    public OnItemClickChatListener chatListener;
    private Context context;
    /**
     * Created in the constructor with top corners. It is package-visible, so other code in this
     * package can replace it or set it to null.
     */
    GlideLeftRoundTransform transform;
    public interface OnItemClickChatListener {
        void onChatClick(View view, int position);
    }
    public MainHouseNewAdapter(List<NewMainHouse> list,Context context) {
        this.houseList = list;
        this.context = context;
        // The radius passed in is DensityUtil.dip2px of 5 for the given context.
        transform = new GlideLeftRoundTransform(context, DensityUtil.dip2px(context, 5),
                GlideLeftRoundTransform.CornerType.TOP);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_item)
        ImageView ivItem;
        @BindView(R.id.is_sold_iv)
        ImageView is_sold_iv;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_endTime)
        TextView tvEndTime;
        @BindView(R.id.tv_increase)
        TextView tvIncrease;
        @BindView(R.id.tv_rent)
        TextView tvRent;
        @BindView(R.id.iv_video)
        ImageView ivVideo;
        @BindView(R.id.iv_house_type)
        ImageView ivHouseType;
        @BindView(R.id.tv_house_type)
        TextView tvHouseType;
        @BindView(R.id.cl_house_type)
        ConstraintLayout clHouseType;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.city_tv)
        TextView city_tv;
        @BindView(R.id.chat_iv)
        ImageView chat_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void onClick(View v) {
        }
    }


    @Override
    public int getItemCount() {
        return houseList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onClick reads this tag to find the tapped row's position.
        holder.itemView.setTag(Integer.valueOf(position));
        final ViewHolder viewHolder = (ViewHolder) holder;
        NewMainHouse house = houseList.get(position);
        // The constructor already set a TOP-corner transform, so this LEFT-corner one is built
        // only if the field was set to null after construction.
        if (transform == null){
            transform = new GlideLeftRoundTransform(context, DensityUtil.dip2px(context, 5),
                    GlideLeftRoundTransform.CornerType.LEFT);
        }

        // DiskCacheStrategy.DATA keeps the original downloaded data on disk, so the transform runs
        // again each time the image is decoded.
        Glide.with(context)
                .load(GlobalVar.IMG_URL + house.getMainPic())
                .apply(RequestOptions.bitmapTransform(transform).diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(viewHolder.ivItem);
        // The area range is shown with a square-metre sign appended.
        viewHolder.tvEndTime.setText( house.getAreaRange()+"㎡");
        viewHolder.city_tv.setText("" + house.getCity());
        // Each optional text is set to an empty string when its value is missing, so a recycled
        // row does not keep the previous listing's text.
        if (StringUtils.isNotEmpty(house.getName())) {
            viewHolder.tvName.setText(house.getName());
        } else {
            viewHolder.tvName.setText("");
        }
        if (house.getRentalIncome() != null) {
            // Shown with the average annual rent label, followed by a percent sign.
            viewHolder.tvRent.setText("年均租金" + house.getRentalIncome()+"%");
        } else {
            viewHolder.tvRent.setText("");
        }
        if (house.getGains() != null) {
            // Shown with the recent gains label, followed by a percent sign.
            viewHolder.tvIncrease.setText("近年涨幅" + house.getGains()+"%");
        } else {
            viewHolder.tvIncrease.setText("");
        }
        if (house.getPrice() != null) {
            // show the price without decimals when it is a whole number
            BigDecimal b = new BigDecimal(house.getPrice().intValue());
            // compareTo ignores scale. So a price of 120.00 equals the BigDecimal of its intValue,
            // 120, and prints as "120". A price of 120.5 differs from 120 and prints as "120.5".
            if (house.getPrice().compareTo(b)==0){
                viewHolder.tvPrice.setText("" + b);
            }else{
                viewHolder.tvPrice.setText("" + house.getPrice());
            }
        } else {
            viewHolder.tvPrice.setText("");
        }

        // Any status other than "ONSALE" shows the sold marker.
        if (house.getSellStatus().equals("ONSALE")) {
            viewHolder.is_sold_iv.setVisibility(View.GONE);
        } else {
            viewHolder.is_sold_iv.setVisibility(View.VISIBLE);
        }
        // An empty or missing label hides the whole badge container.
        if (StringUtils.isNotEmpty(house.getLabel())){
            viewHolder.clHouseType.setVisibility(View.VISIBLE);
            // Each of the three known labels sets both the badge text (new, recommended, hot) and
            // its icon.
            if (house.getLabel().equals("BUILDING_LABEL_1")) {
                viewHolder.tvHouseType.setText("新盘");
                viewHolder.ivHouseType.setImageResource(R.mipmap.sy_s5_new_icon_new);
            }else if (house.getLabel().equals("BUILDING_LABEL_2")) {
                viewHolder.tvHouseType.setText("推荐");
                viewHolder.ivHouseType.setImageResource(R.mipmap.sy_s5_new_icon_good);
            }else if (house.getLabel().equals("BUILDING_LABEL_3")) {
                viewHolder.tvHouseType.setText("热销");
                viewHolder.ivHouseType.setImageResource(R.mipmap.sy_s5_new_icon_hot);
            }
        }else{
            viewHolder.clHouseType.setVisibility(View.GONE);
        }

        if (house.isHaveVideo()) {
            viewHolder.ivVideo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivVideo.setVisibility(View.GONE);
        }
        // A new listener on every bind ties the chat tap to the position of this bind.
        viewHolder.chat_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatListener != null) {
                    chatListener.onChatClick(v, position);
                }
            }
        });

    }




    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, (Integer) v.getTag());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A context given to the constructor is kept. Otherwise the first parent's context is
        // used.
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v_rc_main_house_item, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(MainHouseNewAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
    /**
     * chatListener is public and can also be assigned directly; this setter does the same
     * assignment.
     */
    public void setOnItemClickChatListener(OnItemClickChatListener listener) {
        this.chatListener = listener;
    }

    /**
     * Never returns null: a null list is replaced by an empty one, which is stored for later calls
     * and rendering.
     */
    public List<NewMainHouse> getData() {
        if (houseList == null) {
            houseList = new ArrayList<>();
        }
        return houseList;
    }
}
