/*
 * Shows the installed version name and asks the presenter for the server's version check, sending
 * the installed version code, once the base activity reports that loading succeeded. The answer
 * comes back through showResult under the action "version" and fills the update tip. Of the other
 * contract callbacks, only showMessage does anything: it shows a toast.
 */
package properties.a181.com.a181.activity;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.NewMainLastestContract;
import properties.a181.com.a181.entity.VersionEntity;
import properties.a181.com.a181.presenter.NewMainLastestPresenter;
import properties.a181.com.a181.view.TopBarView;

/**
 * 关于我们: the installed version, and the server's answer to the version check ("version").
 */
public class AboutUsActivity extends XBaseActivity<NewMainLastestPresenter> implements NewMainLastestContract.View {
    @BindView(R.id.top_bar_v)
    TopBarView topBarV;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_update_tip)
    TextView tvUpdateTip;

    /**
     * Stays 0 if the package lookup in initViews fails, and that 0 is then sent in the version
     * check.
     */
    private int versionCode;

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initViews() {
        topBarV.setTitle("关于我们");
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
        // If the lookup fails, only the stack trace is printed, and the version label keeps its
        // layout text.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = info.versionCode;
            tvVersion.setText("当前版本 " + info.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
        presenter.checkVersion("ANDROID", versionCode, "ANDROID");
    }

    @Override
    public void showResult(Object t, String action) {
        // Results under any other action are ignored. The cast assumes that a "version" result
        // carries a VersionEntity.
        if (action.equals("version")) {
            VersionEntity version = (VersionEntity) t;
            tvUpdateTip.setText("最新版本 " + version.getHighestVersion() + "  " + version.getUpdateTip());
        }
    }

    @Override
    public void showMessage(String title, String msg) {
        // Title and message are joined with no separator between them.
        showToast(title + msg);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showStatus(Object t, int status) {

    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void onLoginResult() {

    }

    @Override
    public void reloadData() {

    }
}
