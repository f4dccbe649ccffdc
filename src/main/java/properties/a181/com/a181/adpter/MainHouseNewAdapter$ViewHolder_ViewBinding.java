/*
 * Attaches the thirteen view fields of MainHouseNewAdapter's ViewHolder to the matching views in
 * one row, and detaches them again. The constructor fills every field before the holder is used.
 * unbind clears the same fields, after which this binder holds no holder and cannot be unbound
 * again.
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

public class MainHouseNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainHouseNewAdapter.ViewHolder target;

  @UiThread
  public MainHouseNewAdapter$ViewHolder_ViewBinding(MainHouseNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. If the row layout lacks any of these ids, or holds a view of
    // another class, the lookup throws here and the holder is never built.
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
    target.is_sold_iv = Utils.findRequiredViewAsType(source, R.id.is_sold_iv, "field 'is_sold_iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.tvIncrease = Utils.findRequiredViewAsType(source, R.id.tv_increase, "field 'tvIncrease'", TextView.class);
    target.tvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tvRent'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.ivHouseType = Utils.findRequiredViewAsType(source, R.id.iv_house_type, "field 'ivHouseType'", ImageView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    // The label container is looked up as a ConstraintLayout, so in the layout it must be that
    // class or a subclass.
    target.clHouseType = Utils.findRequiredViewAsType(source, R.id.cl_house_type, "field 'clHouseType'", ConstraintLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.city_tv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'city_tv'", TextView.class);
    target.chat_iv = Utils.findRequiredViewAsType(source, R.id.chat_iv, "field 'chat_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHouseNewAdapter.ViewHolder target = this.target;
    // Stops a second unbind on the same binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's hold on the row's views.
    target.ivItem = null;
    target.is_sold_iv = null;
    target.tvName = null;
    target.tvEndTime = null;
    target.tvIncrease = null;
    target.tvRent = null;
    target.ivVideo = null;
    target.ivHouseType = null;
    target.tvHouseType = null;
    target.clHouseType = null;
    target.tvPrice = null;
    target.city_tv = null;
    target.chat_iv = null;
  }
}
