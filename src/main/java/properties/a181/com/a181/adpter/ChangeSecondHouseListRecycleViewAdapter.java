/*
 * Feeds a RecyclerView with one row per house: name, handover year, city, rental yield, price
 * gain, a main image, and up to two resale listings that each open the detail screen.
 * onCreateViewHolder defers to the base adapter first; otherwise it inflates the row, stores the
 * parent's Context and makes the adapter the row's click listener. onBindViewHolder then fills the
 * row from houses.get(position), using that Context for colors, images and intents. Whole-row
 * clicks go to an optional OnItemClickListener with the position read from the view's tag, and one
 * left-rounded image transform is created lazily and reused for every row.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.content.Intent;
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
import com.bumptech.glide.request.RequestOptions;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.NewHouseDetailActivity;
import properties.a181.com.a181.base.XBaseRecycleViewAdapter;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.NewMainHouse;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.utils.GlideLeftRoundTransform;

public class ChangeSecondHouseListRecycleViewAdapter extends XBaseRecycleViewAdapter implements View.OnClickListener {
    /**
     * Taken from the parent in onCreateViewHolder; every bind relies on it, so this adapter must
     * create a row of this type before it is bound.
     */
    private Context context;
    /**
     * The caller's list is kept as given, and positions index straight into it.
     */
    private List<NewMainHouse> houses;
    /**
     * Created on the first bind and shared by all rows after that.
     */
    private GlideLeftRoundTransform cornerTransform;
    /**
     * Optional; whole-row clicks are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener = null;

    public interface OnItemClickListener {
        /**
         * Receives the clicked row view and the Integer stored in its tag.
         */
        void onItemClick(View view, int i);
    }

    public ChangeSecondHouseListRecycleViewAdapter(List<NewMainHouse> houses) {
        this.houses = houses;
    }

    // one position beyond the data is left to the base adapter
    @Override
    public int getItemCount() {
        // An empty list yields zero positions, so no extra position appears without data. Example:
        // 3 houses give 4 positions, indices 0 to 3, and index 3 has no house.
        if (this.houses.size() == 0) {
            return this.houses.size();
        }
        return this.houses.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base adapter binds first, and the house fields below are touched only for holders of
        // this class; the position past the data must therefore come with another holder type, or
        // houses.get would go out of range.
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final NewMainHouse house = this.houses.get(position);
            // Each text is cleared before it is conditionally set, because holders are reused and
            // would otherwise keep the previous house's text when a field is null or empty.
            viewHolder.tvName.setText("");
            if (StringUtils.isNoneEmpty(house.getName())) {
                viewHolder.tvName.setText(house.getName());
            }
            viewHolder.tvTime.setText("");
            // The handover date is milliseconds since the epoch; DateUtils.getYear2 formats it and
            // a fixed suffix is appended.
            if (house.getHandoverDate() != null) {
                viewHolder.tvTime.setText(DateUtils.getYear2(new Date(house.getHandoverDate())) + "交楼");
            }
            viewHolder.tvCity.setText("");
            if (StringUtils.isNoneEmpty(house.getCity())) {
                viewHolder.tvCity.setText(house.getCity());
            }
            viewHolder.tvRent.setText("");
            if (house.getRentalIncome() != null) {
                // Whole numbers are shown without decimals: BigDecimal.compareTo ignores scale, so
                // 5.00 equals new BigDecimal(5) and prints as 5%, while 5.25 differs from 5 and
                // prints as 5.25%.
                BigDecimal bigDecimal = new BigDecimal(house.getRentalIncome().intValue());
                if (house.getRentalIncome().compareTo(bigDecimal) == 0) {
                    viewHolder.tvRent.setText(bigDecimal + "%");
                } else {
                    viewHolder.tvRent.setText(house.getRentalIncome() + "%");
                }
            }
            viewHolder.tvIncrease.setText("");
            // The same whole-number rule as for rent applies: a gain of 12.0 shows as 12%, and
            // 12.5 shows as 12.5%.
            if (house.getGains() != null) {
                BigDecimal bigDecimal = new BigDecimal(house.getGains().intValue());
                if (house.getGains().compareTo(bigDecimal) == 0) {
                    viewHolder.tvIncrease.setText(bigDecimal + "%");
                } else {
                    viewHolder.tvIncrease.setText(house.getGains() + "%");
                }
            }
            // Built once with a 5 dp radius converted to pixels and only the left corners rounded;
            // the null check keeps later binds from rebuilding it.
            if (this.cornerTransform == null) {
                this.cornerTransform = new GlideLeftRoundTransform(this.context, DensityUtil.dip2px(this.context, 5.0f), GlideLeftRoundTransform.CornerType.LEFT);
            }
            // Final so the click listeners below can capture this house's list.
            final List<NewMainHouse.SecondHouseListEntity> secondHouses = house.getSecondHouseList();
            // Listeners are reassigned on every bind so a reused row opens the current house's
            // entry; the size check makes a click on an empty slot do nothing.
            viewHolder.clHouse1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (secondHouses != null && secondHouses.size() > 0) {
                        Intent intent = new Intent(ChangeSecondHouseListRecycleViewAdapter.this.context, NewHouseDetailActivity.class);
                        // The detail screen receives type 1 and the id of the first resale entry.
                        intent.putExtra("type", 1);
                        intent.putExtra("houseId", secondHouses.get(0).getId());
                        ChangeSecondHouseListRecycleViewAdapter.this.context.startActivity(intent);
                    }
                }
            });
            viewHolder.clHouse2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The second slot needs at least two entries.
                    if (secondHouses != null && secondHouses.size() > 1) {
                        Intent intent = new Intent(ChangeSecondHouseListRecycleViewAdapter.this.context, NewHouseDetailActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("houseId", secondHouses.get(1).getId());
                        ChangeSecondHouseListRecycleViewAdapter.this.context.startActivity(intent);
                    }
                }
            });
            // With no entries, both slots and the count line are removed from the layout.
            if (secondHouses == null || secondHouses.size() <= 0) {
                viewHolder.clHouse1.setVisibility(View.GONE);
                viewHolder.clHouse2.setVisibility(View.GONE);
                viewHolder.tvSellHouseNum.setVisibility(View.GONE);
            } else {
                // With two or more entries, both slots are filled from entries 0 and 1; any
                // further entries appear only in the count line below.
                if (secondHouses.size() >= 2) {
                    viewHolder.clHouse1.setVisibility(View.VISIBLE);
                    viewHolder.clHouse2.setVisibility(View.VISIBLE);
                    NewMainHouse.SecondHouseListEntity secondHouse1 = secondHouses.get(0);
                    // Example: floor 12, total 30, area 89, bedroom 3 and saloon 2 give "12/30 层
                    // 89㎡ 3室2厅".
                    viewHolder.tvHouseType1.setText(secondHouse1.getFloor() + "/" + house.getTotalNumber() + " 层 " + secondHouse1.getArea() + "㎡ " + secondHouse1.getBedroom() + "室" + secondHouse1.getSaloon() + "厅");
                    viewHolder.tvHousePrice1.setText("约￥" + secondHouse1.getPrice() + "万");
                    // ONSALE gets the highlighted background and colors with no sold label; SOLD
                    // grays the slot and shows its sold label. Any other status sets none of
                    // these, so the slot keeps what the reused view last had.
                    if (secondHouse1.getStatus().equals("ONSALE")) {
                        viewHolder.tvHouseLeft1.setBackgroundResource(R.drawable.bg_tv_soild_gray_yellow);
                        viewHolder.tvHouseType1.setTextColor(this.context.getResources().getColor(R.color.bg_gary_77));
                        viewHolder.tvSold1.setVisibility(View.GONE);
                        viewHolder.tvHousePrice1.setTextColor(this.context.getResources().getColor(R.color.red_text2));
                    } else if (secondHouse1.getStatus().equals("SOLD")) {
                        viewHolder.tvHouseLeft1.setBackgroundResource(R.drawable.bg_tv_soild_gray_cc);
                        viewHolder.tvHouseType1.setTextColor(this.context.getResources().getColor(R.color.text_gary));
                        viewHolder.tvSold1.setVisibility(View.VISIBLE);
                        viewHolder.tvHousePrice1.setTextColor(this.context.getResources().getColor(R.color.text_gary));
                    }
                    NewMainHouse.SecondHouseListEntity secondHouse2 = secondHouses.get(1);
                    viewHolder.tvHouseType2.setText(secondHouse2.getFloor() + "/" + house.getTotalNumber() + " 层 " + secondHouse2.getArea() + "㎡ " + secondHouse2.getBedroom() + "室" + secondHouse2.getSaloon() + "厅");
                    viewHolder.tvHousePrice2.setText("约￥" + secondHouse2.getPrice() + "万");
                    if (secondHouse2.getStatus().equals("ONSALE")) {
                        viewHolder.tvHouseLeft2.setBackgroundResource(R.drawable.bg_tv_soild_gray_yellow);
                        viewHolder.tvHouseType2.setTextColor(this.context.getResources().getColor(R.color.bg_gary_77));
                        viewHolder.tvSold2.setVisibility(View.GONE);
                        viewHolder.tvHousePrice2.setTextColor(this.context.getResources().getColor(R.color.red_text2));
                    } else if (secondHouse2.getStatus().equals("SOLD")) {
                        viewHolder.tvHouseLeft2.setBackgroundResource(R.drawable.bg_tv_soild_gray_cc);
                        viewHolder.tvHouseType2.setTextColor(this.context.getResources().getColor(R.color.text_gary));
                        viewHolder.tvSold2.setVisibility(View.VISIBLE);
                        viewHolder.tvHousePrice2.setTextColor(this.context.getResources().getColor(R.color.text_gary));
                    }
                } else if (secondHouses.size() == 1) {
                    viewHolder.clHouse1.setVisibility(View.VISIBLE);
                    NewMainHouse.SecondHouseListEntity secondHouse = secondHouses.get(0);
                    viewHolder.tvHouseType1.setText(secondHouse.getFloor() + "/" + house.getTotalNumber() + " 层 " + secondHouse.getArea() + "㎡ " + secondHouse.getBedroom() + "室" + secondHouse.getSaloon() + "厅");
                    viewHolder.tvHousePrice1.setText("约￥" + secondHouse.getPrice() + "万");
                    if (secondHouse.getStatus().equals("ONSALE")) {
                        viewHolder.tvHouseLeft1.setBackgroundResource(R.drawable.bg_tv_soild_gray_yellow);
                        viewHolder.tvHouseType1.setTextColor(this.context.getResources().getColor(R.color.bg_gary_77));
                        viewHolder.tvSold1.setVisibility(View.GONE);
                        viewHolder.tvHousePrice1.setTextColor(this.context.getResources().getColor(R.color.red_text2));
                    } else if (secondHouse.getStatus().equals("SOLD")) {
                        viewHolder.tvHouseLeft1.setBackgroundResource(R.drawable.bg_tv_soild_gray_cc);
                        viewHolder.tvHouseType1.setTextColor(this.context.getResources().getColor(R.color.text_gary));
                        viewHolder.tvSold1.setVisibility(View.VISIBLE);
                        viewHolder.tvHousePrice1.setTextColor(this.context.getResources().getColor(R.color.text_gary));
                    }
                    viewHolder.clHouse2.setVisibility(View.GONE);
                }
                // The count comes from getSecondNumber, not from the list size, and the line
                // appears only above two, the number of slots. For example, 5 shows the line with
                // 5 in it, while 2 hides it.
                if (house.getSecondNumber() > 2) {
                    viewHolder.tvSellHouseNum.setVisibility(View.VISIBLE);
                    viewHolder.tvSellHouseNum.setText("共" + house.getSecondNumber() + "套转售房源，点击查看");
                } else {
                    viewHolder.tvSellHouseNum.setVisibility(View.GONE);
                }
            }
            if (this.cornerTransform == null) {
                this.cornerTransform = new GlideLeftRoundTransform(this.context, DensityUtil.dip2px(this.context, 5.0f), GlideLeftRoundTransform.CornerType.LEFT);
            }
            // The image URL is GlobalVar.IMG_URL followed by the house's main picture path, loaded
            // with the shared left-rounded transform.
            Glide.with(this.context).load(GlobalVar.IMG_URL + house.getMainPic()).apply(RequestOptions.bitmapTransform(this.cornerTransform)).into(viewHolder.ivItem);
            // With no sell status, binding ends here and the badge keeps whatever state the reused
            // view had.
            if (!StringUtils.isNoneEmpty(house.getSellStatus())) {
                return;
            }
            if (house.getSellStatus().equals("ONSALE")) {
                // INVISIBLE hides the badge but keeps its space. SOLD shows it.
                viewHolder.ivSellout.setVisibility(View.INVISIBLE);
            } else if (house.getSellStatus().equals("SOLD")) {
                viewHolder.ivSellout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (this.onItemClickListener != null) {
            // The row's tag must hold an Integer by the time it is clicked; a null tag would throw
            // when unboxed.
            this.onItemClickListener.onItemClick(v, ((Integer) v.getTag()).intValue());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A non-null holder from the base adapter wins, which covers the view types it handles
        // itself; only otherwise is the house row inflated.
        if (super.onCreateViewHolder(parent, viewType) != null) {
            return super.onCreateViewHolder(parent, viewType);
        }
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.change_item_second_house_list, parent, false);
        // This is the Context onBindViewHolder uses for resources, images and starting the detail
        // screen.
        this.context = parent.getContext();
        // One adapter instance listens to every row, so onClick tells rows apart only by their
        // tags.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Static, so it holds no reference to the adapter; its fields are filled by the binding class
     * that ButterKnife.bind finds for it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_house1)
        ConstraintLayout clHouse1;
        @BindView(R.id.cl_house2)
        ConstraintLayout clHouse2;
        @BindView(R.id.cl_item)
        ConstraintLayout clItem;
        @BindView(R.id.iv_item)
        ImageView ivItem;
        @BindView(R.id.iv_sellout)
        ImageView ivSellout;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_house_left1)
        TextView tvHouseLeft1;
        @BindView(R.id.tv_house_left2)
        TextView tvHouseLeft2;
        @BindView(R.id.tv_house_price1)
        TextView tvHousePrice1;
        @BindView(R.id.tv_house_price2)
        TextView tvHousePrice2;
        @BindView(R.id.tv_house_type1)
        TextView tvHouseType1;
        @BindView(R.id.tv_house_type2)
        TextView tvHouseType2;
        @BindView(R.id.tv_increase)
        TextView tvIncrease;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_rent)
        TextView tvRent;
        @BindView(R.id.tv_sell_house_num)
        TextView tvSellHouseNum;
        @BindView(R.id.tv_sold1)
        TextView tvSold1;
        @BindView(R.id.tv_sold2)
        TextView tvSold2;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the holder is bound, since every field stays null until then.
            ButterKnife.bind(this, itemView);
        }
    }
}
