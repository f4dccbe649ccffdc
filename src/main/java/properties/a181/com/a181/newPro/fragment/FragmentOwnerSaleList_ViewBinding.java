/*
 * Assigns the fragment's four view fields from views looked up by id in the inflated layout, and
 * nulls them again on unbind. ButterKnife.bind in the fragment produces this as its Unbinder.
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

public class FragmentOwnerSaleList_ViewBinding implements Unbinder {
  private FragmentOwnerSaleList target;

  @UiThread
  public FragmentOwnerSaleList_ViewBinding(FragmentOwnerSaleList target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'imgContent'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.clNotThing = Utils.findRequiredViewAsType(source, R.id.cl_not_thing, "field 'clNotThing'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentOwnerSaleList target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgContent = null;
    target.tvTips = null;
    target.clNotThing = null;
  }
}
