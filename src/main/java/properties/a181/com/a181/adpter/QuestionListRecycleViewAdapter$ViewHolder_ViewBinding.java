/*
 * Fills the three text fields and the round avatar image of
 * QuestionListRecycleViewAdapter.ViewHolder from one answer row, and clears them on unbind. Each
 * view is looked up by id and cast to its field type. unbind nulls the target first, so a second
 * call throws.
 */
package properties.a181.com.a181.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.CircleImageView;

public class QuestionListRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder; null once bindings are cleared.
   */
  private QuestionListRecycleViewAdapter.ViewHolder target;

  @UiThread
  public QuestionListRecycleViewAdapter$ViewHolder_ViewBinding(QuestionListRecycleViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The avatar must be a CircleImageView, since the lookup casts to that class.
    target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'ivQuestion'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionListRecycleViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvContent2 = null;
    target.tvTime = null;
    target.ivQuestion = null;
  }
}
