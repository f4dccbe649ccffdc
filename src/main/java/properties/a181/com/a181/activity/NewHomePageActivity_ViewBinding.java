/*
 * Binds the home page's entries, icons, labels, unread counters and main frame to fields of the
 * target activity, and sends clicks on six container entries to one onClick method. Views without
 * listeners are looked up and cast in one call each. The six containers are kept in private fields
 * so unbind can clear their listeners after nulling every activity field. unbind may run only
 * once.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class NewHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value makes any later unbind call throw.
   */
  private NewHomePageActivity target;

  /**
   * One per clickable container, kept only so unbind can remove its listener.
   */
  private View findView;
  private View highLightView;
  private View messageView;
  private View mineView;
  private View clientPushView;
  private View houseView;

  /**
   * Must run on the main thread, and source must contain every id below, or the first missing one
   * makes the lookup throw.
   */
  @UiThread
  public NewHomePageActivity_ViewBinding(NewHomePageActivity target, View source) {
    this.target = target;

    View view;
    // The id and field names differ here, rl_find to rlMain and, below, rl_message to rlErshouf;
    // errors quote the field name, so a failure reports rlMain, not rl_find.
    view = Utils.findRequiredView(source, R.id.rl_find, "field 'rlMain' and method 'onClick'");
    target.rlMain = Utils.castView(view, R.id.rl_find, "field 'rlMain'", RelativeLayout.class);
    findView = view;
    // All six listeners forward the clicked view to the same onClick, which has to branch on it to
    // tell the entries apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_highLight, "field 'rlHighLight' and method 'onClick'");
    target.rlHighLight = Utils.castView(view, R.id.rl_highLight, "field 'rlHighLight'", RelativeLayout.class);
    highLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlErshouf' and method 'onClick'");
    target.rlErshouf = Utils.castView(view, R.id.rl_message, "field 'rlErshouf'", RelativeLayout.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Icons and labels are found as their type in one step; each is still required, so a layout
    // lacking any of these ids fails the whole binding.
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_find, "field 'ivMain'", ImageView.class);
    target.ivHighLight = Utils.findRequiredViewAsType(source, R.id.iv_highLight, "field 'ivHighLight'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tvFind'", TextView.class);
    target.tvHighLight = Utils.findRequiredViewAsType(source, R.id.tv_highLight, "field 'tvHighLight'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mine, "field 'rlMine' and method 'onClick'");
    target.rlMine = Utils.castView(view, R.id.rl_mine, "field 'rlMine'", RelativeLayout.class);
    mineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    // The id container is bound to llHomePage and cast as LinearLayout, so a view of another type
    // under that id makes the cast throw.
    target.llHomePage = Utils.findRequiredViewAsType(source, R.id.container, "field 'llHomePage'", LinearLayout.class);
    target.flMainView = Utils.findRequiredViewAsType(source, R.id.fl_main_View, "field 'flMainView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_client_push, "field 'rlClientPush' and method 'onClick'");
    target.rlClientPush = Utils.castView(view, R.id.rl_client_push, "field 'rlClientPush'", RelativeLayout.class);
    clientPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_house, "field 'rlHouse' and method 'onClick'");
    target.rlHouse = Utils.castView(view, R.id.rl_house, "field 'rlHouse'", RelativeLayout.class);
    houseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivHouse = Utils.findRequiredViewAsType(source, R.id.iv_house, "field 'ivHouse'", ImageView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.ivClientPush = Utils.findRequiredViewAsType(source, R.id.iv_client_push, "field 'ivClientPush'", ImageView.class);
    target.tvClientPush = Utils.findRequiredViewAsType(source, R.id.tv_client_push, "field 'tvClientPush'", TextView.class);
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
    target.tvBusinessUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count_business, "field 'tvBusinessUnreadCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be nulled first, which turns any repeat call into an
    // IllegalStateException.
    NewHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-two fields assigned in the constructor are nulled, so the activity holds no view
    // of this layout afterwards.
    target.rlMain = null;
    target.rlHighLight = null;
    target.rlErshouf = null;
    target.ivMain = null;
    target.ivHighLight = null;
    target.ivMessage = null;
    target.tvFind = null;
    target.tvHighLight = null;
    target.tvMessage = null;
    target.tvMine = null;
    target.rlMine = null;
    target.ivMine = null;
    target.llHomePage = null;
    target.flMainView = null;
    target.rlClientPush = null;
    target.rlHouse = null;
    target.ivHouse = null;
    target.tvHouse = null;
    target.ivClientPush = null;
    target.tvClientPush = null;
    target.tvUnreadCount = null;
    target.tvBusinessUnreadCount = null;

    // Clearing each listener drops the view's reference to the activity that the anonymous
    // listener captured, before the stored view itself is released.
    findView.setOnClickListener(null);
    findView = null;
    highLightView.setOnClickListener(null);
    highLightView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    mineView.setOnClickListener(null);
    mineView = null;
    clientPushView.setOnClickListener(null);
    clientPushView = null;
    houseView.setOnClickListener(null);
    houseView = null;
  }
}
