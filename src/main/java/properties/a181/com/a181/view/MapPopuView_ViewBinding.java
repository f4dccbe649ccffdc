/*
 * Butter Knife binding: the constructor looks up tv_title in source and stores it in the target's
 * tvTitle, and unbind clears it again.
 */
package properties.a181.com.a181.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class MapPopuView_ViewBinding implements Unbinder {
  private MapPopuView target;

  @UiThread
  public MapPopuView_ViewBinding(MapPopuView target, View source) {
    this.target = target;

    // Throws if source has no tv_title or it is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapPopuView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
