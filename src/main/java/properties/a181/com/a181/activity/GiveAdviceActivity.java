/*
 * Feedback screen. initViews gives the top bar its title and a back action that closes the screen.
 * A click on the send text checks that the content and phone fields are non-blank, then passes
 * both, trimmed, to the presenter's addFeedback with an empty string and the label "android". The
 * presenter reports back through showResult, which handles only the "addFeedback" action by
 * turning a boolean result into a success or failure toast. The other contract callbacks are left
 * empty.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.CollocationContract;
import properties.a181.com.a181.presenter.CollocationPresenter;
import properties.a181.com.a181.view.TopBarView;

/**
 * 意见反馈
 */

public class GiveAdviceActivity extends XBaseActivity<CollocationPresenter>
        implements CollocationContract.View {
    @BindView(R.id.top_bar_v)
    TopBarView topBarV;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.et_content)
    TextView et_content;
    @BindView(R.id.et_num)
    TextView et_num;
    private int selectedIndex = -1;

    @Override
    public void showMessage(String message, String className) {

    }

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_give_advice;
    }

    @Override
    public void initViews() {
        topBarV.setTitle("意见反馈");
        topBarV.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            /**
             * 返回回调
             */
            @Override
            public void onBackClick() {
                finish();
            }

            /**
             * 标题栏中间的点击事件
             */
            @Override
            public void onTitleClick() {

            }


            /**
             * 标题栏右侧的点击事件
             */
            @Override
            public void onRightClick() {

            }
        });
    }

    @Override
    public void showResult(Object result, String action) {
        if (action.equals("addFeedback")){
            // For this action result is cast to a Boolean and unboxed, so the presenter must
            // deliver one.
            if ((boolean)result){
                showToast("提交成功");
            }else {
                showToast("提交失败");
            }
        }
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onLoginResult() {

    }

    @Override
    public void reloadData() {

    }

    @OnClick({R.id.tv_send})
    void onClick(View v) {
        if (v.getId() ==R.id.tv_send){
            // Content is checked first, so with both fields blank only the content prompt shows;
            // trimming makes input of only spaces count as blank.
            if (StringUtils.isEmpty(et_content.getText().toString().trim())){
                showToast("请填写反馈内容");
                return;
            }
            if (StringUtils.isEmpty(et_num.getText().toString().trim())){
                showToast("请填写电话号码");
                return;
            }
            // The text is read and trimmed again instead of reusing the checked values; the empty
            // string fills the presenter's second argument.
            presenter.addFeedback(et_num.getText().toString().trim(),"",et_content.getText().toString().trim(),"android");
        }
    }
}
