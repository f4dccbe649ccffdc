/*
 * Connects ActivityLoginCode's views to its fields and click handler. The constructor looks up
 * each required view by id in source and stores it, cast, in the activity's field. For iv_back,
 * tv_ok, tv_register and tv_login_with_password it attaches a DebouncingOnClickListener that
 * suppresses rapid repeat clicks and forwards the click to onViewClicked. unbind clears the fields
 * and detaches the listeners; it throws if it is called a second time.
 */
package properties.a181.com.a181.newPro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.view.DelEditText;

public class ActivityLoginCode_ViewBinding implements Unbinder {
  private ActivityLoginCode target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View backView;

  private View okView;

  private View registerView;

  private View loginWithPasswordView;

  @UiThread
  public ActivityLoginCode_ViewBinding(ActivityLoginCode target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The spinner and the input field are only looked up and cast here; their listeners are set in
    // initView.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", DelEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    registerView = view;
    // This listener and the next one forward to onViewClicked like the others, but that switch has
    // cases only for iv_back and tv_ok, so these clicks lead to no action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_with_password, "field 'tvLoginWithPassword' and method 'onViewClicked'");
    target.tvLoginWithPassword = Utils.castView(view, R.id.tv_login_with_password, "field 'tvLoginWithPassword'", TextView.class);
    loginWithPasswordView = view;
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
    ActivityLoginCode target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any repeat call hit the exception above.
    this.target = null;

    target.ivBack = null;
    target.spinner = null;
    target.etNum = null;
    target.tvOk = null;
    target.tvRegister = null;
    target.tvLoginWithPassword = null;

    // The listeners are detached so that these views no longer call into the activity after
    // unbinding.
    backView.setOnClickListener(null);
    backView = null;
    okView.setOnClickListener(null);
    okView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    loginWithPasswordView.setOnClickListener(null);
    loginWithPasswordView = null;
  }
}
