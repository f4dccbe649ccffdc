/*
 * Connects CircumConfigurationActivity to its layout. The constructor looks up eight views by id,
 * stores seven of them as typed fields (TopBarView or TextView) and view1 as a plain View, and
 * gives each one a click listener that forwards to the activity's single onClick(View). Every
 * clicked view is also kept in its own field here so that unbind can later detach the listeners.
 * The constructor must run on the UI thread after the layout is inflated, and unbind may run only
 * once; together they bracket the activity's use of these fields.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class CircumConfigurationActivity_ViewBinding implements Unbinder {
  private CircumConfigurationActivity target;

  /**
   * One reference per clicked view, held only so unbind can remove the listener; the target's own
   * fields are cleared separately.
   */
  private View topBarClickView;

  private View eatClickView;

  private View shoppingClickView;

  private View playClickView;

  private View hospitalClickView;

  private View view1ClickView;

  private View universityClickView;

  private View trafficClickView;

  @UiThread
  public CircumConfigurationActivity_ViewBinding(CircumConfigurationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so a layout lacking any of these
    // eight views fails here rather than later with a null field. castView likewise throws if the
    // view is not of the stated class.
    view = Utils.findRequiredView(source, R.id.top_bar_v, "field 'topBarView' and method 'onClick'");
    target.topBarView = Utils.castView(view, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
    topBarClickView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap reaches onClick once. All eight listeners call the same
    // target.onClick, which must tell the views apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eat, "field 'tvEat' and method 'onClick'");
    target.tvEat = Utils.castView(view, R.id.tv_eat, "field 'tvEat'", TextView.class);
    eatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopping, "field 'tvShopping' and method 'onClick'");
    target.tvShopping = Utils.castView(view, R.id.tv_shopping, "field 'tvShopping'", TextView.class);
    shoppingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onClick'");
    target.tvPlay = Utils.castView(view, R.id.tv_play, "field 'tvPlay'", TextView.class);
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hospital, "field 'tvHospital' and method 'onClick'");
    target.tvHospital = Utils.castView(view, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    hospitalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view1, "field 'view1' and method 'onClick'");
    // view1 is assigned without castView because the field is a plain View, so no type check is
    // needed.
    target.view1 = view;
    view1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_university, "field 'tvUniversity' and method 'onClick'");
    target.tvUniversity = Utils.castView(view, R.id.tv_university, "field 'tvUniversity'", TextView.class);
    universityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_traffic, "field 'tvTraffic' and method 'onClick'");
    target.tvTraffic = Utils.castView(view, R.id.tv_traffic, "field 'tvTraffic'", TextView.class);
    trafficClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first makes a second unbind throw at the null check instead of calling
    // setOnClickListener on the already nulled view fields.
    CircumConfigurationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarView = null;
    target.tvEat = null;
    target.tvShopping = null;
    target.tvPlay = null;
    target.tvHospital = null;
    target.view1 = null;
    target.tvUniversity = null;
    target.tvTraffic = null;

    // Removing each listener stops clicks after unbind from reaching an activity whose view fields
    // are now null.
    topBarClickView.setOnClickListener(null);
    topBarClickView = null;
    eatClickView.setOnClickListener(null);
    eatClickView = null;
    shoppingClickView.setOnClickListener(null);
    shoppingClickView = null;
    playClickView.setOnClickListener(null);
    playClickView = null;
    hospitalClickView.setOnClickListener(null);
    hospitalClickView = null;
    view1ClickView.setOnClickListener(null);
    view1ClickView = null;
    universityClickView.setOnClickListener(null);
    universityClickView = null;
    trafficClickView.setOnClickListener(null);
    trafficClickView = null;
  }
}
