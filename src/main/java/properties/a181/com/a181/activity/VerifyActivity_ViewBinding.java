/*
 * Binds VerifyActivity's code input, captcha image, reset text, back icon and title to its fields,
 * and sends back-icon taps to setClick. unbind clears all of these and may run only once.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.VerificationCodeInputView;

public class VerifyActivity_ViewBinding implements Unbinder {
  private VerifyActivity target;

  private View backView;

  @UiThread
  public VerifyActivity_ViewBinding(final VerifyActivity target, View source) {
    this.target = target;

    View view;
    // Only the back icon gets a listener here; the code input and reset text get theirs in the
    // activity's initListeners.
    target.input = Utils.findRequiredViewAsType(source, R.id.verificationCodeInput, "field 'input'", VerificationCodeInputView.class);
    target.ivVerify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'setClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;
    target.ivVerify = null;
    target.tvReset = null;
    target.ivBack = null;
    target.tvTitle = null;

    // Removing the listener releases its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
