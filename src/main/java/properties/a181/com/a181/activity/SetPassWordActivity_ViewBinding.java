/*
 * Binds SetPassWordActivity's views by id into its fields and attaches debouncing click listeners
 * that forward to setpassword; unbind nulls the fields and detaches those listeners.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

/**
 * Binds SetPassWordActivity. tv_sign_in, iv_back and iv_cansee get click listeners, and all route
 * to setpassword.
 */
public class SetPassWordActivity_ViewBinding implements Unbinder {
  private SetPassWordActivity target;

  private View viewIvBack;

  private View viewTvSignIn;

  private View viewIvCansee;

  /**
   * Runs on the UI thread, and source must contain every id looked up. The password field and
   * title are bound without listeners.
   */
  @UiThread
  public SetPassWordActivity_ViewBinding(final SetPassWordActivity target, View source) {
    this.target = target;

    View view;
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tvNode' and method 'setpassword'");
    target.tvNode = Utils.castView(view, R.id.tv_sign_in, "field 'tvNode'", TextView.class);
    viewTvSignIn = view;
    // The debouncing listener drops a click arriving while an earlier one is still debounced, so a
    // double tap on sign-in won't send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setpassword(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'setpassword'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setpassword(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cansee, "field 'ivCansee' and method 'setpassword'");
    target.ivCansee = Utils.castView(view, R.id.iv_cansee, "field 'ivCansee'", ImageView.class);
    viewIvCansee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setpassword(v);
      }
    });
  }

  /**
   * May run once; a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views before the listeners are
    // removed.
    target.etNote = null;
    target.tvNode = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivCansee = null;

    // Only the three views that received listeners need them detached.
    viewTvSignIn.setOnClickListener(null);
    viewTvSignIn = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvCansee.setOnClickListener(null);
    viewIvCansee = null;
  }
}
