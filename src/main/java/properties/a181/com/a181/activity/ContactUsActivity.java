/*
 * Shows a contact screen built from activity_contact_us, where the only wired behaviour is the top
 * bar. It sets the title, and tapping back finishes the activity. Every CollocationContract
 * callback has an empty body, so results, errors, messages, login and reload notifications leave
 * the screen unchanged.
 */
package properties.a181.com.a181.activity;

import android.view.View;

import butterknife.BindView;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.CollocationContract;
import properties.a181.com.a181.presenter.CollocationPresenter;
import properties.a181.com.a181.view.TopBarView;

public class ContactUsActivity extends XBaseActivity<CollocationPresenter> implements CollocationContract.View {

    @BindView(R.id.top_bar_v)
    TopBarView topBarV;

    private int pendingState = -1;


    @Override
    public View initRootView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initViews() {
        topBarV.setTitle("联系我们");
        topBarV.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            // Title and right-side taps are ignored; back is the only action on the bar.
            @Override
            public void onTitleClick() {

            }

            @Override
            public void onRightClick() {

            }
        });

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
