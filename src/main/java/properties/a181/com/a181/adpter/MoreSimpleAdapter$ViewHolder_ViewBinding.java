/*
 * Binds MoreSimpleAdapter.ViewHolder's two text views to their ids in the row layout in the
 * constructor, and unbind clears them together with the held holder. Each lookup throws if the id
 * is missing or the view is not a TextView.
 */
package properties.a181.com.a181.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class MoreSimpleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoreSimpleAdapter.ViewHolder target;

  @UiThread
  public MoreSimpleAdapter$ViewHolder_ViewBinding(MoreSimpleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreSimpleAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
  }
}
