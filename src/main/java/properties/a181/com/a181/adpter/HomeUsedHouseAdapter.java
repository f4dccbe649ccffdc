/*
 * Binds the home page's second-hand housing records through BaseQuickAdapter, one estate per row.
 * Each row shows the estate's name, area name, a cover with rounded left corners, up to two
 * listing rows and the total listing count. Both listing rows are hidden at the start of every
 * bind and shown again only for listings present, so a recycled row never shows stale listings.
 * The listing rows and their message buttons are registered as child click targets, and the
 * adapter's child click listener handles them by view id.
 */
package properties.a181.com.a181.adpter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevex.httpprotocol.ApiEnvironmentConfig;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.HomeUsedHouseBean;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.utils.GlideLeftRoundTransform;

public class HomeUsedHouseAdapter extends BaseQuickAdapter<HomeUsedHouseBean.RecordsBean, BaseViewHolder> {
    public HomeUsedHouseAdapter(@Nullable List<HomeUsedHouseBean.RecordsBean> data) {
        super(R.layout.adapter_home_used_house, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeUsedHouseBean.RecordsBean item) {
        // A null record returns before any view is touched, so the row keeps whatever it showed
        // before.
        if(item == null){
            return;
        }
        String name = item.getName();
        // Name and area are written only when they are not empty. Otherwise the
        // text is cleared.
        if(!StringUtils.isEmpty(name)){
            ((TextView)helper.getView(R.id.name_tv)).setText(name);
        }else{
            ((TextView)helper.getView(R.id.name_tv)).setText("");
        }
        String cityName = item.getAreaName();
        if(!StringUtils.isEmpty(cityName)){
            ((TextView)helper.getView(R.id.city_tv)).setText(cityName);
        }else{
            ((TextView)helper.getView(R.id.city_tv)).setText("");
        }
        ImageView coverImage = helper.getView(R.id.cover_iv);
        // The 5dp radius is converted to pixels with `DensityUtil.dp2px`, and `CornerType.LEFT`
        // asks for the left corners only.
        GlideLeftRoundTransform glideRoundTransform = new GlideLeftRoundTransform(mContext, DensityUtil.dp2px(mContext,5.0f), GlideLeftRoundTransform.CornerType.LEFT);
        // The image URL is `ApiEnvironmentConfig.getImgUrl()` plus the record's main picture path.
        Glide.with(mContext).load(ApiEnvironmentConfig.getImgUrl() + item.getMainPic()).apply(RequestOptions.bitmapTransform(glideRoundTransform)).into(coverImage);
        ((ImageView)helper.getView(R.id.icon_sellout_iv)).setVisibility(View.INVISIBLE);

        TextView subOneSellOutTv = helper.getView(R.id.sub_house_one_sold_tv);
        TextView subTwoSellOutTv = helper.getView(R.id.sub_house_two_sold_tv);

        LinearLayout subHouseOneLl = helper.getView(R.id.sub_house_one);
        // Clicks on this row reach the adapter's item-child click listener with this id.
        helper.addOnClickListener(R.id.sub_house_one);
        // Reset on every bind. The loop below makes the row visible again only when a first
        // listing exists.
        subHouseOneLl.setVisibility(View.GONE);

        LinearLayout subHouseTwoLl = helper.getView(R.id.sub_house_two);
        helper.addOnClickListener(R.id.sub_house_two);
        subHouseTwoLl.setVisibility(View.GONE);

        TextView subHouseOneTypeTv = helper.getView(R.id.sub_house_one_type_tv);
        TextView subHouseOnePriceTv = helper.getView(R.id.sub_house_one_price_tv);

        TextView subHouseTwoTypeTv = helper.getView(R.id.sub_house_two_type_tv);
        TextView subHouseTwoPriceTv = helper.getView(R.id.sub_house_two_price_tv);

        // The message buttons inside the two listing rows are separate click targets from the
        // rows.
        helper.addOnClickListener(R.id.sub_house_one_im_tv);
        helper.addOnClickListener(R.id.sub_house_two_im_tv);

        List<HomeUsedHouseBean.RecordsBean.SecondHouseListBean> secondHouseList = item.getSecondHouseList();
        // A null or empty listing list leaves both rows hidden.
        if(CollectionUtils.isNotEmpty(secondHouseList)){
            // Shows at most the first two listings. Index 0 fills row one, index 1 fills row two,
            // and any later listings are not shown.
            for(int i = 0;i<secondHouseList.size() && i<2;i++){
                HomeUsedHouseBean.RecordsBean.SecondHouseListBean secondHouseListBean = secondHouseList.get(i);
                String sellStatus = secondHouseListBean.getSellStatus();

                // Floor 5 of 20, 89㎡, 3 rooms and 2 living rooms give "5/20层  89㎡  3房2厅  约 ". The
                // text ends with "约 " and the price goes in a separate view.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(secondHouseListBean.getFloor());
                stringBuilder.append("/");
                stringBuilder.append(secondHouseListBean.getFloorTotal()+"层");
                stringBuilder.append("  ");
                stringBuilder.append(secondHouseListBean.getArea());
                stringBuilder.append("㎡");
                stringBuilder.append("  ");
                stringBuilder.append(secondHouseListBean.getRoom());
                stringBuilder.append("房");
                stringBuilder.append(secondHouseListBean.getLivingRoom());
                stringBuilder.append("厅");
                stringBuilder.append("  ");
                stringBuilder.append("约");
                stringBuilder.append(" ");

                if(i == 0){
                    subHouseOneLl.setVisibility(View.VISIBLE);
                    subHouseOneTypeTv.setText(stringBuilder);
                    // A price of 350 shows as "¥ 350万".
                    subHouseOnePriceTv.setText("¥ "+secondHouseListBean.getPriceRMB()+"万");
                    // The sold label is hidden only for exactly "on_sale". Any other value,
                    // including null, shows it, and calling `equals` on the literal means a null
                    // status does not throw.
                    subOneSellOutTv.setVisibility("on_sale".equals(sellStatus) ? View.INVISIBLE : View.VISIBLE);
                }else{
                    // The second listing fills row two with the same text, price and sold-label
                    // rules as row one.
                    subHouseTwoLl.setVisibility(View.VISIBLE);
                    subHouseTwoTypeTv.setText(stringBuilder);
                    subHouseTwoPriceTv.setText("¥ "+secondHouseListBean.getPriceRMB()+"万");
                    subTwoSellOutTv.setVisibility("on_sale".equals(sellStatus) ? View.INVISIBLE : View.VISIBLE);
                }

            }
        }

        ((TextView)helper.getView(R.id.tv_sell_house_num)).setText("共"+item.getTotalSecondHouse()+"套二手房源,点击查看");
    }
}
