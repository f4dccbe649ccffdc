/*
 * Binds used-house listing records into rows of a quick-adapter list, covering cover image,
 * badges, location, names, size, layout, price and owner. convert skips null records and passes
 * the rest to bindItem, which fills every view in the row layout. Both images are loaded through
 * Glide by appending the record's relative path to GlobalVar.IMG_URL, with no placeholder or error
 * image set. A click on the icon view is reported as a child click rather than a row click.
 */
package properties.a181.com.a181.adpter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.UsedHouseListBean;

public class UsedHouseListAdapter extends BaseQuickAdapter<UsedHouseListBean.RecordsBean, BaseViewHolder> {

    public UsedHouseListAdapter(@Nullable List<UsedHouseListBean.RecordsBean> data) {
        super(R.layout.adpter_content_used_house_list, data);
    }

    @SuppressLint("SetTextI18n")
    private void bindItem(BaseViewHolder helper, UsedHouseListBean.RecordsBean item) {
        ImageView houseCoverView = helper.getView(R.id.house_cover_iv);
        // mContext is the context held by BaseQuickAdapter.
        Glide.with(mContext)
                .load(GlobalVar.IMG_URL + item.getCoverImageUrl())
                .into(houseCoverView);
        TextView authStatusView = helper.getView(R.id.auth_status_tv);
        // Only the value 1 shows the badge; any other value hides it and frees its space.
        authStatusView.setVisibility(item.getIsAuth() == 1 ? View.VISIBLE : View.GONE);// 是否认证
        TextView existingStatusView = helper.getView(R.id.existing_status_tv);
        existingStatusView.setVisibility(item.getExistingHouse() == 1 ? View.VISIBLE : View.GONE);//是否有现房
        TextView cityView = helper.getView(R.id.city_tv);
        cityView.setText(item.getCity());
        TextView houseNameView = helper.getView(R.id.house_name_tv);
        houseNameView.setText(item.getApartmentName());
        TextView apartmentNameView = helper.getView(R.id.apartment_name);
        apartmentNameView.setText(item.getBuildingName());
        TextView areaView = helper.getView(R.id.house_area_tv);
        // For example, area 89 is shown as "89㎡".
        areaView.setText(item.getArea() + "㎡");
        TextView houseSpace = helper.getView(R.id.house_space_tv);
        // For example, room 3 and living room 2 give "3室2厅".
        houseSpace.setText(item.getRoom() + "室" + item.getLivingRoom() + "厅");
        TextView priceView = helper.getView(R.id.price_tv);
        // The price is shown as given with the "万" suffix, for example 120 as "120万".
        priceView.setText(item.getPriceRMB() + "万");
        TextView merchantNameView = helper.getView(R.id.merchant_name_tv);
        merchantNameView.setText(item.getOwnerName());
        ImageView merchantCoverView = helper.getView(R.id.merchant_cover_iv);
        Glide.with(mContext)
                .load(GlobalVar.IMG_URL + item.getOwnerPortraitUrl())
                .into(merchantCoverView);

        // BaseQuickAdapter sends taps on this view to its item child click listener, with this
        // row's position.
        helper.addOnClickListener(R.id.im_icon_iv);


    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UsedHouseListBean.RecordsBean item) {
        if (item == null) return;
        bindItem(helper, item);
    }
}
