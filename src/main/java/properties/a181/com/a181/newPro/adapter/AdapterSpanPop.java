/*
 * Binds each BeanPop row into a list item, showing its value with the keyword coloured in the
 * theme colour and registering clicks on the row container. The keyword is set once in the
 * constructor and is used on every bind.
 */
package properties.a181.com.a181.newPro.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.bean.BeanPop;
import properties.a181.com.a181.utils.TextViewUtils;

public class AdapterSpanPop extends BaseQuickAdapter<BeanPop, BaseViewHolder> {
    String keyword = "";
    public AdapterSpanPop(@LayoutRes int layoutResId,Context context,String keyword,  @Nullable List<BeanPop> data) {
        super(layoutResId, data);
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BeanPop beanPop) {
        // When highlightKeyword returns null, the next statement falls back to the raw value, so
        // the row still shows its text.
        CharSequence highlighted = TextViewUtils.highlightKeyword(mContext, beanPop.getValue(), keyword, R.color.theme_color, true);
        baseViewHolder
                .setText(R.id.tv_name,highlighted == null ? beanPop.getValue() : highlighted);
        // In this adapter library, clicks on ll_main reach the item-child click listener, not the
        // whole-item click listener.
        baseViewHolder.addOnClickListener(R.id.ll_main);
    }
}
