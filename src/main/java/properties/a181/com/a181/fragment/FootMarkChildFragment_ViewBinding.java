/*
 * Looks up the three views FootMarkChildFragment uses and assigns them to its fields by id, after
 * the base class binds its own, and clears them again on unbind.
 */
package properties.a181.com.a181.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseFragment_ViewBinding;
import properties.a181.com.a181.view.LoadingRecyclerView;

public class FootMarkChildFragment_ViewBinding extends XBaseFragment_ViewBinding {
  private FootMarkChildFragment target;

  @UiThread
  public FootMarkChildFragment_ViewBinding(FootMarkChildFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another class.
    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_zixun_list, "field 'rcList'", LoadingRecyclerView.class);
    target.vRefreshView = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefreshView'", SwipeRefreshLayout.class);
    target.clEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'clEmpty'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    FootMarkChildFragment target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcList = null;
    target.vRefreshView = null;
    target.clEmpty = null;

    super.unbind();
  }
}
