/*
 * Binds HouseChildFragment's list, refresh layout and search field by id, and clears them in
 * unbind. None of these views gets a listener here.
 */
package properties.a181.com.a181.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseFragment_ViewBinding;
import properties.a181.com.a181.view.LoadingRecyclerView;

public class HouseChildFragment_ViewBinding extends XBaseFragment_ViewBinding {
  private HouseChildFragment target;

  @UiThread
  public HouseChildFragment_ViewBinding(HouseChildFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has a different type.
    target.rcHouseList = Utils.findRequiredViewAsType(source, R.id.rc_house_list, "field 'rcHouseList'", LoadingRecyclerView.class);
    target.vRefreshView = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefreshView'", SwipeRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    HouseChildFragment target = this.target;
    // Clearing the target first makes a second unbind throw before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcHouseList = null;
    target.vRefreshView = null;
    target.etSearch = null;

    super.unbind();
  }
}
