/*
 * Collects the old, new and confirmation passwords and submits a password change through
 * PersonPresenter. preInit takes the User from the intent's nested "bundle" extra. initListeners
 * shows the user's nickname in tvAccount and wires the top bar's save action. That action checks,
 * in order, that all three fields are non-blank, that the new password and its confirmation match
 * exactly, that a user is present, and that CommonUtils.validatePassword accepts the confirmation;
 * it stops with a toast at the first failure. The presenter's outcome arrives in showStatus under
 * status 16, where true returns result code 16 and closes the screen.
 */
package properties.a181.com.a181.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XNewBaseActivity;
import properties.a181.com.a181.contract.PersonContract;
import properties.a181.com.a181.entity.User;
import properties.a181.com.a181.presenter.PersonPresenter;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.utils.CommonUtils;
import properties.a181.com.a181.view.TopBarView;

public class ChangePasswordActivity extends XNewBaseActivity<PersonPresenter> implements PersonContract.View {
    @BindView(R.id.tv_old_password)
    EditText tvOldPassword;
    @BindView(R.id.tv_new_password)
    EditText tvNewPassword;
    @BindView(R.id.tv_affirm_password)
    EditText tvAffirmPassword;
    @BindView(R.id.top_bar_v)
    TopBarView topBarView;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.textView68)
    TextView textView68;

    private User user;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public View initView() {
        return null;
    }


    /**
     * Every listed id lands in a case with no action, so these taps change nothing here.
     */
    @OnClick({R.id.textView68, R.id.tv_old_password, R.id.tv_new_password, R.id.tv_affirm_password, R.id.tv_account,R.id.top_bar_v})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_bar_v:

                break;
            case R.id.textView68:

                break;
            case R.id.tv_old_password:

                break;
            case R.id.tv_new_password:

                break;
            case R.id.tv_affirm_password:

                break;
            case R.id.tv_account:
                break;
        }
    }

    @Override
    protected void preInit() {
        super.preInit();
        if (getIntent().getExtras()!=null){
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            user = (User) bundle.getSerializable("user");
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        topBarView.setRightTextViewVisible("保存");
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                // Each blank check trims first, so a field holding only spaces counts as empty.
                if (StringUtils.isEmpty(tvOldPassword.getText().toString().trim())){
                    showToast("请填写旧密码");
                    return;
                }
                if (StringUtils.isEmpty(tvNewPassword.getText().toString().trim())){
                    showToast("请填写新密码");
                    return;
                }
                if (StringUtils.isEmpty(tvAffirmPassword.getText().toString().trim())){
                    showToast("再次输入新密码");
                    return;
                }
                // The comparison uses the untrimmed text, so "abc " and "abc" count as a mismatch
                // even though both pass the blank checks.
                if (!tvNewPassword.getText().toString().equals(tvAffirmPassword.getText().toString())){
                    showToast("请输入两次相同的密码");
                    return;
                }
                if (user==null){
                    showToast("用户为空");
                    return;
                }
                // Submission happens only if validatePassword accepts the confirmation as typed.
                // The account sent is the user's mobile, and the new password is sent untrimmed.
                if (CommonUtils.validatePassword(ChangePasswordActivity.this,tvAffirmPassword.getText().toString())) {
                    // The arguments go in this order: the trimmed old password, the account, the
                    // stored token with "" as default, then the new password.
                    presenter.submitForm(tvOldPassword.getText().toString().trim(),user.getMobile(), (String) AppSharePreferenceMgr.getValue(ChangePasswordActivity.this, "token", ""),tvAffirmPassword.getText().toString());
                }

            }

            @Override
            public void onTitleClick() {

            }
        });
        // The account label shows the nickname, and is left unchanged when no user was passed in.
        if (user!=null){
            tvAccount.setText(user.getNickName());
        }
    }

    @Override
    public void showResult(Object result, String tag) {

    }

    @Override
    public void showStatus(Object result, int status) {
        // Only status 16 is handled. The result is cast to boolean, so it must be a Boolean.
        if (status == 16) {
            if ((boolean)result) {
                // Result code 16 comes with an empty intent, so the caller learns of success only
                // from the code.
                setResult(16, new Intent());
                showToast("保存成功");
                finish();

            } else {
                // On failure the screen stays open with its fields intact, so the user can retry.
                showToast("保存失败");
            }

        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showMessage(String key, String message) {
        // Key and message are joined with no separator.
        showToast(key+message);
    }
}
