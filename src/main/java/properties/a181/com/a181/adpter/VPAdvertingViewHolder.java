/*
 * Fills one auto-scrolling pager page from a QueryParam in one of three layouts. An id of
 * "MarketBook" shows the sales-control image and the name; otherwise a non-empty value2 shows the
 * brochure download image; otherwise the developer image is shown with value rendered as HTML.
 * createView must run before onBind, since only createView sets the three view fields.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.QueryParam;
import properties.a181.com.a181.view.autoViewPager.ViewHolder;

public class VPAdvertingViewHolder implements ViewHolder<Object> {
    TextView titleView,contentView;
    ImageView bgImageView;

    @Override
    public View createView(Context context, int position) {
        View view = View.inflate(context, R.layout.v_advertising_item_three, null);
        titleView = (TextView) view.findViewById(R.id.tv_name);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        bgImageView = (ImageView) view.findViewById(R.id.bg_iv);

        return view;
    }

    @Override
    public void onBind(Context context, Object data, int position, int size) {
        QueryParam queryParam = (QueryParam) data;
        // Checking emptiness first keeps a null id from reaching equals.
        if (StringUtils.isNotEmpty(queryParam.getId())&&queryParam.getId().equals("MarketBook")){
            bgImageView.setImageResource(R.mipmap.house_detail_doc_project_control);
            titleView.setText("销控表【"+ queryParam.getName()+"】");
            contentView.setText("");
        }else {
            if (StringUtils.isNotEmpty(queryParam.getValue2())){
                bgImageView.setImageResource(R.mipmap.house_detial_doc_loushu);
                titleView.setText("下载【"+ queryParam.getName()+"】项目楼书");
                contentView.setText("");
            }else {
                bgImageView.setImageResource(R.mipmap.house_detial_doc_store);
                // Html.fromHtml turns the value's markup into styled text; when value is empty,
                // the content text is left as it was.
                if (StringUtils.isNotEmpty(queryParam.getValue())){

                    if (contentView!=null)
                    contentView.setText(Html.fromHtml(queryParam.getValue()));
                }
                titleView.setText("品牌开发商："+ queryParam.getName());
            }
        }

    }
}
