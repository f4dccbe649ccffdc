/*
 * Shows one pushed client's details. The client id is read from the launching intent, and the
 * presenter is asked for that client once loading succeeds or login completes. The entity it
 * returns under the tag "clientDetail" is then copied into the text views. Errors replace the
 * container with a retry page, and messages appear as a toast.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.ClientPushContract;
import properties.a181.com.a181.entity.ClientPushEntity;
import properties.a181.com.a181.presenter.ClientPushPresenter;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.view.TopBarView;

/**
 * 客户详情
 */

public class ClientPushDetailActivity extends XBaseActivity<ClientPushPresenter> implements ClientPushContract.View {
    @BindView(R.id.top_bar_v)
    TopBarView topBarView;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_budget)
    TextView tvBudget;
    @BindView(R.id.tv_goal)
    TextView tvGoal;
    @BindView(R.id.tv_mark)
    TextView tvMark;

    /**
     * Stays 0 when the intent has no extras, and becomes -1 when the nested bundle has no "id"
     * entry; either value is still passed to loadClientDetail.
     */
    private long clientId;
    private int currentIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_push_detail;
    }

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    public void showError(String msg) {
        // showRetryPage receives the container that holds the detail views together with the error
        // text.
        super.showRetryPage(container, msg);
    }

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
        if (getIntent().getExtras() != null) {
            // The id is looked up inside a Bundle stored under the key "bundle", not directly in
            // the extras.
            clientId = getIntent().getExtras().getBundle("bundle").getLong("id", -1);
        }
    }

    @Override
    public void initViews() {
        topBarView.setTitle("客户详情");
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onTitleClick() {

            }
        });
    }

    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
        presenter.loadClientDetail(clientId);
    }

    /**
     * After a login the detail request is repeated through the same path used on the first
     * successful load.
     */
    @Override
    public void onLoginResult() {
        onLoadSucceeded();
    }

    @Override
    public void showResult(Object result, String tag) {
        //客户详情
        if (tag.equals("clientDetail")) {
            // Only the "clientDetail" tag is handled; other tags and a null entity leave every
            // view as it was.
            ClientPushEntity clientPushEntity = (ClientPushEntity) result;

            if (clientPushEntity != null) {

                // Each field is set only when StringUtils.isNoneEmpty accepts its value. Otherwise the view
                // keeps its earlier text rather than being cleared.
                if (StringUtils.isNoneEmpty(new CharSequence[]{clientPushEntity.getClient()}))
                    tvName.setText(clientPushEntity.getClient());
                if (StringUtils.isNoneEmpty(new CharSequence[]{clientPushEntity.getMobile()}))
                    tvNumber.setText(clientPushEntity.getMobile());
                if (StringUtils.isNoneEmpty(new CharSequence[]{clientPushEntity.getAddDemand()}))
                    tvMark.setText(clientPushEntity.getAddDemand());
                if (StringUtils.isNoneEmpty(new CharSequence[]{clientPushEntity.getPurchasePurpose()}))
                    tvGoal.setText(clientPushEntity.getPurchasePurpose());
                if (StringUtils.isNoneEmpty(new CharSequence[]{clientPushEntity.getBudget()}))
                    tvBudget.setText(clientPushEntity.getBudget());
                if (StringUtils.isNoneEmpty(new CharSequence[]{clientPushEntity.getPropertyType()}))
                    tvType.setText(clientPushEntity.getPropertyType());
                if (StringUtils.isNoneEmpty(new CharSequence[]{clientPushEntity.getArea()}))
                    tvArea.setText(clientPushEntity.getArea());
                // updateTime is passed to java.util.Date as milliseconds since the epoch and
                // formatted to the second; a null time leaves the previous text in place.
                if (clientPushEntity.getUpdateTime() != null)
                    tvTime.setText(DateUtils.format2(new java.util.Date(clientPushEntity.getUpdateTime()), "yyyy-MM-dd HH:mm:ss"));
            }
        }
    }

    @Override
    public void showMessage(String title, String msg) {
        // Title and message are joined with no separator, so "Error" and "timeout" show as
        // "Errortimeout".
        showToast(title + msg);
    }

    @Override
    public void showStatus(Object result, int statusAction) {

    }

    @Override
    public void reloadData() {

    }
}
