/*
 * Wires each view field of a MoreListRecycleViewAdapter.ViewHolder to its view inside the inflated
 * row, and lets those references be dropped later. The constructor looks up eight views by
 * resource id in the source view and stores them on the holder. Unbind clears them and forgets the
 * holder. Binding happens once, in the constructor, and unbind may run only once after it.
 */
package properties.a181.com.a181.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.video.JzvdStdShowTitleAfterFullscreen;

public class MoreListRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoreListRecycleViewAdapter.ViewHolder target;

  @UiThread
  public MoreListRecycleViewAdapter$ViewHolder_ViewBinding(MoreListRecycleViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from source or the
    // view is not of the given type, so a layout change shows up when the holder is created.
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jzvdStd'", JzvdStdShowTitleAfterFullscreen.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local first so its fields can still be cleared after this.target
    // is nulled.
    MoreListRecycleViewAdapter.ViewHolder target = this.target;
    // Because this.target is nulled below, a second unbind call throws here instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzvdStd = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvCollect = null;
    target.tvCity = null;
    target.tvArea = null;
    target.tvMoney = null;
  }
}
