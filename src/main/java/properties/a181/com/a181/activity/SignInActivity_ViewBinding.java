/*
 * Connects SignInActivity's annotated fields and its click handler to the inflated views. Each
 * required view is looked up by id, cast and stored on the target, and the four clickable views
 * get a DebouncingOnClickListener that forwards to submitButton. Those clickable views are also
 * kept here so unbind can detach their listeners. unbind clears the target's fields and these
 * references; a second call throws IllegalStateException because target is already null.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is also how a repeated unbind is detected.
   */
  private SignInActivity target;

  private View sendSmsView;

  private View ivBackView;

  private View tvRightView;

  private View tvDetailView;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'TvSendSms' and method 'submitButton'");
    target.TvSendSms = Utils.castView(view, R.id.tv_send_sms, "field 'TvSendSms'", TextView.class);
    sendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'submitButton'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // tv_right and tv_detail have no field on the target; they are bound only so their clicks
    // reach submitButton.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'submitButton'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'submitButton'");
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TvSendSms = null;
    target.etNum = null;
    target.spinner = null;
    target.ivBack = null;
    target.container = null;
    target.etPassword = null;

    // Removing each listener drops the anonymous class that still holds the captured target.
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
  }
}
