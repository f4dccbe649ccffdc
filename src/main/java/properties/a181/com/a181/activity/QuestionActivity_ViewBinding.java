/*
 * Wires a QuestionActivity to the views of its inflated layout and later undoes that wiring. The
 * constructor looks up each required view in the source view, casts it and stores it in the
 * activity's fields. It also attaches debounced click listeners to the right-hand text view and
 * the back container, and both forward to the activity's onClick. unbind may run only once: it
 * clears the activity's view fields and detaches both listeners.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.WarpLinearLayout;

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  /**
   * The back container has no field in the activity, so this reference is the only way unbind can
   * remove its listener.
   */
  private View viewClBack;

  /**
   * Kept apart from target.tvRight because unbind nulls that field before it detaches the
   * listener.
   */
  private View viewTvRight;

  @UiThread
  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'etQuestion'", EditText.class);
    target.clTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'clTopBar'", ConstraintLayout.class);
    // findRequiredView throws at once if the layout lacks this id, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.warlTie = Utils.findRequiredViewAsType(source, R.id.warl_tie, "field 'warlTie'", WarpLinearLayout.class);
    // This view is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.cl_back, "method 'onClick'");
    viewClBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivity target = this.target;
    // target is cleared before anything else, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNum = null;
    target.etContent = null;
    target.etQuestion = null;
    target.clTopBar = null;
    target.tvRight = null;
    target.container = null;
    target.warlTie = null;

    // Detaching the listeners stops late clicks from reaching an activity whose view fields are
    // already null.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewClBack.setOnClickListener(null);
    viewClBack = null;
  }
}
