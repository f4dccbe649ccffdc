/*
 * Binds FragmentHouseCircleList's recycler view, container and refresh layout from its inflated
 * view, and unbind clears those fields again.
 */
package properties.a181.com.a181.newPro.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import properties.a181.com.a181.R;

public class FragmentHouseCircleList_ViewBinding implements Unbinder {
  private FragmentHouseCircleList target;

  @UiThread
  public FragmentHouseCircleList_ViewBinding(FragmentHouseCircleList target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout has no view with that id, or if the view is of
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentHouseCircleList target = this.target;
    // A second call to unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.clMain = null;
    target.mRefreshLayout = null;
  }
}
