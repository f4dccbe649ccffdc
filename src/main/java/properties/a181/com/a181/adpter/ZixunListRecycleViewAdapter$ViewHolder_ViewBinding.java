/*
 * Binds the six view fields of a ZixunListRecycleViewAdapter.ViewHolder to views found under a
 * source view, and clears them again on unbind. The constructor looks up each id with
 * Utils.findRequiredViewAsType. That call fails, naming the quoted field, when a view is missing
 * or has the wrong type. Binding happens once per instance, and unbind may be called only once
 * after it.
 */
package properties.a181.com.a181.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class ZixunListRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZixunListRecycleViewAdapter.ViewHolder target;

  @UiThread
  public ZixunListRecycleViewAdapter$ViewHolder_ViewBinding(
      ZixunListRecycleViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZixunListRecycleViewAdapter.ViewHolder target = this.target;
    // A second unbind finds target already nulled by the first, so it throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.ivItem = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvRead = null;
    target.tvCollect = null;
  }
}
