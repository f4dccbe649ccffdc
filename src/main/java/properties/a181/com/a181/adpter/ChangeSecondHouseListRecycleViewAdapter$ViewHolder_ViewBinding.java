/*
 * Binds the view fields of the resale-house row holder to views found by id in its row, and clears
 * them again later. The constructor looks up each id in the source view, casts it to the field's
 * type and assigns it; Butter Knife's findRequiredViewAsType throws if an id is absent or has
 * another type, and names the field in its message. unbind nulls the same fields and the stored
 * target, so the two must run in that order and unbind can succeed only once.
 */
package properties.a181.com.a181.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class ChangeSecondHouseListRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it turns null after unbind, which is how a second unbind is
     * detected.
     */
    private ChangeSecondHouseListRecycleViewAdapter.ViewHolder target;

    @UiThread
    public ChangeSecondHouseListRecycleViewAdapter$ViewHolder_ViewBinding(ChangeSecondHouseListRecycleViewAdapter.ViewHolder target, View source) {
        this.target = target;
        target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
        target.ivSellout = Utils.findRequiredViewAsType(source, R.id.iv_sellout, "field 'ivSellout'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tvRent'", TextView.class);
        target.tvIncrease = Utils.findRequiredViewAsType(source, R.id.tv_increase, "field 'tvIncrease'", TextView.class);
        target.tvHouseLeft1 = Utils.findRequiredViewAsType(source, R.id.tv_house_left1, "field 'tvHouseLeft1'", TextView.class);
        target.tvHouseType1 = Utils.findRequiredViewAsType(source, R.id.tv_house_type1, "field 'tvHouseType1'", TextView.class);
        target.tvHousePrice1 = Utils.findRequiredViewAsType(source, R.id.tv_house_price1, "field 'tvHousePrice1'", TextView.class);
        target.clHouse1 = Utils.findRequiredViewAsType(source, R.id.cl_house1, "field 'clHouse1'", ConstraintLayout.class);
        target.tvHouseLeft2 = Utils.findRequiredViewAsType(source, R.id.tv_house_left2, "field 'tvHouseLeft2'", TextView.class);
        target.tvHouseType2 = Utils.findRequiredViewAsType(source, R.id.tv_house_type2, "field 'tvHouseType2'", TextView.class);
        target.tvHousePrice2 = Utils.findRequiredViewAsType(source, R.id.tv_house_price2, "field 'tvHousePrice2'", TextView.class);
        target.tvSold1 = Utils.findRequiredViewAsType(source, R.id.tv_sold1, "field 'tvSold1'", TextView.class);
        target.tvSold2 = Utils.findRequiredViewAsType(source, R.id.tv_sold2, "field 'tvSold2'", TextView.class);
        target.clHouse2 = Utils.findRequiredViewAsType(source, R.id.cl_house2, "field 'clHouse2'", ConstraintLayout.class);
        target.tvSellHouseNum = Utils.findRequiredViewAsType(source, R.id.tv_sell_house_num, "field 'tvSellHouseNum'", TextView.class);
        target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the holder's fields can still be cleared after this.target is set
        // to null.
        ChangeSecondHouseListRecycleViewAdapter.ViewHolder target = this.target;
        if (target != null) {
            // Clearing the stored target first sends any later unbind to the exception below.
            this.target = null;
            target.ivItem = null;
            target.ivSellout = null;
            target.tvName = null;
            target.tvTime = null;
            target.tvCity = null;
            target.tvRent = null;
            target.tvIncrease = null;
            target.tvHouseLeft1 = null;
            target.tvHouseType1 = null;
            target.tvHousePrice1 = null;
            target.clHouse1 = null;
            target.tvHouseLeft2 = null;
            target.tvHouseType2 = null;
            target.tvHousePrice2 = null;
            target.tvSold1 = null;
            target.tvSold2 = null;
            target.clHouse2 = null;
            target.tvSellHouseNum = null;
            target.clItem = null;
            return;
        }
        // Reached when unbind is called again after a successful call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
