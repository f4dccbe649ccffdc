/*
 * Binds each house listing row. The row shows a title prefixed with coloured badge spans, the
 * city, area, room layout and price, a cover image with rounded left corners and an optional audit
 * note. Three action buttons are styled as active or greyed from the listing's audit and sell
 * status, and clicks on them go to the BaseQuickAdapter child-click callback. The Context given at
 * construction supplies every string, colour and drawable.
 */
package properties.a181.com.a181.newPro.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.bean.BeanHouseSoureList;
import properties.a181.com.a181.newPro.utils.CommonConfigUtils;
import properties.a181.com.a181.newPro.utils.MyLogUtils;
import properties.a181.com.a181.newPro.utils.NumberUtils;
import properties.a181.com.a181.utils.ScreenUtils;
import properties.a181.com.a181.newPro.utils.StringUtils;
import properties.a181.com.a181.newPro.view.RadiusBgSpan2;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.utils.GlideLeftRoundTransform;

/**
 * 房源信息列表
 */
public class AdapterHouseSource extends BaseQuickAdapter<BeanHouseSoureList.ObjBean, BaseViewHolder> {

    /**
     * Created on the first bind and reused for every later row, giving covers 5dp rounded left
     * corners.
     */
    GlideLeftRoundTransform cornerTransform;
    Context context;

