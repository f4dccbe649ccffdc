/*
 * Binds recommended used houses into a caller-chosen layout, with the name, price and a rounded
 * cover image. The layout passed to the constructor must contain the tv_name, tv_rent, tv_money
 * and iv_item views, because convert looks each one up. Null items are skipped, and each bind
 * overwrites every field it sets, so recycled rows keep nothing from their previous item.
 */
package properties.a181.com.a181.adpter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.UsedHouseRecommendBean;
import properties.a181.com.a181.utils.GlideRoundTransform;

public class UsedHouseRecommendAdapter extends BaseQuickAdapter<UsedHouseRecommendBean, BaseViewHolder> {

    public UsedHouseRecommendAdapter(int layoutResId, @Nullable List<UsedHouseRecommendBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, UsedHouseRecommendBean item) {
        if (item == null) return;
        TextView nameView = helper.getView(R.id.tv_name);
        TextView rentView = helper.getView(R.id.tv_rent);
        // The rent view is hidden on every bind, so it never shows in this list, even in a
        // recycled row.
        rentView.setVisibility(View.GONE);
        TextView priceView = helper.getView(R.id.tv_money);
        ImageView imageView = helper.getView(R.id.iv_item);
        nameView.setText(item.getApartmentName());
        // The price is shown raw with no unit, unlike the listing adapter's "万" suffix.
        priceView.setText(item.getPriceRMB() + "");
        // The URL is IMG_URL plus the record's cover path; placeholder and error images cover the
        // loading and failed states, and GlideRoundTransform is applied with the value 6.
        Glide.with(mContext)
                .load(GlobalVar.IMG_URL + item.getCoverImageUrl())
                .apply(new RequestOptions()
                        .error(R.mipmap.v_error_item)
                        .placeholder(R.mipmap.v_loading_item)
                        .transform(new GlideRoundTransform(mContext, 6))
                )
                .into(imageView);
    }
}
