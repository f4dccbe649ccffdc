/*
 * Connects PersonActivity's annotated fields to views found in `source` by id and forwards clicks
 * on eleven of them to target.onClick. The layout must already be inflated when the constructor
 * runs, because every lookup is a required one that fails if the id is missing or has the wrong
 * type. The clickable views are also kept in this object's own fields. unbind can then null the
 * activity's fields, detach every listener, and refuse a second call.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class PersonActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings were already cleared.
   */
  private PersonActivity target;

  /**
   * Each view that gets a listener is kept here as well, so unbind can detach it after the
   * activity's fields are nulled.
   */
  private View ivPhotoView;

  private View ivBackView;

  private View tvChangePhotoView;

  private View clMyTopView;

  private View tvChangePasswordView;

  private View clLoginPasswordView;

  private View clAreaView;

  private View clNameView;

  private View clSexView;

  private View clBirthdayView;

  private View tvBirthdayView;

  @UiThread
  public PersonActivity_ViewBinding(final PersonActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views are looked up and cast in one step and get no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The description string names the field and method in the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onClick'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoView = view;
    // The debouncing listener stops a rapid double tap from calling onClick twice, which would
    // otherwise open a screen or popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_photo, "field 'tvChangePhoto' and method 'onClick'");
    target.tvChangePhoto = Utils.castView(view, R.id.tv_change_photo, "field 'tvChangePhoto'", TextView.class);
    tvChangePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_my_top, "field 'clMyTop' and method 'onClick'");
    target.clMyTop = Utils.castView(view, R.id.cl_my_top, "field 'clMyTop'", ConstraintLayout.class);
    clMyTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'onClick'");
    target.tvChangePassword = Utils.castView(view, R.id.tv_change_password, "field 'tvChangePassword'", TextView.class);
    tvChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_login_password, "field 'clLoginPassword' and method 'onClick'");
    target.clLoginPassword = Utils.castView(view, R.id.cl_login_password, "field 'clLoginPassword'", ConstraintLayout.class);
    clLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvArea is display only, while the clArea row gets a listener; onClick has no case for
    // cl_area, so those taps do nothing.
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_area, "field 'clArea' and method 'onClick'");
    target.clArea = Utils.castView(view, R.id.cl_area, "field 'clArea'", ConstraintLayout.class);
    clAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_name, "field 'clName' and method 'onClick'");
    target.clName = Utils.castView(view, R.id.cl_name, "field 'clName'", ConstraintLayout.class);
    clNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvConsult = Utils.findRequiredViewAsType(source, R.id.tv_consult, "field 'tvConsult'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_sex, "field 'clSex' and method 'onClick'");
    target.clSex = Utils.castView(view, R.id.cl_sex, "field 'clSex'", ConstraintLayout.class);
    clSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_birthday is clickable as well, but onClick has no case for it; only the cl_birthday row
    // opens the picker.
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onClick'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_birthday, "field 'clBirthday' and method 'onClick'");
    target.clBirthday = Utils.castView(view, R.id.cl_birthday, "field 'clBirthday'", ConstraintLayout.class);
    clBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // container is the anchor that showOrCreatePopup uses for the sex popup, so it must be bound
    // before that popup is opened.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields are nulled, so any later call takes the exception path
    // above.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views. Any code that
    // touches them after unbind will see null.
    target.tvName = null;
    target.ivPhoto = null;
    target.ivBack = null;
    target.tvChangePhoto = null;
    target.clMyTop = null;
    target.tvChangePassword = null;
    target.clLoginPassword = null;
    target.tvArea = null;
    target.clArea = null;
    target.tvAbout = null;
    target.tvNickname = null;
    target.clName = null;
    target.tvConsult = null;
    target.tvSex = null;
    target.clSex = null;
    target.tvBirthday = null;
    target.clBirthday = null;
    target.container = null;

    // Detaching the listeners breaks the link from each view back to the activity through
    // target.onClick.
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvChangePhotoView.setOnClickListener(null);
    tvChangePhotoView = null;
    clMyTopView.setOnClickListener(null);
    clMyTopView = null;
    tvChangePasswordView.setOnClickListener(null);
    tvChangePasswordView = null;
    clLoginPasswordView.setOnClickListener(null);
    clLoginPasswordView = null;
    clAreaView.setOnClickListener(null);
    clAreaView = null;
    clNameView.setOnClickListener(null);
    clNameView = null;
    clSexView.setOnClickListener(null);
    clSexView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    clBirthdayView.setOnClickListener(null);
    clBirthdayView = null;
  }
}
