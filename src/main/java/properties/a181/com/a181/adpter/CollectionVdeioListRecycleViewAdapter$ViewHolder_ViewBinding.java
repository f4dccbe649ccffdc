/*
 * Binds the four views of a collected-video row's holder by resource id, and unbind clears them.
 * Binding fails fast if the row layout lacks any of these ids or a view has the wrong type.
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

public class CollectionVdeioListRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectionVdeioListRecycleViewAdapter.ViewHolder target;

  @UiThread
  public CollectionVdeioListRecycleViewAdapter$ViewHolder_ViewBinding(
      CollectionVdeioListRecycleViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionVdeioListRecycleViewAdapter.ViewHolder target = this.target;
    // Calling unbind again after the target was cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.ivItem = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
