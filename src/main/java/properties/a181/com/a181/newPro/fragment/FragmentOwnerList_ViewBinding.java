/*
 * Connects the fragment's annotated view fields to the inflated layout. The constructor looks up
 * four views by id and fails if any is missing or has the wrong type, and unbind sets those fields
 * back to null. FragmentOwnerList reaches this through ButterKnife.bind in onCreateView and calls
 * unbind in onDestroyView.
 */
package properties.a181.com.a181.newPro.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class FragmentOwnerList_ViewBinding implements Unbinder {
  private FragmentOwnerList target;

  @UiThread
  public FragmentOwnerList_ViewBinding(FragmentOwnerList target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'imgContent'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.clNotThing = Utils.findRequiredViewAsType(source, R.id.cl_not_thing, "field 'clNotThing'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentOwnerList target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgContent = null;
    target.tvTips = null;
    target.clNotThing = null;
  }
}
