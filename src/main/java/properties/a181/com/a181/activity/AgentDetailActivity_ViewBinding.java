/*
 * Binds five views of the agent-detail layout into an AgentDetailActivity and sends each one's
 * clicks to the activity's single onClick(View), which must tell them apart by the view it is
 * given. The constructor needs an already inflated source view, because every lookup is required.
 * unbind clears both the activity's fields and the click listeners, and it may run only once.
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
import properties.a181.com.a181.view.TopBarView;

public class AgentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks the binding as already cleared.
   */
  private AgentDetailActivity target;

  /**
   * Each ...ClickView field keeps the view a listener was set on, so unbind can remove that
   * listener after the activity's own fields are nulled.
   */
  private View topBarClickView;
  private View ivPicClickView;
  private View tvNameClickView;
  private View tvContentClickView;
  private View tvSubscribeConsultClickView;

  @UiThread
  public AgentDetailActivity_ViewBinding(AgentDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string only names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.top_bar_v, "field 'topBarView' and method 'onClick'");
    target.topBarView = Utils.castView(view, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
    topBarClickView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onClick'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    ivPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onClick'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    tvContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subscribe_consult, "field 'tvSubscribeConsult' and method 'onClick'");
    target.tvSubscribeConsult = Utils.castView(view, R.id.tv_subscribe_consult, "field 'tvSubscribeConsult'", TextView.class);
    tvSubscribeConsultClickView = view;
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
    AgentDetailActivity target = this.target;
    // A second unbind fails here instead of working on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarView = null;
    target.ivPic = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvSubscribeConsult = null;

    // Listeners are removed from the kept views because a view that outlives this binding would
    // otherwise still reach the activity through its anonymous listener.
    topBarClickView.setOnClickListener(null);
    topBarClickView = null;
    ivPicClickView.setOnClickListener(null);
    ivPicClickView = null;
    tvNameClickView.setOnClickListener(null);
    tvNameClickView = null;
    tvContentClickView.setOnClickListener(null);
    tvContentClickView = null;
    tvSubscribeConsultClickView.setOnClickListener(null);
    tvSubscribeConsultClickView = null;
  }
}
