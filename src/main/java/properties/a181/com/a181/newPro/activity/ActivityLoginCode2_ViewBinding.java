/*
 * Connects ActivityLoginCode2's views to its fields and click handler. The constructor finds each
 * required view in source and casts it into the matching activity field. For iv_back, tv_send_sms
 * and tv_ok it attaches a DebouncingOnClickListener that suppresses rapid repeat clicks and
 * forwards the click to onViewClicked. unbind undoes all of this once, setting the fields and
 * listeners to null.
 */
package properties.a181.com.a181.newPro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.view.DelEditText;

public class ActivityLoginCode2_ViewBinding implements Unbinder {
  private ActivityLoginCode2 target;

  /**
   * These references are kept only so that unbind can detach their click listeners.
   */
  private View backView;

  private View sendSmsView;

  private View okView;

  @UiThread
  public ActivityLoginCode2_ViewBinding(ActivityLoginCode2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The code input field gets only a typed lookup, with no click listener.
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", DelEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'tvSendSms' and method 'onViewClicked'");
    target.tvSendSms = Utils.castView(view, R.id.tv_send_sms, "field 'tvSendSms'", TextView.class);
    sendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityLoginCode2 target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etNum = null;
    target.tvSendSms = null;
    target.tvOk = null;

    backView.setOnClickListener(null);
    backView = null;
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
