/*
 * Inflates v_detail_magnify_vp into itself and fills it once in the constructor. Nothing can be
 * changed afterwards, so showing another picture needs a new view.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.NewHouseDetailItem;

/**
 * One page of the enlarged picture pager: the picture (parentPath/fileName under IMG_URL) and its
 * place, "index/total".
 */
public class DetailMagnifyVpView extends LinearLayout {

    public DetailMagnifyVpView(Context context, NewHouseDetailItem.PicAll.PicListEntity item, int total, int index) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.v_detail_magnify_vp, this, true);
        ImageView imageView = findViewById(R.id.iv_title);
        TextView numberView = findViewById(R.id.tv_number);
        // index is shown as given, so the caller decides whether counting starts at 0 or 1; index
        // 3 of 10 reads "3/10".
        numberView.setText(index + "/" + total);
        // Glide shows the loading picture until the load finishes and the error picture if it
        // fails.
        Glide.with(context).load(GlobalVar.IMG_URL + item.getParentPath() + "/" + item.getFileName())
                .apply(new RequestOptions().error(R.mipmap.v_error_item).placeholder(R.mipmap.v_loading_item))
                .into(imageView);
    }
}
