/*
 * Binds the fragment's two views: the constructor finds cl_main and recyclerView in the source
 * view and assigns them to the target's fields. unbind nulls those fields and drops the target, so
 * any later call throws.
 */
package properties.a181.com.a181.newPro.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class FragmentHouseSourceList_ViewBinding implements Unbinder {
  private FragmentHouseSourceList target;

  @UiThread
  public FragmentHouseSourceList_ViewBinding(FragmentHouseSourceList target, View source) {
    this.target = target;

    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentHouseSourceList target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clMain = null;
    target.recyclerView = null;
  }
}
