/*
 * Binds the answer screen's top bar, input field and question text into AnswerQuestionActivity,
 * and sends clicks on the answer button to its onClick, which selects by view id. The button is
 * not stored on the activity; it is kept here only so unbind can remove its listener. unbind also
 * nulls the three fields, and it may run only once.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class AnswerQuestionActivity_ViewBinding implements Unbinder {
  private AnswerQuestionActivity target;

  private View answerButtonClickView;

  @UiThread
  public AnswerQuestionActivity_ViewBinding(AnswerQuestionActivity target, View source) {
    this.target = target;

    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    View view;
    // Required lookup without a cast, since only the click is bound; for a missing id, the error
    // text names the method.
    view = Utils.findRequiredView(source, R.id.tv_answer, "method 'onClick'");
    answerButtonClickView = view;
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
    AnswerQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarView = null;
    target.etContent = null;
    target.tvQuestion = null;

    answerButtonClickView.setOnClickListener(null);
    answerButtonClickView = null;
  }
}
