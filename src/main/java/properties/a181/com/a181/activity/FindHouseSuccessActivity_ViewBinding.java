/*
 * Connects FindHouseSuccessActivity to four views of its layout by id and clears them again in
 * unbind. None of them gets a listener, so the activity's fields are the only references to
 * release.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class FindHouseSuccessActivity_ViewBinding implements Unbinder {
  private FindHouseSuccessActivity target;

  /**
   * Each lookup throws IllegalStateException when its id is missing or the view has another type,
   * so all four ids must exist under source.
   */
  @UiThread
  public FindHouseSuccessActivity_ViewBinding(FindHouseSuccessActivity target, View source) {
    this.target = target;

    target.rcHouseList = Utils.findRequiredViewAsType(source, R.id.rc_house_list, "field 'rcHouseList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  /**
   * Throws on a second call because the target field is cleared before the activity's fields are
   * nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    FindHouseSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcHouseList = null;
    target.tvTitle = null;
    target.topBarView = null;
    target.container = null;
  }
}
