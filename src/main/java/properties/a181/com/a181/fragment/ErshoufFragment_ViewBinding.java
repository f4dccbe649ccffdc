/*
 * Fills in ErshoufFragment's single WebView field from the layout through Butterknife, and unbind
 * clears it again. The binding can be released only once: a second unbind throws.
 */
package properties.a181.com.a181.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class ErshoufFragment_ViewBinding implements Unbinder {
  private ErshoufFragment target;

  @UiThread
  public ErshoufFragment_ViewBinding(ErshoufFragment target, View source) {
    this.target = target;

    target.wvErshouf = Utils.findRequiredViewAsType(source, R.id.wv_ershouf, "field 'wvErshouf'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErshoufFragment target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvErshouf = null;
  }
}
