/*
 * Connects DevelopersDetailActivity's annotated fields to views found under source. Clicks on
 * cl_more_house are routed to moreHouse through a debouncing listener. Each required lookup throws
 * if the view is missing or of another type. unbind clears every field and the click listener
 * once; calling it again throws IllegalStateException.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class DevelopersDetailActivity_ViewBinding implements Unbinder {
  private DevelopersDetailActivity target;

  private View moreHouseView;

  @UiThread
  public DevelopersDetailActivity_ViewBinding(final DevelopersDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.rcMoreHouse = Utils.findRequiredViewAsType(source, R.id.rc_more_house, "field 'rcMoreHouse'", RecyclerView.class);
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNotHouse = Utils.findRequiredViewAsType(source, R.id.tv_not_house, "field 'tvNotHouse'", TextView.class);
    target.ivGoto = Utils.findRequiredViewAsType(source, R.id.iv_goto, "field 'ivGoto'", ImageView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    // A single lookup serves both the field and the click binding, so the view is found once and
    // then cast to ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.cl_more_house, "field 'clMoreHouse' and method 'moreHouse'");
    target.clMoreHouse = Utils.castView(view, R.id.cl_more_house, "field 'clMoreHouse'", ConstraintLayout.class);
    // Kept so that unbind can still remove the listener after the activity's field has been
    // cleared.
    moreHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.moreHouse();
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevelopersDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above and throw.
    this.target = null;

    target.rcMoreHouse = null;
    target.topBarView = null;
    target.tvContent = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvNotHouse = null;
    target.ivGoto = null;
    target.ivPic = null;
    target.clMoreHouse = null;
    target.container = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    moreHouseView.setOnClickListener(null);
    moreHouseView = null;
  }
}
