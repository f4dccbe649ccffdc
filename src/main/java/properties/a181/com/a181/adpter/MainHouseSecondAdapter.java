/*
 * Turns a list of NewMainHouse projects into rows of item_home_second_house_list. Each row shows
 * the project's name, area range, city, rental yield, price gain, cover image and sold-out badge,
 * plus up to two of its resale listings, styled by status. onCreateViewHolder inflates a row and
 * makes the adapter its click listener. onBindViewHolder tags the row with its position, which
 * onClick reads back for OnItemClickListener. Tapping a listing row opens NewHouseDetailActivity
 * for that listing, and the chat icons report to chatListener.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.NewHouseDetailActivity;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.NewMainHouse;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.utils.GlideLeftRoundTransform;

public class MainHouseSecondAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private OnItemClickListener itemClickListener;
    /**
     * Chat taps go here. The field is public and assigned directly by the caller, and while it is
     * null both chat icons do nothing.
     */
    public MainHouseNewAdapter.OnItemClickChatListener chatListener;
    /**
     * Stored as passed, not copied, so getItemCount and onBindViewHolder see the caller's later
     * changes to this list.
     */
    private List<NewMainHouse> houseList;
    private Context context;

    /**
     * context may be null here. In that case onCreateViewHolder takes it from the parent before
     * any bind uses it.
     */
    public MainHouseSecondAdapter(List<NewMainHouse> list, Context context) {
        this.houseList = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return houseList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The boxed position is read back by onClick on the row. It is rewritten on every bind, so
        // a recycled row reports its new position.
        holder.itemView.setTag(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        NewMainHouse item = houseList.get(position);
        // Only written when non-empty, so an empty name leaves whatever text the view already
        // holds.
        if (StringUtils.isNotEmpty(item.getName())) {
            viewHolder.tvName.setText(item.getName());
        }
        // The area range is shown with ㎡ appended. It is cleared when null, so no earlier text
        // stays.
        if (item.getAreaRange() != null) {
            viewHolder.tvTime.setText(item.getAreaRange() + "㎡");

        } else {
            viewHolder.tvTime.setText("");
        }
        if (StringUtils.isNotEmpty(item.getCity())) {
            viewHolder.city_tv.setText(item.getCity());
        }
        // Whole numbers drop their decimals. For 5.00, intValue is 5 and compareTo gives 0,
        // because compareTo ignores scale, so the text is 年均租金5%. For 5.5, the comparison with 5
        // is unequal, so the text is 年均租金5.5%.
        if (item.getRentalIncome() != null) {
            BigDecimal decimal = new BigDecimal(item.getRentalIncome().intValue());
            if (item.getRentalIncome().compareTo(decimal) == 0) {
                viewHolder.tvRent.setText("年均租金" + decimal + "%");
            } else {
                viewHolder.tvRent.setText("年均租金" + item.getRentalIncome() + "%");

            }

        } else {
            viewHolder.tvRent.setText("");
        }
        // Follows the same whole-number rule as the rent, with the 近年涨幅 prefix. A null value
        // clears the text.
        if (item.getGains() != null) {
            BigDecimal decimal = new BigDecimal(item.getGains().intValue());
            if (item.getGains().compareTo(decimal) == 0) {
                viewHolder.tvIncrease.setText("近年涨幅" + decimal + "%");

            } else
                viewHolder.tvIncrease.setText("近年涨幅" + item.getGains() + "%");

        } else {
            viewHolder.tvIncrease.setText("");
        }


        // Final so the click listeners below can capture it; they use the listings of the item
        // bound at this time.
        final List<NewMainHouse.SecondHouseListEntity> secondHouseList = item.getSecondHouseList();

        // Set on every bind, even when there are no listings. The size check runs at click time,
        // so with no listing the tap does nothing. Type 1 and the listing's id go to
        // NewHouseDetailActivity.
        viewHolder.clHouse1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondHouseList != null && secondHouseList.size() > 0) {
                    Intent intent = new Intent(context, NewHouseDetailActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("houseId", secondHouseList.get(0).getId());
                    context.startActivity(intent);
                }
            }
        });
        viewHolder.clHouse2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondHouseList != null && secondHouseList.size()>1) {
                    Intent intent = new Intent(context, NewHouseDetailActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("houseId", secondHouseList.get(1).getId());
                    context.startActivity(intent);

                }

            }
        });


        // There are three layouts. Two or more listings show rows 1 and 2 with the divider,
        // exactly one shows row 1 only, and none hides both rows and the count. Every branch sets
        // the row and divider visibilities, so a recycled holder never keeps an earlier layout.
        if (secondHouseList != null && secondHouseList.size() > 0) {
            // Only the first two listings are drawn; any further ones appear only in the count
            // below.
            if (secondHouseList.size()>=2){
                viewHolder.clHouse1.setVisibility(View.VISIBLE);
                viewHolder.clHouse2.setVisibility(View.VISIBLE);
                viewHolder.view_line1.setVisibility(View.VISIBLE);
                NewMainHouse.SecondHouseListEntity entity = secondHouseList.get(0);
                // Built from floor, total floors, rooms, halls and area. For example, floor 3,
                // total 18, 2 bedrooms, 1 saloon and area 89 give 3/18层  2室1厅  89㎡.
                viewHolder.tvHouseType1.setText(
                        entity.getFloor() + "/" + item.getTotalNumber() + "层  "
                                + entity.getBedroom() + "室" + entity.getSaloon() + "厅  "
                                +entity.getArea() + "㎡");
                // The price is wrapped as 约¥…万, so 150 gives 约¥150万.
                viewHolder.tvHousePrice1.setText("约¥" + entity.getPrice() + "万");

                // ONSALE styles row 1 as available: yellow-grey tag, dark text, theme-colored
                // price and the sold label hidden. SOLD greys it out and shows the sold label. Any
                // other status only hides the label, so the tag background and colors keep their
                // previous values. The status must be non-null for equals to be called.
                if(entity.getStatus().equals("ONSALE")){
                    viewHolder.tvHouseLeft1.setBackgroundResource(R.drawable.bg_tv_soild_gray_yellow);
                    viewHolder.tvHouseType1.setTextColor(context.getResources().getColor(R.color.text_black2));
                    viewHolder.tvSold1.setVisibility(View.GONE);
                    viewHolder.tvHousePrice1.setTextColor(context.getResources().getColor(R.color.theme_color));
                }

                else if(entity.getStatus().equals("SOLD")){
                    viewHolder.tvHouseLeft1.setBackgroundResource(R.drawable.bg_tv_soild_gray_cc);
                    viewHolder.tvHouseType1.setTextColor(context.getResources().getColor(R.color.text_gary));
                    viewHolder.tvSold1.setVisibility(View.VISIBLE);
                    viewHolder.tvHousePrice1.setTextColor(context.getResources().getColor(R.color.text_gary));

                }else {
                    viewHolder.tvSold1.setVisibility(View.GONE);
                }


               // Row 2 follows the same text and status rules as row 1, using the second listing.
               NewMainHouse.SecondHouseListEntity entity1 = secondHouseList.get(1);
                viewHolder.tvHouseType2.setText(
                        entity1.getFloor() + "/" + item.getTotalNumber() + "层  "
                                + entity1.getBedroom() + "室" + entity1.getSaloon() + "厅  "
                                +entity1.getArea() + "㎡");
                viewHolder.tvHousePrice2.setText("约¥" + entity1.getPrice() + "万");

                if(entity1.getStatus().equals("ONSALE")){
                    viewHolder.tvHouseLeft2.setBackgroundResource(R.drawable.bg_tv_soild_gray_yellow);
                    viewHolder.tvHouseType2.setTextColor(context.getResources().getColor(R.color.text_black2));
                    viewHolder.tvSold2.setVisibility(View.GONE);
                    viewHolder.tvHousePrice2.setTextColor(context.getResources().getColor(R.color.theme_color));
                }

                else if(entity1.getStatus().equals("SOLD")){
                    viewHolder.tvHouseLeft2.setBackgroundResource(R.drawable.bg_tv_soild_gray_cc);
                    viewHolder.tvHouseType2.setTextColor(context.getResources().getColor(R.color.text_gary));
                    viewHolder.tvSold2.setVisibility(View.VISIBLE);
                    viewHolder.tvHousePrice2.setTextColor(context.getResources().getColor(R.color.text_gary));

                }else {
                    viewHolder.tvSold2.setVisibility(View.GONE);
                }

            }else if (secondHouseList.size()==1){
                NewMainHouse.SecondHouseListEntity entity = secondHouseList.get(0);
                viewHolder.tvHouseType1.setText(entity.getFloor() + "/" + item.getTotalNumber()+"层  "+entity.getBedroom() + "室" +entity.getSaloon()+"厅  "+ entity.getArea()+"㎡");
                viewHolder.tvHousePrice1.setText("约¥" + entity.getPrice() + "万");
                // The single-listing branch uses different on-sale colors (bg_gary_77, red_text2)
                // than the two-listing branch. An unknown status only hides the sold label.
                if(entity.getStatus().equals("ONSALE")){
                    viewHolder.tvHouseLeft1.setBackgroundResource(R.drawable.bg_tv_soild_gray_yellow);
                    viewHolder.tvHouseType1.setTextColor(context.getResources().getColor(R.color.bg_gary_77));
                    viewHolder.tvSold1.setVisibility(View.GONE);
                    viewHolder.tvHousePrice1.setTextColor(context.getResources().getColor(R.color.red_text2));
                }

                else if(entity.getStatus().equals("SOLD")){
                    viewHolder.tvHouseLeft1.setBackgroundResource(R.drawable.bg_tv_soild_gray_cc);
                    viewHolder.tvHouseType1.setTextColor(context.getResources().getColor(R.color.text_gary));
                    viewHolder.tvSold1.setVisibility(View.VISIBLE);
                    viewHolder.tvHousePrice1.setTextColor(context.getResources().getColor(R.color.text_gary));

                } else {
                    viewHolder.tvSold1.setVisibility(View.GONE);
                }
                // a recycled view may have hidden the first row
                viewHolder.clHouse1.setVisibility(View.VISIBLE);
                viewHolder.view_line1.setVisibility(View.GONE);
                viewHolder.clHouse2.setVisibility(View.GONE);

            }

            // The count shows only above 2, so a secondNumber of 5 gives 共5套转售房源，点击查看, and 2 or
            // below hides it. It uses secondNumber, not the size of secondHouseList.
            if (item.getSecondNumber()>2) {
                viewHolder.tvSellHouseNum.setVisibility(View.VISIBLE);
                viewHolder.tvSellHouseNum.setText("共" + item.getSecondNumber() + "套转售房源，点击查看");
            }else {
                viewHolder.tvSellHouseNum.setVisibility(View.GONE);
            }
        } else {
            // Covers a null or empty listing list: both rows, the divider and the count are
            // hidden.
            viewHolder.clHouse1.setVisibility(View.GONE);
            viewHolder.clHouse2.setVisibility(View.GONE);
            viewHolder.view_line1.setVisibility(View.GONE);
            viewHolder.tvSellHouseNum.setVisibility(View.GONE);

        }

        // Rounds only the left corners, with a 5dp radius converted to pixels for this screen's
        // density.
        GlideLeftRoundTransform transform=new GlideLeftRoundTransform(context, DensityUtil.dip2px(context,5), GlideLeftRoundTransform.CornerType.LEFT);
        // The image path is appended to GlobalVar.IMG_URL. DATA keeps the downloaded original on
        // disk, and the transform is applied on each load.
        Glide.with(context).load(GlobalVar.IMG_URL + item.getMainPic())
                .apply(RequestOptions.bitmapTransform(transform)
                        .diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(viewHolder.ivItem);

        // ONSALE makes the sold-out badge INVISIBLE, which keeps its space, and SOLD shows it. An
        // empty or other status leaves the badge as it was.
        if(StringUtils.isNotEmpty(item.getSellStatus())){
            if(item.getSellStatus().equals("ONSALE")){
                viewHolder.ivSellout.setVisibility(View.INVISIBLE);

            }else if(item.getSellStatus().equals("SOLD")){
                viewHolder.ivSellout.setVisibility(View.VISIBLE);
            }
        }
        // Both chat icons report the same position, captured at this bind; only the view passed in
        // differs between them.
        viewHolder.chat_iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatListener != null) {
                    chatListener.onChatClick(v, position);
                }
            }
        });
        viewHolder.chat_iv2.setOnClickListener(new View.OnClickListener() {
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
        // The tag set in onBindViewHolder is an Integer, and the cast unboxes it to the position.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Only fills context when the constructor got null; a context passed in is kept.
        if (context == null) {
            context = viewGroup.getContext();
        }
        // attachToRoot is false because RecyclerView adds the row itself. The adapter becomes the
        // whole row's click listener, while the listing rows and chat icons get their own
        // listeners at bind time.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_second_house_list, viewGroup, false);
        inflate.setOnClickListener(this);
        return new ViewHolder(inflate);
    }

    public interface OnItemClickChatListener {}

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Holds the row's views. The fields are package-private so
     * MainHouseSecondAdapter$ViewHolder_ViewBinding can write them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.city_tv)
        TextView city_tv;
        @BindView(R.id.iv_item)
        ImageView ivItem;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_rent)
        TextView tvRent;
        @BindView(R.id.tv_increase)
        TextView tvIncrease;
        @BindView(R.id.tv_house_left1)
        TextView tvHouseLeft1;
        @BindView(R.id.tv_house_type1)
        TextView tvHouseType1;
        @BindView(R.id.tv_house_price1)
        TextView tvHousePrice1;
        @BindView(R.id.cl_house1)
        LinearLayout clHouse1;
        @BindView(R.id.tv_house_left2)
        TextView tvHouseLeft2;
        @BindView(R.id.tv_house_type2)
        TextView tvHouseType2;
        @BindView(R.id.tv_house_price2)
        TextView tvHousePrice2;
        @BindView(R.id.cl_house2)
        LinearLayout clHouse2;
        @BindView(R.id.tv_sell_house_num)
        TextView tvSellHouseNum;
        @BindView(R.id.tv_sold1)
        TextView tvSold1;
        @BindView(R.id.tv_sold2)
        TextView tvSold2;
        @BindView(R.id.iv_sellout)
        ImageView ivSellout;
        @BindView(R.id.view_line1)
        View view_line1;
        @BindView(R.id.chat_iv1)
        ImageView chat_iv1;
        @BindView(R.id.chat_iv2)
        ImageView chat_iv2;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs MainHouseSecondAdapter$ViewHolder_ViewBinding, which throws if any bound id is
            // missing from the row.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {

        }
    }


}
