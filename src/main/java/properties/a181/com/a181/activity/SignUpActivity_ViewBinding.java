/*
 * Wires SignUpActivity's fields and its setClick handler to the inflated views. tv_send_sms,
 * tv_right and iv_back are stored on the target and forward clicks, while tv_use_code is only
 * listened to. Each listener is a DebouncingOnClickListener that calls setClick. unbind nulls the
 * target's fields, detaches the four listeners and drops the view references; calling it twice
 * throws IllegalStateException.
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

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and checked first, so a repeated unbind fails before touching any view.
   */
  private SignUpActivity target;

  private View sendSmsView;

  private View tvRightView;

  private View ivBackView;

  private View useCodeView;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from source.
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'tvSend' and method 'setClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send_sms, "field 'tvSend'", TextView.class);
    sendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setClick(v);
      }
    });
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'setClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'setClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setClick(v);
      }
    });
    // tv_use_code has no field on the target; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_use_code, "method 'setClick'");
    useCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSend = null;
    target.etNum = null;
    target.spinner = null;
    target.tvRight = null;
    target.ivBack = null;

    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    // Detaching each listener releases the target reference it captured.
    useCodeView.setOnClickListener(null);
    useCodeView = null;
  }
}
