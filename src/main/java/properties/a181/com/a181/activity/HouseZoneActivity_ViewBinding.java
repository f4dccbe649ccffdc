/*
 * Binds HouseZoneActivity's views from a source view into the activity's fields, and sends clicks
 * on six image views to target.onViewClicked. The constructor looks up each id, casts the view to
 * the field's type and assigns it; a missing id or wrong type throws at once. The six click views
 * are also held here so that unbind can detach their listeners. unbind must run at most once after
 * construction: it nulls every bound field on the activity, removes the listeners and drops both
 * the target and those views.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.zkp.CusWebView;
import properties.a181.com.a181.view.zkp.WebNestedScrollView;

public class HouseZoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a second call.
   */
  private HouseZoneActivity target;

  /**
   * The six views kept below are the ones that get click listeners, so unbind can clear those
   * listeners later.
   */
  private View backIvView;
  private View cancelIvView;
  private View collectionIvView;
  private View shareIvView;
  private View weiXinIvView;
  private View sendMsgIvView;

  @UiThread
  public HouseZoneActivity_ViewBinding(final HouseZoneActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the same view object is cast into the activity field, stored
    // for unbind and given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // A debouncing listener drops repeat clicks that arrive in quick succession. One handler,
    // onViewClicked, serves all six buttons, so it must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_iv, "field 'cancelIv' and method 'onViewClicked'");
    target.cancelIv = Utils.castView(view, R.id.cancel_iv, "field 'cancelIv'", ImageView.class);
    cancelIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step, so no reference to them is kept
    // here.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collection_iv, "field 'collectionIv' and method 'onViewClicked'");
    target.collectionIv = Utils.castView(view, R.id.collection_iv, "field 'collectionIv'", ImageView.class);
    collectionIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'onViewClicked'");
    target.shareIv = Utils.castView(view, R.id.share_iv, "field 'shareIv'", ImageView.class);
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topBarRlt = Utils.findRequiredViewAsType(source, R.id.top_bar_rlt, "field 'topBarRlt'", RelativeLayout.class);
    target.rootRlt = Utils.findRequiredViewAsType(source, R.id.root_rlt, "field 'rootRlt'", RelativeLayout.class);
    target.refreshSrlt = Utils.findRequiredViewAsType(source, R.id.refresh_srlt, "field 'refreshSrlt'", SmartRefreshLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", CusWebView.class);
    // The field name llt matches the view id as it stands.
    target.llt = Utils.findRequiredViewAsType(source, R.id.llt, "field 'llt'", LinearLayout.class);
    target.otherLlt = Utils.findRequiredViewAsType(source, R.id.other_llt, "field 'otherLlt'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The field is recyclerView but the id is rcy_view; the description string names the field, so
    // errors report the field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.weixin_iv, "field 'weiXinIv' and method 'onViewClicked'");
    target.weiXinIv = Utils.castView(view, R.id.weixin_iv, "field 'weiXinIv'", ImageView.class);
    weiXinIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is comments_count while the field is commentsCountTv.
    target.commentsCountTv = Utils.findRequiredViewAsType(source, R.id.comments_count, "field 'commentsCountTv'", TextView.class);
    target.commentsShowTv = Utils.findRequiredViewAsType(source, R.id.comments_show_tv, "field 'commentsShowTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_msg_iv, "field 'sendMsgIv' and method 'onViewClicked'");
    target.sendMsgIv = Utils.castView(view, R.id.send_msg_iv, "field 'sendMsgIv'", ImageView.class);
    sendMsgIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'commentEt'", EditText.class);
    // This is the last lookup. If any earlier required view is missing, the constructor throws
    // before the remaining fields are set.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'nestedScrollView'", WebNestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before cleanup, so a second unbind
    // call throws instead of clearing fields again.
    HouseZoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets it stop referring to the views once it is unbound. Any
    // code that reads these fields after unbind gets null.
    target.backIv = null;
    target.cancelIv = null;
    target.titleTv = null;
    target.collectionIv = null;
    target.shareIv = null;
    target.topBarRlt = null;
    target.rootRlt = null;
    target.refreshSrlt = null;
    target.webView = null;
    target.llt = null;
    target.otherLlt = null;
    target.progressBar = null;
    target.recyclerView = null;
    target.weiXinIv = null;
    target.commentsCountTv = null;
    target.commentsShowTv = null;
    target.sendMsgIv = null;
    target.commentEt = null;
    target.nestedScrollView = null;

    // Each anonymous listener holds the final target from the constructor. Removing it stops a
    // view that is still alive from keeping the activity reachable.
    backIvView.setOnClickListener(null);
    backIvView = null;
    cancelIvView.setOnClickListener(null);
    cancelIvView = null;
    collectionIvView.setOnClickListener(null);
    collectionIvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    weiXinIvView.setOnClickListener(null);
    weiXinIvView = null;
    sendMsgIvView.setOnClickListener(null);
    sendMsgIvView = null;
  }
}
