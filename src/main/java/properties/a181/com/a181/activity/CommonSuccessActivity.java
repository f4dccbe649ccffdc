/*
 * Shows a fixed confirmation screen with no data loading. initViews titles the top bar, lets its
 * back arrow close the screen and picks one of two tip texts from the launching intent. The
 * presenter view callbacks have empty bodies, so nothing the presenter reports changes the screen.
 */
package properties.a181.com.a181.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.CollocationContract;
import properties.a181.com.a181.presenter.CollocationPresenter;
import properties.a181.com.a181.view.TopBarView;

/**
 * Shown after an entrust or a valuation request was sent. The callers put "entrust" or "evaluate"
 * under "type" in the "bundle" extra, and the text tells which request went through.
 */
public class CommonSuccessActivity extends XBaseActivity<CollocationPresenter> implements CollocationContract.View {

    @BindView(R.id.top_bar_v)
    TopBarView topBarV;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_success;
    }

    @Override
    public void initViews() {
        topBarV.setTitle("提交成功");
        topBarV.setOnTouchActionListener(new TopBarView.TouchActionListener() {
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
        // A missing bundle and a missing key both fall back to the empty string, so getString is
        // never called on null and the comparison below never sees null.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        String type = bundle == null ? "" : bundle.getString("type", "");
        // Only the exact string evaluate selects the valuation text; entrust, an empty value or
        // any other string (for example a launch with no bundle at all) shows the entrust text.
        tvTips.setText("evaluate".equals(type) ? "估价申请已提交，我们会尽快与您联系" : "委托已提交，我们会尽快与您联系");
    }

    @Override
    public void showResult(Object result, String type) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showMessage(String message, String type) {

    }

    @Override
    public void onLoginResult() {

    }

    @Override
    public void reloadData() {

    }
}
