/*
 * Butter Knife binding for ForGetPassWordActivity. The constructor finds each required view in
 * source by id and stores it in the activity's field. For the sign-in text and the back image, it
 * also installs a debouncing click listener that calls the activity's setpassword with the clicked
 * view. unbind reverses this by nulling the activity fields and removing both listeners, and it
 * may run only once after the constructor.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class ForGetPassWordActivity_ViewBinding implements Unbinder {
  private ForGetPassWordActivity target;

  /**
   * Kept so unbind can detach the click listener; the activity holds the same view as tvNode.
   */
  private View tvSignInView;

  private View ivBackView;

  @UiThread
  public ForGetPassWordActivity_ViewBinding(final ForGetPassWordActivity target, View source) {
    this.target = target;

    View view;
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNote'", EditText.class);
    // The quoted description is what Butter Knife puts in its exception when the id is absent from
    // the layout, so a layout mismatch surfaces at bind time.
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tvNode' and method 'setpassword'");
    target.tvNode = Utils.castView(view, R.id.tv_sign_in, "field 'tvNode'", TextView.class);
    tvSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setpassword(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'setpassword'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both this view and the sign-in text forward to setpassword, which receives whichever view
    // was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setpassword(clicked);
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForGetPassWordActivity target = this.target;
    // this.target is nulled on the next line, so a second unbind call always lands on this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNote = null;
    target.tvNode = null;
    target.ivBack = null;
    target.spinner = null;
    target.tvTop = null;

    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
