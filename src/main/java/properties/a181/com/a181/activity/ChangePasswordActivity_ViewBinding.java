/*
 * Binds six views of a ChangePasswordActivity layout to the activity's fields and sends every
 * click on them to the activity's single onClick method, then undoes both in unbind. The
 * constructor looks each view up by id under the source view, casts it into the matching activity
 * field, keeps its own reference to it, and attaches a debouncing click listener. unbind clears
 * the activity fields and uses the kept references to detach those listeners. A binding can be
 * cleared only once, because a second unbind throws.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as already cleared.
   */
  private ChangePasswordActivity target;

  /**
   * Kept apart from the activity field so unbind can still reach the view to detach its listener
   * after the activity field is nulled.
   */
  private View topBarClickView;

  private View affirmPasswordView;

  private View newPasswordView;

  private View oldPasswordView;

  private View textView68View;

  private View accountView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that quotes this description if the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.top_bar_v, "field 'topBarView' and method 'onClick'");
    // castView fails if the view found is not a TopBarView, so the layout type and the field type
    // must agree.
    target.topBarView = Utils.castView(view, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
    topBarClickView = view;
    // The debouncing listener drops repeat clicks that arrive while an earlier click is still
    // being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same target.onClick, so the activity has to tell the views
        // apart by v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm_password, "field 'tvAffirmPassword' and method 'onClick'");
    target.tvAffirmPassword = Utils.castView(view, R.id.tv_affirm_password, "field 'tvAffirmPassword'", EditText.class);
    affirmPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_password, "field 'tvNewPassword' and method 'onClick'");
    target.tvNewPassword = Utils.castView(view, R.id.tv_new_password, "field 'tvNewPassword'", EditText.class);
    newPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_old_password, "field 'tvOldPassword' and method 'onClick'");
    target.tvOldPassword = Utils.castView(view, R.id.tv_old_password, "field 'tvOldPassword'", EditText.class);
    oldPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView68, "field 'textView68' and method 'onClick'");
    target.textView68 = Utils.castView(view, R.id.textView68, "field 'textView68'", TextView.class);
    textView68View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onClick'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so any later unbind call fails the
    // check above.
    this.target = null;

    // After this point the activity's view fields are null, and code that runs after unbind must
    // not use them.
    target.topBarView = null;
    target.tvAffirmPassword = null;
    target.tvNewPassword = null;
    target.tvOldPassword = null;
    target.textView68 = null;
    target.tvAccount = null;

    // Removing each listener drops that listener's reference to the activity along with the
    // binding's own reference to the view.
    topBarClickView.setOnClickListener(null);
    topBarClickView = null;
    affirmPasswordView.setOnClickListener(null);
    affirmPasswordView = null;
    newPasswordView.setOnClickListener(null);
    newPasswordView = null;
    oldPasswordView.setOnClickListener(null);
    oldPasswordView = null;
    textView68View.setOnClickListener(null);
    textView68View = null;
    accountView.setOnClickListener(null);
    accountView = null;
  }
}
