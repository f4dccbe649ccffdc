/*
 * Fills a popup list's rows with each BeanPop's value, using the layout id the caller passes,
 * which must contain a tv_name text view.
 */
package properties.a181.com.a181.newPro.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.bean.BeanPop;
import properties.a181.com.a181.newPro.utils.StringUtils;

public class AdapterPop extends BaseQuickAdapter<BeanPop, BaseViewHolder> {
    /**
     * The layout id comes from the caller, so one adapter can serve popups with different row
     * designs.
     */
    public AdapterPop(@LayoutRes int layoutResId, @Nullable List<BeanPop> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanPop item) {
        // An empty value clears the recycled row's previous text.
        if (StringUtils.isNotEmpty(item.getValue())) {
            helper.setText(R.id.tv_name, item.getValue());
        } else {
            helper.setText(R.id.tv_name, "");
        }
    }
}