    public AdapterHouseSource(Context context, @Nullable List<BeanHouseSoureList.ObjBean> data) {
        super(R.layout.item_house_source_main, data);
        this.context = context;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, BeanHouseSoureList.ObjBean item) {
        String title = item.getApartmentName();
        SpannableStringBuilder span = new SpannableStringBuilder(title);

        // Both tags are inserted at 0. With both flags set, the getExistingHouse tag ends up first,
        // followed by the getIsAuth tag and then the title.
        if (item.getIsAuth() == 1) {
            //自己带的auth
            span.insert(0, context.getResources().getString(R.string.str_is_auth) + context.getResources().getString(R.string.str_space));
            MyLogUtils.log("span==" + span);
            int color = context.getResources().getColor(R.color.color_content_red);
            int radius = ScreenUtils.dpToPx(context, 2.0f);
            RadiusBgSpan2 radiusBgSpan = new RadiusBgSpan2(color, radius);

            // The badge range starts where the trimmed badge text first appears and spans the
            // badge's full length. For example, a 2-character badge plus a space in front of a
            // 5-character title gives an 8-character text with the span on 0 to 2.
            int start = span.toString().indexOf(context.getResources().getString(R.string.str_is_auth).trim());
            int end = start + context.getResources().getString(R.string.str_is_auth).length();
            span.setSpan(radiusBgSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (item.getExistingHouse() == 1) {
            //自己带的auth
            span.insert(0, context.getResources().getString(R.string.str_existing_house) + context.getResources().getString(R.string.str_space));
            MyLogUtils.log("span==" + span);
            int color = context.getResources().getColor(R.color.color_F39617);
            int radius = ScreenUtils.dpToPx(context, 2.0f);
            RadiusBgSpan2 radiusBgSpan = new RadiusBgSpan2(color, radius);
            // This runs after the auth badge is already in the text, so indexOf finds the new
            // badge at the front, while the earlier exclusive span moves right along with its
            // characters.
            int start = span.toString().indexOf(context.getResources().getString(R.string.str_existing_house).trim());

            int end = start + context.getResources().getString(R.string.str_existing_house).length();
            span.setSpan(radiusBgSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        helper.setText(R.id.tv_title, span);

        helper.setText(R.id.tv_city_name, item.getCity());

        // The area is shown as the raw number followed by the unit string.
        helper.setText(R.id.tv_square, item.getArea() + context.getResources().getString(R.string.string_house_square_unit2));

        StringBuilder sb = new StringBuilder("");
        // Zero counts are skipped. For example, 3 rooms, 0 living rooms and 1 toilet give "3" plus
        // the room label plus "1" plus the toilet label, and all zeros give empty text.
        if (item.getRoom() > 0) {
            sb.append(item.getRoom() + context.getResources().getString(R.string.str_house_room));
        }
        if (item.getLivingRoom() > 0) {
            sb.append(item.getLivingRoom() + context.getResources().getString(R.string.str_house_lving_room));
        }
        if (item.getToilet() > 0) {
            sb.append(item.getToilet() + context.getResources().getString(R.string.str_house_toilet));
        }
        helper.setText(R.id.tv_house_type, sb.toString());
        // A non-positive price shows as 0: the ternary yields either the formatted string or the
        // int 0, and appending "" turns both into text.
        helper.setText(R.id.tv_price, (item.getPriceRMB() > 0 ? NumberUtils.formatDouble(item.getPriceRMB()) : 0) + "");

        TextView tv_authentication = (TextView) helper.getView(R.id.tv_authentication);
        TextView tv_edt_house_source = (TextView) helper.getView(R.id.tv_edt_house_source);
        // The edit-listing button is always styled active; the other two depend on the status
        // checks below.
        setButtonStyle(tv_edt_house_source, true);
        TextView tv_edt_status = (TextView) helper.getView(R.id.tv_edt_house_status);

        // Pending, failed and sold listings grey out both status-dependent buttons. A passed
        // listing makes the authentication button active and the status button active only while
        // on sale. For a passed listing, an empty sell status greys the status button and any
        // other sell status leaves it as it is. An empty audit status greys only the status
        // button, and an unknown one changes neither.
        if (StringUtils.isNotEmpty(item.getAuditStatus())) {
            switch (item.getAuditStatus()) {
                //待审核    pending
                //审核失败   failure
                //使用中    pass
                //不显示   sold
                case "pending":
                    setButtonStyle(tv_authentication, false);
                    setButtonStyle(tv_edt_status, false);
                    break;
                case "failure":
                    setButtonStyle(tv_authentication, false);
                    setButtonStyle(tv_edt_status, false);
                    break;
                case "pass":

                    setButtonStyle(tv_authentication, true);
                    if (StringUtils.isNotEmpty(item.getSellStatus())) {
                        switch (item.getSellStatus()) {
                            //销售中    on_sale
                            //已卖出    sold
                            case "on_sale":
                                setButtonStyle(tv_edt_status, true);
                               break;
                            case "sold":
                                setButtonStyle(tv_edt_status, false);
                                break;
                            default:
                                break;
                        }
                    } else {
                        setButtonStyle(tv_edt_status, false);
                    }
                    break;
                case "sold":
                    setButtonStyle(tv_authentication, false);
                    setButtonStyle(tv_edt_status, false);
                    break;
                default:
                    break;
            }


        } else {
            setButtonStyle(tv_edt_status, false);
        }

        if (cornerTransform == null) {
            cornerTransform = new GlideLeftRoundTransform(context, DensityUtil.dpToPx(context, 5.0f), GlideLeftRoundTransform.CornerType.LEFT);
        }

        // With a cover path, the image base URL is prefixed and the image is center-cropped before
        // the corner rounding. Without one, an empty model is loaded with the same error drawable,
        // and the two transforms run in the reverse order.
        if (StringUtils.isNotEmpty(item.getCoverImageUrl())) {
            Glide.with(context)
                    .load(CommonConfigUtils.getImageBaseUrl() + item.getCoverImageUrl())
                    .apply(new RequestOptions().transform(new Transformation[]{new CenterCrop(), cornerTransform})
                            .error(R.mipmap.v_error_item))
                    .into(((ImageView) helper.getView(R.id.iv_house)));
        } else {
            Glide.with(context)
                    .load("")
                    .apply(new RequestOptions().transform(new Transformation[]{cornerTransform, new CenterCrop()})
                            .error(R.mipmap.v_error_item))
                    .into(((ImageView) helper.getView(R.id.iv_house)));
        }

        // The audit note appears, prefixed by a label string, only when an explanation exists;
        // otherwise it is removed from the layout.
        if (StringUtils.isNotEmpty(item.getAuditExplain())) {
            helper.getView(R.id.tv_auditExplain).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_auditExplain, context.getResources().getString(R.string.str_house_source_audit_explain) + item.getAuditExplain());
        } else {
            helper.getView(R.id.tv_auditExplain).setVisibility(View.GONE);

        }

        // Registers the three buttons with the adapter's child-click handling, so the screen's
        // item-child click listener receives which button and which row were tapped.
        helper.addOnClickListener(R.id.tv_authentication, R.id.tv_edt_house_source, R.id.tv_edt_house_status);

    }

    /**
     * true gives theme-coloured text on the orange-framed background; false gives grey text on the
     * alternative frame drawable.
     */
    private void setButtonStyle(TextView textView, boolean isContent) {
        if (isContent) {
            textView.setTextColor(context.getResources().getColor(R.color.theme_color));
            textView.setBackground(context.getResources().getDrawable(R.drawable.shape_whitebg_orangeframe_5dp_radius));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.color_btn_text_gray_999999));
            textView.setBackground(context.getResources().getDrawable(R.drawable.shape_whitebg_orangeframe_5dp_radius_nor));
        }
    }
}
