/*
 * Connects the appointment screen's layout to SubscribeConsultActivity. The constructor finds ten
 * views and stores them in the activity's fields, and it puts a debouncing click listener on nine
 * views. Each of those listeners passes the clicked view to the same onClick, so that method can
 * tell which one was tapped. The clicked views are also kept in this binder's own fields so that
 * unbind can remove their listeners. Four of them, the html rows, are held only here.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

/**
 * Binds the appointment form and sends the clicks of the rows, the time field and the confirm
 * button to target.onClick.
 */
public class SubscribeConsultActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards marks the binder as already spent.
   */
  private SubscribeConsultActivity target;

  /**
   * Click sources are held here, apart from the activity fields, so unbind can still reach them
   * after it has nulled those fields.
   */
  private View viewVConfirm;

  private View viewEtCallbackTime;

  private View viewClName;

  private View viewClPhone;

  private View viewClSms;

  /**
   * The four html rows have no activity field, so these references are the only handle unbind has
   * on them.
   */
  private View viewClHtmlSms;

  private View viewClHtmlPhone;

  private View viewClHtmlName;

  private View viewClHtmlWechat;


  /**
   * Uses the window's decor view as root, so every id must be in the activity's whole view tree;
   * this only works once the content view is set.
   */
  @UiThread
  public SubscribeConsultActivity_ViewBinding(SubscribeConsultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeConsultActivity_ViewBinding(final SubscribeConsultActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found once, cast for the activity field,
    // saved for unbind, then given a listener.
    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    // The description string only feeds the error message thrown when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.v_confirm, "field 'vConfirm' and method 'onClick'");
    target.vConfirm = Utils.castView(view, R.id.v_confirm, "field 'vConfirm'", TextView.class);
    viewVConfirm = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after
    // an accepted one, so a quick double tap on confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_callback_time, "field 'etCallbackTime' and method 'onClick'");
    target.etCallbackTime = Utils.castView(view, R.id.et_callback_time, "field 'etCallbackTime'", TextView.class);
    viewEtCallbackTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_popu_v, "field 'topBarView'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.cl_name, "field 'clName' and method 'onClick'");
    target.clName = Utils.castView(view, R.id.cl_name, "field 'clName'", ConstraintLayout.class);
    viewClName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_phone, "field 'clPhone' and method 'onClick'");
    target.clPhone = Utils.castView(view, R.id.cl_phone, "field 'clPhone'", ConstraintLayout.class);
    viewClPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sms, "field 'clSms' and method 'onClick'");
    target.clSms = Utils.castView(view, R.id.cl_sms, "field 'clSms'", ConstraintLayout.class);
    viewClSms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etWeixinName = Utils.findRequiredViewAsType(source, R.id.et_weixin_name, "field 'etWeixinName'", EditText.class);
    // Only a listener is set here. The lookup still throws if cl_html_sms is missing, even though
    // no activity field is filled.
    view = Utils.findRequiredView(source, R.id.cl_html_sms, "method 'onClick'");
    viewClHtmlSms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_html_phone, "method 'onClick'");
    viewClHtmlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_html_name, "method 'onClick'");
    viewClHtmlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_html_wechat, "method 'onClick'");
    viewClHtmlWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeConsultActivity target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.vConfirm = null;
    target.mEtName = null;
    target.etCallbackTime = null;
    target.etContent = null;
    target.topBarView = null;
    target.clName = null;
    target.clPhone = null;
    target.clSms = null;
    target.etWeixinName = null;

    // Listeners still hold the activity; removing them stops late clicks from calling onClick on
    // an activity whose view fields are now null.
    viewVConfirm.setOnClickListener(null);
    viewVConfirm = null;
    viewEtCallbackTime.setOnClickListener(null);
    viewEtCallbackTime = null;
    viewClName.setOnClickListener(null);
    viewClName = null;
    viewClPhone.setOnClickListener(null);
    viewClPhone = null;
    viewClSms.setOnClickListener(null);
    viewClSms = null;
    viewClHtmlSms.setOnClickListener(null);
    viewClHtmlSms = null;
    viewClHtmlPhone.setOnClickListener(null);
    viewClHtmlPhone = null;
    viewClHtmlName.setOnClickListener(null);
    viewClHtmlName = null;
    viewClHtmlWechat.setOnClickListener(null);
    viewClHtmlWechat = null;
  }
}
