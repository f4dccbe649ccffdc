/*
 * Binds each lease record to a row of adpter_lease_list through BaseQuickAdapter, which calls
 * convert once per row with that row's record. convert sets the name, location, layout summary and
 * monthly price, loads the cover image with only its left corners rounded, and shows up to three
 * label chips.
 */
package properties.a181.com.a181.adpter;

import android.view.View;
import android.widget.ImageView;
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
import properties.a181.com.a181.entity.LeaseRecordsBean;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.utils.GlideLeftRoundTransform;

public class LeaseListAdapter extends BaseQuickAdapter<LeaseRecordsBean,BaseViewHolder> {

    public LeaseListAdapter(@Nullable List<LeaseRecordsBean> data) {
        super(R.layout.adpter_lease_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LeaseRecordsBean data) {
        if (data == null)
            return;

        // Registers the im_iv child so taps on it reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.im_iv);
        String tenementType = StringUtils.isEmpty(data.getTenementType()) ? "" : data.getTenementType();
        String district = StringUtils.isEmpty(data.getDistrict()) ? "" : data.getDistrict();
        // For tenement type Condo, room 2, toilet 1 and area 60, the layout line reads
        // Condo丨2室1卫2床丨60㎡, with the room count filling both the 室 and 床 places; a month price of
        // 15000 shows as ฿15000/月.
        helper.setText(R.id.house_name_tv, data.getName())
                .setText(R.id.location_name_tv, data.getCity() + "·" + district)
                .setText(R.id.apartment_name_tv, tenementType + "丨" + data.getRoom() + "室" + data.getToilet() + "卫" + data.getRoom() + "床丨" + data.getArea() + "㎡")
                .setText(R.id.price_tv, "฿" + data.getMonthPrice() + "/月");

        ImageView house_cover_iv = (ImageView) helper.getView(R.id.house_cover_iv);
        // The corner radius is 5dp converted to pixels for this screen's density.
        GlideLeftRoundTransform leftRoundTransform = new GlideLeftRoundTransform(mContext, DensityUtil.dip2px(mContext, 5), GlideLeftRoundTransform.CornerType.LEFT);
        Glide.with(mContext)
                .load(ApiEnvironmentConfig.getImageBaseUrl() + data.getCoverImageUrl())
                .apply(new RequestOptions().dontAnimate().transform(leftRoundTransform))
                .into(house_cover_iv);

        //标签
        TextView label_one = helper.getView(R.id.label_one);
        // All three labels are hidden first, since a recycled row would otherwise keep showing the
        // previous record's labels.
        label_one.setVisibility(View.INVISIBLE);
        TextView label_two = helper.getView(R.id.label_two);
        label_two.setVisibility(View.INVISIBLE);
        TextView label_three = helper.getView(R.id.label_three);
        label_three.setVisibility(View.INVISIBLE);
        List<LeaseRecordsBean.LabelBean> label = data.getLabel();
        if (CollectionUtils.isNotEmpty(label)) {
            for (int i = 0; i < label.size(); i++) {
                LeaseRecordsBean.LabelBean labelBean = label.get(i);
                if (labelBean == null)
                    continue;
                String dicName = labelBean.getDicName();
                if (StringUtils.isEmpty(dicName))
                    continue;
                // Slots follow the list index, not the number of labels shown: labels [null, A, B,
                // C] leave slot one hidden, put A and B in slots two and three, and drop C.
                switch (i) {
                    case 0:
                        label_one.setText(dicName);
                        label_one.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        label_two.setText(dicName);
                        label_two.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        label_three.setText(dicName);
                        label_three.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        }

    }
}
