/*
 * Final step of signing up or resetting a password: the user types a password, which is checked
 * locally and then sent through the presenter. The extras num, type and smsCaptcha from the
 * launching intent decide the title and the request. Type 0 calls sendTokenRequest with the phone
 * number, while type 2 calls submitWithToken with the phone number and the SMS captcha. The
 * presenter reports back through showStatus, which sets result 12 or 17 and finishes.
 * onActivityResult passes a child's result 12 up to this screen's caller.
 */
package properties.a181.com.a181.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XNewBaseActivity;
import properties.a181.com.a181.contract.AcceptSmsContract;
import properties.a181.com.a181.presenter.AcceptSmsPresenter;
import properties.a181.com.a181.utils.CommonUtils;

public class SetPassWordActivity extends XNewBaseActivity<AcceptSmsPresenter> implements AcceptSmsContract.View {
    @BindView(R.id.et_num)
    EditText etNote;
    @BindView(R.id.tv_sign_in)
    TextView tvNode;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_cansee)
    ImageView ivCansee;

    private String phoneNumber;
    /**
     * Starts true, so the first tap on the eye icon masks the field.
     */
    private boolean passwordVisible = true;
    /**
     * Sent only by the type 2 reset path.
     */
    private String smsCaptcha;
    private String yzmStr = "";
    Handler handler = new Handler();
    private int tiem = 60;
    /**
     * Only 0 and 2 are handled. For any other value no title is set, and a valid password tap
     * sends nothing.
     */
    private int type;

    @Override
    public View initView() {
        return null;
    }

    @Override
    protected void preInit() {
        super.preInit();
        // With no extras, phoneNumber and smsCaptcha stay null and type stays 0.
        if (getIntent().getExtras() != null) {
            phoneNumber = getIntent().getExtras().getString("num", "");
            type = getIntent().getExtras().getInt("type", 0);
            smsCaptcha = getIntent().getExtras().getString("smsCaptcha", "");
        }
        // Result 12 is the default until another path overrides it. The back icon sets RESULT_OK,
        // while statuses 3 and 4 set 12 and 17.
        setResult(12);
    }

    /**
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        返回的意图
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result 12 from a started activity is forwarded and closes this screen; any other
        // result leaves it open.
        if (resultCode == 12) {
            setResult(12);
            finish();
        }
    }

    /**
     * Only the title depends on type here; the request choice is made again in setpassword.
     */
    @Override
    public void initListeners() {
        if (type == 0) {
            tvTitle.setText("注册成功");
        } else if (type == 2) {
            tvTitle.setText("重置密码");
        }
    }

    /**
     * Status 3 finishes with result 12 and status 4 with result 17; any other status is ignored
     * and the screen stays open.
     */
    @Override
    public void showStatus(Object content, int flag) {
        if (flag == 3) {
            setResult(12);
            finish();
        } else if (flag == 4) {
            setResult(17);
            finish();
        }
    }

    @Override
    public void showMessage(String title, String message) {
        showToast(title + message);
    }

    @OnClick({R.id.tv_sign_in, R.id.iv_back, R.id.iv_cansee})
    public void setpassword(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // RESULT_OK here replaces the default 12 set in preInit, so the caller can tell a
                // back tap apart.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_sign_in:
                // The emptiness check runs on the trimmed text; the password is validated and sent
                // exactly as typed.
                if (StringUtils.isNotEmpty(etNote.getText().toString().trim())) {
                    // A request goes out only when validatePassword returns true; a false result
                    // sends nothing from here.
                    if (CommonUtils.validatePassword(this, etNote.getText().toString())) {
                        if (type == 0) {
                            presenter.sendTokenRequest(etNote.getText().toString(), phoneNumber, 12);
                        } else if (type == 2) {
                            presenter.submitWithToken(etNote.getText().toString(), phoneNumber, smsCaptcha);
                        }
                    }
                } else {
                    showToast("密码不能空");
                }
                break;
            case R.id.iv_cansee:

                // passwordVisible true means the last state applied was plain text, so this tap
                // masks the password and swaps the icon.
                if (passwordVisible) {
                    passwordVisible = false;
                    etNote.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivCansee.setImageResource(R.mipmap.zcdl_password_yincang);
                } else {
                    passwordVisible = true;
                    etNote.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivCansee.setImageResource(R.mipmap.zcdl_password_xianshi);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pass_word;
    }

    @Override
    protected void disableLoadOnStart() {
        super.disableLoadOnStart();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showResult(Object result, String flag) {
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void reload() {
    }
}
