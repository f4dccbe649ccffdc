/*
 * Lets a signed-in user answer one question. The question text and id come from the intent's
 * "bundle" extra, and the text is shown with a "问：" prefix. Tapping the answer button checks the
 * input and the stored token before the presenter is asked to submit. When the presenter reports
 * an "answer" result, the screen returns result code 14 and closes.
 */
package properties.a181.com.a181.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.QuestionContract;
import properties.a181.com.a181.presenter.QuestionPresenter;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.utils.TextViewUtils;
import properties.a181.com.a181.view.TopBarView;

public class AnswerQuestionActivity extends XBaseActivity<QuestionPresenter> implements QuestionContract.View {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.top_bar_v)
    TopBarView topBarView;
    private String question;
    private int questionId;

    @Override
    public void showResult(Object result, String flag) {
        // Results with any other flag leave the screen open.
        if (flag.equals("answer")) {
            showToast("回答成功");
            setResult(14);
            finish();
        }
    }

    @OnClick({R.id.tv_answer})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_answer:
                // Input of only whitespace counts as empty because it is trimmed before the check.
                if (!StringUtils.isNotEmpty(etContent.getText().toString().trim())) {
                    showToast("请输入您的回答");
                    return;
                }
                // With no stored token, the sign-up screen opens and nothing is submitted, so the
                // user must tap again after signing in.
                if (!StringUtils.isNotEmpty((CharSequence) AppSharePreferenceMgr.getValue(this, "token", ""))) {
                    startActivityIfResolvable(SignUpActivity.class);

                    showToast("该账户尚未登录");
                    return;
                }
                // The answer is sent untrimmed, unlike the text checked above.
                presenter.submitAnswer(questionId, (String) AppSharePreferenceMgr.getValue(this, "token", ""), etContent.getText().toString());
                break;

        }
    }

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
        if (this.getIntent().getExtras() != null) {
            Bundle bundle = this.getIntent().getExtras().getBundle("bundle");
            question = bundle.getString("question", "");
            // questionId is -1 when the bundle has no "id" and stays 0 when the intent has no
            // extras.
            questionId = bundle.getInt("id", -1);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Only warns; the form stays usable, and the token is checked again on submit.
        if (StringUtils.isEmpty((CharSequence) AppSharePreferenceMgr.getValue(this, "token", ""))) {
            showToast("需要登录才能回答问题");
        }
        topBarView.setTitle("回答");
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {

            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onTitleClick() {
            }

            @Override
            public void onRightClick() {

            }
        });
        tvQuestion.setText(question);
        TextViewUtils.setPrefixText(context, tvQuestion, "问：", R.color.v_seleced_menu);

    }

    @Override
    public void showMessage(String message, String title) {
        showToast(message + title);
    }

    @Override
    public void showError(String message) {
    }

    public void onComplete() {
    }

    @Override
    public void reloadData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_question;
    }

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    public void onLoginResult() {

    }

}
