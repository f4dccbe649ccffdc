/*
 * Binds the news detail screen. The constructor copies seven views (title, top bar, abstract,
 * author, time, html text and container) from the given root into ZixunDetailActivity's fields,
 * and throws if an id is missing or has another type. No listeners are registered, so unbind only
 * nulls those fields and refuses a second call.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarCollectView;

public class ZixunDetailActivity_ViewBinding implements Unbinder {
  private ZixunDetailActivity target;

  @UiThread
  public ZixunDetailActivity_ViewBinding(ZixunDetailActivity target, View source) {
    this.target = target;

    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    // The same top_bar_v id that the success screen reads as a TopBarView is read here as a
    // TopBarCollectView.
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarView'", TopBarCollectView.class);
    target.tvArticleAbstract = Utils.findRequiredViewAsType(source, R.id.tv_articleAbstract, "field 'tvArticleAbstract'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvHtml = Utils.findRequiredViewAsType(source, R.id.tv_html, "field 'tvHtml'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZixunDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTop = null;
    target.topBarView = null;
    target.tvArticleAbstract = null;
    target.tvAuthor = null;
    target.tvTime = null;
    target.tvHtml = null;
    target.container = null;
  }
}
