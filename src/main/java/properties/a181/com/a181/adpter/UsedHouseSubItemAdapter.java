/*
 * Binds used-house records into compact sub-item rows, giving a floor, size and layout line, an
 * approximate price and a sold marker. Null items are skipped, and every view is rewritten on each
 * bind.
 */
package properties.a181.com.a181.adpter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.UsedHouseListBean;

public class UsedHouseSubItemAdapter extends BaseQuickAdapter<UsedHouseListBean.RecordsBean, BaseViewHolder> {

    public UsedHouseSubItemAdapter(@Nullable List<UsedHouseListBean.RecordsBean> data) {
        super(R.layout.adpter_used_house_subitem, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, UsedHouseListBean.RecordsBean item) {
        if (item == null) return;
        TextView typeView = helper.getView(R.id.type_tv);
        TextView priceView = helper.getView(R.id.price_tv);
        TextView soldView = helper.getView(R.id.sold_tv);
        // For example, floor 5 of 18, area 89, room 3 and living room 2 give "5/18层  89㎡  3房2厅".
        typeView.setText(item.getFloor() + "/" + item.getFloorTotal() + "层" + "  "
                + item.getArea() + "㎡" + "  " + item.getRoom() + "房" + item.getLivingRoom() + "厅");
        priceView.setText("约 ¥ " + item.getPriceRMB() + "万");
        // Any status other than exactly "on_sale", null included, shows the marker. INVISIBLE
        // rather than GONE keeps its space, so the row layout does not shift.
        boolean needShow = !"on_sale".equals(item.getSellStatus());
        soldView.setVisibility(needShow ? View.VISIBLE : View.INVISIBLE);
    }
}
