/*
 * Password login screen: the user enters a phone number and password, and the send button passes
 * them to the presenter's login with the fixed method "LOGIN_METHOD_1" and the country code. The
 * other buttons open the SMS sign-up, forgot-password and sign-in screens, toggle password
 * masking, or go back. The presenter reports through showStatus, where status 2 ends the screen
 * with result 11. onActivityResult passes result 11 or 12 from launched screens up to this
 * screen's caller, so a chain of auth screens can close together.
 */
package properties.a181.com.a181.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XNewBaseActivity;
import properties.a181.com.a181.contract.AcceptSmsContract;
import properties.a181.com.a181.presenter.AcceptSmsPresenter;

public class SignUpByPasswordActivity extends XNewBaseActivity<AcceptSmsPresenter> implements AcceptSmsContract.View {
    @BindView(R.id.tv_send_sms)
    TextView tvSend;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_cansee)
    ImageView ivCansee;
    @BindView(R.id.tv_use_sms)
    TextView tvUseSms;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    /**
     * Set before a login request on the "66" path and cleared only when showStatus receives status
     * 2; while it is true, taps on that path send nothing.
     */
    private boolean submitting = false;
    /**
     * Starts true, so the first tap on ivCansee masks the password.
     */
    private boolean passwordVisible = true;
    /**
     * Dialing code passed to login; only "86" and "66" lead to a request, and any other value
     * shows an error toast.
     */
    private String countryCode = "86";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up_by_password;
    }

    @Override
    public void initListeners() {
        // Posted with a 1000 ms delay so focus and the soft keyboard are requested after the
        // layout is on screen; showSoftInput is skipped if the system service is unavailable.
        etNum.postDelayed(new Runnable() {
            @Override
            public void run() {
                etNum.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(etNum, 0);
                }
            }
        }, 1000);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("ss", "onActivityResult" + "SignUp" + resultCode);
        // Result codes 12 and 11 are copied to this screen's own result before finishing, so
        // whoever launched this screen receives the same code; any other result code leaves this
        // screen open.
        if (resultCode == 12) {
            setResult(12);
            finish();
        } else if (resultCode == 11) {
            setResult(11);
            finish();
        }
    }

    @Override
    public void showStatus(Object data, int status) {
        // Status 2 is the only case handled: it clears submitting and closes with result 11 and an
        // empty Intent. Other statuses leave submitting set.
        if (status == 2) {
            submitting = false;
            Intent intent = new Intent();
            setResult(11, intent);
            finish();
        }
    }

    @Override
    public void showResult(Object data, String tag) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showMessage(String type, String message) {
        // Type and message are joined with no separator into one toast.
        showToast(type + message);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void reload() {

    }

    @OnClick({R.id.iv_cansee, R.id.iv_back, R.id.tv_forget, R.id.tv_send_sms, R.id.tv_use_sms, R.id.tv_right})
    void setClick(View view) {
        switch (view.getId()) {
            case R.id.tv_use_sms:
                Intent intentSignUp = new Intent(SignUpByPasswordActivity.this, SignUpActivity.class);
                startActivity(intentSignUp);
                break;
            case R.id.tv_forget:
                Intent intentForget = new Intent(SignUpByPasswordActivity.this, ForGetPassWordActivity.class);
                intentForget.putExtra("type", 1);
                // Request code 11 with extra "type" = 1; what comes back is handled in
                // onActivityResult.
                startActivityForResult(intentForget, 11);
                break;
            case R.id.tv_right:
                Intent intent = new Intent(this, SignInActivity.class);
                startActivityForResult(intent, 12);
                break;
            case R.id.tv_send_sms:
                // Checks run in order: a non-empty phone, then a non-empty password, then a known
                // country code. Each failure shows its own toast and sends nothing.
                if (StringUtils.isNoneEmpty(new CharSequence[]{etNum.getText()})) {
                    StringBuffer phone = new StringBuffer();
                    if (StringUtils.isNoneEmpty(new CharSequence[]{etPassword.getText().toString()})) {
                        if (countryCode.equals("86")) {
                            phone.append(etNum.getText());
                            // The "86" path makes no submitting check, so every tap sends a new
                            // login request.
                            presenter.login(phone.toString(), etPassword.getText().toString(), "", "", "LOGIN_METHOD_1", countryCode);
                        } else if (countryCode.equals("66")) {
                            phone.append(etNum.getText());
                            // only one request at a time until the result arrives
                            if (!submitting) {
                                submitting = true;
                                presenter.login(phone.toString(), etPassword.getText().toString(), "", "", "LOGIN_METHOD_1", countryCode);
                            }
                        } else {
                            Toast.makeText(SignUpByPasswordActivity.this, "手机号码填写错误", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        showToast("请填写密码");
                    }
                } else {
                    Toast.makeText(SignUpByPasswordActivity.this, "请填写完整手机号码", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.iv_back:
                // Back closes with RESULT_OK rather than 11 or 12.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.iv_cansee:
                // Visible uses HideReturnsTransformationMethod (plain text) and hidden uses
                // PasswordTransformationMethod; the icon is swapped to match the new state.
                if (passwordVisible) {
                    passwordVisible = false;
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivCansee.setImageResource(R.mipmap.zcdl_password_yincang);
                } else {
                    passwordVisible = true;
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivCansee.setImageResource(R.mipmap.zcdl_password_xianshi);
                }
                break;
        }
    }

    @Override
    public View initView() {
        return null;
    }
}
