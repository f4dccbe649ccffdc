/*
 * Connects each view field of a QuestionRecycleAdapter.ViewHolder to the child of the row view
 * with the matching id, and sets those fields back to null on unbind. The constructor runs every
 * lookup against the source view, so each listed id must exist in the inflated row with the stated
 * view type. Unbind then drops the holder reference and the views it filled.
 */
package properties.a181.com.a181.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class QuestionRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionRecycleAdapter.ViewHolder target;

  @UiThread
  public QuestionRecycleAdapter$ViewHolder_ViewBinding(QuestionRecycleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", ImageView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAnswerNum = Utils.findRequiredViewAsType(source, R.id.tv_answer_num, "field 'tvAnswerNum'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.tvNotAnswer = Utils.findRequiredViewAsType(source, R.id.tv_not_answer, "field 'tvNotAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionRecycleAdapter.ViewHolder target = this.target;
    // Unbinding works only once: the first call clears target, so a second call finds null and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvCompanyName = null;
    target.ivCompany = null;
    target.tvAnswer = null;
    target.tvTime = null;
    target.tvAnswerNum = null;
    target.tvReadNum = null;
    target.tvNotAnswer = null;
  }
}
