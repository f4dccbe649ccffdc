/*
 * Ask-a-question screen: the user types a question and details, toggles labels and submits through
 * QuestionPresenter. Once the base load succeeds, loadLabels is requested; its result reaches
 * showResult with type "label" and becomes one GaryTextButton per label in warlTie. Submitting
 * reads the selected codes back from those buttons. The "addQuestion" result shows a toast and
 * opens QuestionDetailActivity for the new question's id.
 */
package properties.a181.com.a181.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.QuestionContract;
import properties.a181.com.a181.entity.Label;
import properties.a181.com.a181.entity.QuestionAnswer;
import properties.a181.com.a181.presenter.QuestionPresenter;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.view.GaryTextButton;
import properties.a181.com.a181.view.WarpLinearLayout;

public class QuestionActivity extends XBaseActivity<QuestionPresenter> implements QuestionContract.View {

    @BindView(R.id.container)
    ConstraintLayout container;

    @BindView(R.id.top_bar_v)
    ConstraintLayout clTopBar;

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_content)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @Override
    public void showError(String msg) {
        // Errors replace the content of container with the base class's retry page.
        showRetryPage(container, msg);
    }

    @BindView(R.id.et_question)
    EditText etQuestion;
    @BindView(R.id.warl_tie)
    WarpLinearLayout warlTie;

    @OnClick({R.id.cl_back, R.id.tv_right})
    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cl_back) {
            finish();
        } else if (id == R.id.tv_right) {
            // Submitting needs the stored "token" to pass the StringUtils.isNotEmpty check;
            // otherwise a login toast is shown.
            String memberId = (String) AppSharePreferenceMgr.getValue(context, "token", "");
            if (StringUtils.isNotEmpty(memberId)) {
                // Every child of warlTie is cast to GaryTextButton, so only those buttons may be
                // added to it. The array has one slot per child and only selected ones are filled;
                // four labels with the second and fourth selected give [null, code2, null, code4].
                int count = warlTie.getChildCount();
                String[] labelCodes = new String[count];
                // 收集已选中的标签编码
                for (int i = 0; i < count; i++) {
                    GaryTextButton garyTextButton = (GaryTextButton) warlTie.getChildAt(i);
                    if (garyTextButton.isClicked()) {
                        String code = garyTextButton.getText().toString();
                        labelCodes[i] = garyTextButton.getCode();
                    }
                }
                // Sends the token, the question text, the label codes and the detail text, in that
                // order.
                presenter.addQuestion((String) AppSharePreferenceMgr.getValue(this, "token", ""), etQuestion.getText().toString(), labelCodes, etContent.getText().toString());
            } else {
                showToast("需登录完才能提交");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask_question;
    }

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvRight.setText("提交");
        tvTitle.setText("提问");
        warlTie.setGrivate(Gravity.CENTER);
        warlTie.setVertical_Space(DensityUtil.dip2px(this, 10));
        warlTie.setHorizontal_Space(DensityUtil.dip2px(this, 15));
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("ss", s.length() + "---" + s.toString().trim().length());
                // The counter shows the trimmed length, so typing "  ab " shows 2.
                tvNum.setText("" + s.toString().trim().length());
            }
        });
    }

    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
        // Labels are requested only after the base page has loaded.
        presenter.loadLabels();
    }
    @Override
    public void showMessage(String content, String type) {
        showToast(content + type);
    }

    @Override
    public void onLoginResult() {

    }

    @Override
    public void showResult(Object result, String type) {
        // The type string chooses the branch and is dereferenced, so it must not be null.
        if (type.equals("label")) {
            List<Label> labels = (List<Label>) result;
            for (Label label : labels) {
                GaryTextButton garyTextButton = new GaryTextButton(this);
                garyTextButton.setText(label.getDicName());
                garyTextButton.setCode(label.getDicCode());
                warlTie.addView(garyTextButton);
            }
        } else if (type.equals("addQuestion")) {
            showToast("提交成功");
            QuestionAnswer questionAnswer= (QuestionAnswer) result;
            // The detail page opens only when the result is not null.
            if (questionAnswer!= null) {
                Intent intent = new Intent(this, QuestionDetailActivity.class);
                intent.putExtra("id", questionAnswer.getId());
               startActivity(intent);
            }
        }
    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void reloadData() {

    }
}
