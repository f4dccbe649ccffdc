/*
 * Binds the question and answer text views of a common-issue row's holder by resource id, and
 * unbind clears them. A missing id or wrong view type makes binding fail at construction time.
 */
package properties.a181.com.a181.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class CommonIssueRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonIssueRecycleViewAdapter.ViewHolder target;

  @UiThread
  public CommonIssueRecycleViewAdapter$ViewHolder_ViewBinding(CommonIssueRecycleViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonIssueRecycleViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so a second unbind call throws.
    this.target = null;

    target.tvContent = null;
    target.tvQuestion = null;
  }
}
