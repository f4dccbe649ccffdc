/*
 * Connects a MainHouseSecondAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up each view by id in the row's root and writes it into the matching holder field. unbind
 * clears those fields again. Binding happens once in the constructor, and unbind may run only once
 * per instance.
 */
package properties.a181.com.a181.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

/**
 * ButterKnife.bind(this, itemView) in the holder's constructor finds this class by its name and
 * runs its constructor.
 */
public class MainHouseSecondAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MainHouseSecondAdapter.ViewHolder target;

  @UiThread
  public MainHouseSecondAdapter$ViewHolder_ViewBinding(MainHouseSecondAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field name in the message, if the
    // id is missing from the row or the view has another type. The layout must therefore contain
    // every id listed here, each with a matching class.
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.city_tv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'city_tv'", TextView.class);
    target.tvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tvRent'", TextView.class);
    target.tvIncrease = Utils.findRequiredViewAsType(source, R.id.tv_increase, "field 'tvIncrease'", TextView.class);
    target.tvHouseLeft1 = Utils.findRequiredViewAsType(source, R.id.tv_house_left1, "field 'tvHouseLeft1'", TextView.class);
    target.tvHouseType1 = Utils.findRequiredViewAsType(source, R.id.tv_house_type1, "field 'tvHouseType1'", TextView.class);
    target.tvHousePrice1 = Utils.findRequiredViewAsType(source, R.id.tv_house_price1, "field 'tvHousePrice1'", TextView.class);
    // Both listing rows are cast to LinearLayout, so the layout must declare them as LinearLayout
    // or a subclass.
    target.clHouse1 = Utils.findRequiredViewAsType(source, R.id.cl_house1, "field 'clHouse1'", LinearLayout.class);
    target.tvHouseLeft2 = Utils.findRequiredViewAsType(source, R.id.tv_house_left2, "field 'tvHouseLeft2'", TextView.class);
    target.tvHouseType2 = Utils.findRequiredViewAsType(source, R.id.tv_house_type2, "field 'tvHouseType2'", TextView.class);
    target.tvHousePrice2 = Utils.findRequiredViewAsType(source, R.id.tv_house_price2, "field 'tvHousePrice2'", TextView.class);
    target.tvSold1 = Utils.findRequiredViewAsType(source, R.id.tv_sold1, "field 'tvSold1'", TextView.class);
    target.tvSold2 = Utils.findRequiredViewAsType(source, R.id.tv_sold2, "field 'tvSold2'", TextView.class);
    target.clHouse2 = Utils.findRequiredViewAsType(source, R.id.cl_house2, "field 'clHouse2'", LinearLayout.class);
    target.tvSellHouseNum = Utils.findRequiredViewAsType(source, R.id.tv_sell_house_num, "field 'tvSellHouseNum'", TextView.class);
    target.ivSellout = Utils.findRequiredViewAsType(source, R.id.iv_sellout, "field 'ivSellout'", ImageView.class);
    // The divider's field is a plain View, so only its presence is checked, not its type.
    target.view_line1 = Utils.findRequiredView(source, R.id.view_line1, "field 'view_line1'");
    target.chat_iv1 = Utils.findRequiredViewAsType(source, R.id.chat_iv1, "field 'chat_iv1'", ImageView.class);
    target.chat_iv2 = Utils.findRequiredViewAsType(source, R.id.chat_iv2, "field 'chat_iv2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHouseSecondAdapter.ViewHolder target = this.target;
    // A second call fails at once instead of nulling fields on a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views. Any later use of them
    // in onBindViewHolder would throw NullPointerException.
    target.ivItem = null;
    target.tvName = null;
    target.tvTime = null;
    target.city_tv = null;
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
    target.ivSellout = null;
    target.view_line1 = null;
    target.chat_iv1 = null;
    target.chat_iv2 = null;
  }
}
