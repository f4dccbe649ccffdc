/*
 * Binds NewZixunFragment's recyclerView and tabLayout fields to their views after the base class
 * binding, failing if either view is missing or has the wrong type. unbind clears both fields and
 * can run only once per binding.
 */
package properties.a181.com.a181.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseFragment_ViewBinding;

public class NewZixunFragment_ViewBinding extends XBaseFragment_ViewBinding {
  private NewZixunFragment target;

  @UiThread
  public NewZixunFragment_ViewBinding(NewZixunFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    NewZixunFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tabLayout = null;

    super.unbind();
  }
}
