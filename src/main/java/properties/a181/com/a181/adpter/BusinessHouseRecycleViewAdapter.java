/*
 * Lists houses for sale in a RecyclerView built on XBaseRecycleViewAdapter. A row comes from the
 * base class when it supplies a holder, and otherwise from item_business_house_list, whose
 * ViewHolder fields ButterKnife binds. Binding fills the name, area, prices and city, picks the
 * type and count text by houseKind, and shows a promotion bubble on the first row while a shared
 * preference allows it. Row clicks and promotion clicks are forwarded with their positions to an
 * OnItemClickListener.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daasuu.bl.BubbleLayout;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseRecycleViewAdapter;
import properties.a181.com.a181.entity.BusinessHouse;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.utils.GlideRoundTransform;

/**
 * 所有在售住宅 适配器
 */
public class BusinessHouseRecycleViewAdapter extends XBaseRecycleViewAdapter implements View.OnClickListener {
    private List<BusinessHouse> houses;
    /**
     * Set in onCreateViewHolder; onBindViewHolder uses it for the preference store, toasts and
     * Glide.
     */
    private Context context;
    private OnItemClickListener itemClickListener = null;  // 声明自定义的监听内部类对象
    /**
     * Matched case-sensitively in onBindViewHolder against NEWHOUSE and SECONDHOUSE; the lowercase
     * default matches neither branch.
     */
    private String houseKind = "newhouse";

    public BusinessHouseRecycleViewAdapter(List<BusinessHouse> houses) {
        this.houses = houses;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; otherwise there is one row more than there are houses,
        // e.g. 4 houses give 5 rows. The extra position must receive a holder other than
        // ViewHolder, since binding one there would call houses.get past the end.
        if (houses.size() == 0) {
            return houses.size();
        } else {
            return houses.size()+1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        Log.e("ss", "args" + houseKind);
        if (holder instanceof ViewHolder) {
            final ViewHolder holderRef = (ViewHolder) holder;
            // The promotion button carries its position so its click handler can report it.
            holderRef.tvPopularize.setTag(position);
            BusinessHouse houseItem = houses.get(position);
            if (StringUtils.isNoneEmpty(houseItem.getAreaSize())) {
                holderRef.tvArea.setText(houseItem.getAreaSize() + "㎡");
            } else {
                holderRef.tvArea.setText("");
            }
            if (StringUtils.isNoneEmpty(houseItem.getRmbPrice())) {
                holderRef.tvRmbprice.setText("¥" + houseItem.getRmbPrice());
            } else {
                holderRef.tvRmbprice.setText("");
            }
            if (StringUtils.isNoneEmpty(houseItem.getPrice())) {
                // Price 50 shows as "（฿50万）"; an empty price clears the text so a recycled row
                // shows nothing stale.
                holderRef.tvPrice.setText("（฿" + houseItem.getPrice()+"万）");
            } else {
                holderRef.tvPrice.setText("");
            }
            // Only these two kinds touch the type and count views; for any other houseKind those
            // views keep whatever the recycled row last displayed.
            if(houseKind.equals("NEWHOUSE")){
                if (StringUtils.isNoneEmpty(houseItem.getBuildStatus())) {
                    holderRef.tvHouseType.setText(houseItem.getBuildStatus());
                } else {
                    holderRef.tvHouseType.setText("");
                }
                // Odd size 3 gives "剩余3套".
                holderRef.tvLeftNum.setText("剩余" + houseItem.getOddSize() + "套");
            }else if(houseKind.equals("SECONDHOUSE")){
                // Floor 5 of 20 gives "5/20层", and the count view shows the room number instead.
                holderRef.tvHouseType.setText(houseItem.getFloor()+"/"+houseItem.getTotalFloor()+"层");
                holderRef.tvLeftNum.setText("编号："+houseItem.getRoomNumber());
            }

            if (StringUtils.isNoneEmpty(houseItem.getCity())) {
                holderRef.tvCity.setText(houseItem.getCity());
            } else {
                holderRef.tvCity.setText("");
            }
            if (StringUtils.isNoneEmpty(houseItem.getName())) {
                holderRef.tvName.setText(houseItem.getName());
            } else {
                holderRef.tvName.setText("");
            }


            // The preference defaults to true, so the bubble appears on position 0 until the
            // promotion button has been tapped once. On other rows INVISIBLE keeps the bubble's
            // space in the layout.
            boolean isPopu = (boolean) AppSharePreferenceMgr.getValue(context, "popularize", true);
            if(isPopu && position==0){
                holderRef.buLayout.setVisibility(View.VISIBLE);
            }else {
                holderRef.buLayout.setVisibility(View.INVISIBLE);
            }
            holderRef.tvPopularize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Writing false hides the bubble only on later binds, not on the row already
                    // shown.
                    AppSharePreferenceMgr.putValue(context, "popularize",false);
                    Toast.makeText(context,"推广",Toast.LENGTH_SHORT).show();
                    if (itemClickListener != null) {
                        itemClickListener.onPopularizeClick(view, (int) view.getTag());
                    }
                }
            });
            // The image URL is GlobalVar.IMG_URL plus the house's main picture path, and the error
            // image shows if loading fails.
            Glide.with(context)
                    .load(GlobalVar.IMG_URL + houseItem.getMainPic())
                    .apply(new RequestOptions()
                            .error(R.mipmap.v_error_item)
                            .transform(new GlideRoundTransform(context, 6)))
                    .into(holderRef.ivItem);
        }
    }


    // 3.创建ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_item)
        ImageView ivItem;  //房屋 主图
        @BindView(R.id.tv_name)
        TextView tvName; //房屋 名称
        @BindView(R.id.tv_area)
        TextView tvArea; //房屋 面积
        @BindView(R.id.tv_house_type)
        TextView tvHouseType; //房屋 施工状态
        @BindView(R.id.tv_left_num)
        TextView tvLeftNum; //房屋 剩余数量
        @BindView(R.id.tv_rmbprice)
        TextView tvRmbprice;
        @BindView(R.id.tv_city)
        TextView tvCity; //房屋 城市
        @BindView(R.id.cl_house_price)
        ConstraintLayout clHousePrice;
        @BindView(R.id.bu_layout)
        BubbleLayout buLayout;
        @BindView(R.id.tv_popularize)
        TextView tvPopularize;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.cl_item)
        ConstraintLayout clItem;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        @Override
        public void onClick(View view) {

        }
    }



    @Override
    public void onClick(View view) {
        // Expects the clicked view's tag to be an Integer position; the cast unboxes it.
        if (itemClickListener != null) {
            //使用getTag方法获取position
            itemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onPopularizeClick(View view, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // When the base class returns null, a house row is inflated here; otherwise the base
        // method is called again and its result returned.
        if (super.onCreateViewHolder(parent, viewType) == null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_house_list, parent, false);
            context = parent.getContext();
            // The adapter is the row's click listener, so taps go to onClick above.
            view.setOnClickListener(this);
            return new ViewHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    //向外公开的方法
    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Takes effect at the next bind; nothing here refreshes rows already shown.
     */
    public void setHouseKind(String houseKind) {
        this.houseKind = houseKind;
    }
}
