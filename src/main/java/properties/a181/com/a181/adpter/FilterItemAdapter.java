/*
 * Binds filter conditions into single-line list items through BaseQuickAdapter. Each row shows the
 * condition's dictionary name, and its text colour depends on the dictionary id.
 */
package properties.a181.com.a181.adpter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.FilterConditionBean;

public class FilterItemAdapter extends BaseQuickAdapter<FilterConditionBean, BaseViewHolder> {
    public FilterItemAdapter(@Nullable List<FilterConditionBean> data) {
        super(R.layout.view_popup_menu_single_list_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FilterConditionBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getDictName());
        // An id of -1 gets `tv_red_deep` and every other id gets `gray_text`. Both branches set a
        // colour, so a recycled row never keeps the colour of the item it showed before.
        if(item.getDictId() == -1){
            tvTitle.setTextColor(tvTitle.getResources().getColor(R.color.tv_red_deep));
        }else{
            tvTitle.setTextColor(tvTitle.getResources().getColor(R.color.gray_text));
        }
    }
}
