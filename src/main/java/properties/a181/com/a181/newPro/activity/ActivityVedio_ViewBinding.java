/*
 * Connects ActivityVedio's @BindView fields and its rl_back click handler to views found under the
 * source view, and undoes that in unbind. ButterKnife.bind(this) in BaseActivity creates it after
 * setContentView.
 */
package properties.a181.com.a181.newPro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.view.jzvd.MyJzvdStd;

public class ActivityVedio_ViewBinding implements Unbinder {
  private ActivityVedio target;

  private View rlBackView;

  @UiThread
  public ActivityVedio_ViewBinding(final ActivityVedio target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw IllegalStateException, naming the field, when the id
    // is missing or has the wrong type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // The view is kept so that unbind can detach its listener.
    rlBackView = view;
    // DebouncingOnClickListener drops further clicks until the first click's re-enable is posted,
    // so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvAllPhoto = Utils.findRequiredViewAsType(source, R.id.tv_all_photo, "field 'tvAllPhoto'", TextView.class);
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", MyJzvdStd.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityVedio target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlBack = null;
    target.tvAllPhoto = null;
    target.jzVideo = null;
    target.tvTitle = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
