/*
 * Connects a QuestionDetailActivity to the views of its layout and undoes that link. The
 * constructor finds fifteen required views in the source and casts them into the activity's
 * fields. Twelve of them also get a debounced click listener that forwards to the activity's
 * onClick, while clAnswerCount, v_empty and textViewMessage get fields only. Each listener's view
 * is also kept in a private field so unbind can detach it. unbind may run only once: it clears
 * every view field on the activity, then removes and forgets the listeners.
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
import properties.a181.com.a181.view.TopBarCollectView;
import properties.a181.com.a181.view.WarpLinearLayout;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as released.
   */
  private QuestionDetailActivity target;

  /**
   * These twelve views are kept apart from the activity's fields, because unbind nulls those
   * fields before it detaches the listeners.
   */
  private View viewWarlTie;

  private View viewRcQuestionList;

  private View viewTvQuestion;

  private View viewTvAnswer;

  private View viewTopBar;

  private View viewTvMeAnswer;

  private View viewTvAnswerNum;

  private View viewIvQuestion;

  private View viewClPresonInfo;

  private View viewTvPushTime;

  private View viewTvPushName;

  private View viewLlBottom;

  @UiThread
  public QuestionDetailActivity_ViewBinding(final QuestionDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws at once, naming the field, if the layout lacks this id; castView
    // throws the same way if the view has another type.
    view = Utils.findRequiredView(source, R.id.warl_tie, "field 'warlTie' and method 'onClick'");
    target.warlTie = Utils.castView(view, R.id.warl_tie, "field 'warlTie'", WarpLinearLayout.class);
    viewWarlTie = view;
    // Debouncing suppresses rapid repeat taps, so a burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rc_question_list, "field 'rcQuestionList' and method 'onClick'");
    target.rcQuestionList = Utils.castView(view, R.id.rc_question_list, "field 'rcQuestionList'", RecyclerView.class);
    viewRcQuestionList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The top bar gets this plain click listener too; its share, back and collect callbacks are
    // set separately in initViews.
    view = Utils.findRequiredView(source, R.id.top_bar_v, "field 'topBarView' and method 'onClick'");
    target.topBarView = Utils.castView(view, R.id.top_bar_v, "field 'topBarView'", TopBarCollectView.class);
    viewTopBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question, "field 'tvQuestion' and method 'onClick'");
    target.tvQuestion = Utils.castView(view, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    viewTvQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer' and method 'onClick'");
    target.tvAnswer = Utils.castView(view, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    viewTvAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_question, "field 'ivQuestion' and method 'onClick'");
    target.ivQuestion = Utils.castView(view, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    viewIvQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_push_name, "field 'tvPushName' and method 'onClick'");
    target.tvPushName = Utils.castView(view, R.id.tv_push_name, "field 'tvPushName'", TextView.class);
    viewTvPushName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_push_time, "field 'tvPushTime' and method 'onClick'");
    target.tvPushTime = Utils.castView(view, R.id.tv_push_time, "field 'tvPushTime'", TextView.class);
    viewTvPushTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_preson_info, "field 'clPresonInfo' and method 'onClick'");
    target.clPresonInfo = Utils.castView(view, R.id.cl_preson_info, "field 'clPresonInfo'", ConstraintLayout.class);
    viewClPresonInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_num, "field 'tvAnswerNum' and method 'onClick'");
    target.tvAnswerNum = Utils.castView(view, R.id.tv_answer_num, "field 'tvAnswerNum'", TextView.class);
    viewTvAnswerNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Of all the forwarded clicks, only this view's has a case in the activity's onClick switch.
    view = Utils.findRequiredView(source, R.id.tv_me_answer, "field 'tvMeAnswer' and method 'onClick'");
    target.tvMeAnswer = Utils.castView(view, R.id.tv_me_answer, "field 'tvMeAnswer'", TextView.class);
    viewTvMeAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onClick'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    viewLlBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These three views are found and cast in one step because no click handler is attached to
    // them.
    target.clAnswerCount = Utils.findRequiredViewAsType(source, R.id.cl_answer_count, "field 'clAnswerCount'", ConstraintLayout.class);
    target.v_empty = Utils.findRequiredViewAsType(source, R.id.v_empty, "field 'v_empty'", ConstraintLayout.class);
    target.textViewMessage = Utils.findRequiredViewAsType(source, R.id.textViewMessage, "field 'textViewMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDetailActivity target = this.target;
    // target is copied to a local before the field is nulled, so the rest of unbind can still use
    // it while a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warlTie = null;
    target.rcQuestionList = null;
    target.topBarView = null;
    target.tvQuestion = null;
    target.tvAnswer = null;
    target.ivQuestion = null;
    target.tvPushName = null;
    target.tvPushTime = null;
    target.clPresonInfo = null;
    target.tvAnswerNum = null;
    target.tvMeAnswer = null;
    target.llBottom = null;
    target.clAnswerCount = null;
    target.v_empty = null;
    target.textViewMessage = null;

    // Detaching the listeners from the kept views stops a click after unbind from reaching an
    // activity whose fields are already null.
    viewWarlTie.setOnClickListener(null);
    viewWarlTie = null;
    viewRcQuestionList.setOnClickListener(null);
    viewRcQuestionList = null;
    viewTopBar.setOnClickListener(null);
    viewTopBar = null;
    viewTvQuestion.setOnClickListener(null);
    viewTvQuestion = null;
    viewTvAnswer.setOnClickListener(null);
    viewTvAnswer = null;
    viewIvQuestion.setOnClickListener(null);
    viewIvQuestion = null;
    viewTvPushName.setOnClickListener(null);
    viewTvPushName = null;
    viewTvPushTime.setOnClickListener(null);
    viewTvPushTime = null;
    viewClPresonInfo.setOnClickListener(null);
    viewClPresonInfo = null;
    viewTvAnswerNum.setOnClickListener(null);
    viewTvAnswerNum = null;
    viewTvMeAnswer.setOnClickListener(null);
    viewTvMeAnswer = null;
    viewLlBottom.setOnClickListener(null);
    viewLlBottom = null;
  }
}
