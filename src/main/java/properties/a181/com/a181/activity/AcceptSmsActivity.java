/*
 * Verifies a phone number by SMS code for sign-up, sign-in or a password reset. The presenter
 * sends and checks the code and reports back through showStatus, showMessage and showError.
 * showStatus drives the resend countdown and picks the next step, and the result from
 * SetPassWordActivity decides what this screen returns to its caller. The countdown runnable, the
 * handler and the countdown field are shared with showMessage, which reads countdown to decide
 * whether resending is allowed.
 */
package properties.a181.com.a181.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XNewBaseActivity;
import properties.a181.com.a181.contract.AcceptSmsContract;
import properties.a181.com.a181.presenter.AcceptSmsPresenter;

/**
 * The SMS-code screen. Extras: "num" the phone, "numPre" its country code, "type" 0 register (with
 * "passWord"), 1 log in, 2 reset the password. The code is sent on opening; a registration goes on
 * to SetPassWordActivity, a login finishes with 11, a reset hands the code to SetPassWordActivity.
 */
public class AcceptSmsActivity extends XNewBaseActivity<AcceptSmsPresenter> implements AcceptSmsContract.View {
    private EditText etCode;
    private TextView tvSend;
    private String phoneNumber;
    private String phonePrefix;
    private String password;
    private int type;
    Handler handler = new Handler();
    /**
     * Seconds left before another code may be requested. It is 0 before the first send and again
     * after the countdown ends.
     */
    private int countdown;

    /**
     * Each run shows the count, decrements it and reposts itself one second later. Starting from
     * 60, the label counts down from 60 to 1 over sixty seconds, and the run that finds 0 enables
     * sending again.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (countdown > 0) {
                tvSend.setText(countdown-- + "秒后重发");
                handler.postDelayed(this, 1000);
            } else {
                tvSend.setText("重新发送");
                tvSend.setClickable(true);
            }
        }
    };

    @Override
    protected void preInit() {
        super.preInit();
        phoneNumber = getIntent().getStringExtra("num");
        phonePrefix = getIntent().getStringExtra("numPre");
        password = getIntent().getStringExtra("passWord");
        // A missing "type" extra is treated as a login.
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accept_sms;
    }

    @Override
    public View initView() {
        return null;
    }

    @Override
    protected void initListeners() {
        etCode = findViewById(R.id.et_code);
        tvSend = findViewById(R.id.tv_send_sms);
        ((TextView) findViewById(R.id.tv_phone)).setText("验证码将发送至 +" + phonePrefix + " " + phoneNumber);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        findViewById(R.id.tv_sign_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(etCode.getText().toString().trim());
            }
        });
        // The first code is requested as soon as the views are wired.
        sendCode();
    }

    private void sendCode() {
        // Sending stays disabled until the countdown ends, or until the presenter reports a
        // message while no countdown is running.
        tvSend.setClickable(false);
        // Every type sends the same "LOGIN_REGISTER" purpose.
        presenter.sendSmsCode(phoneNumber, "LOGIN_REGISTER", phonePrefix);
    }

    /**
     * A type other than 0, 1 or 2 does nothing.
     */
    private void submit(String code) {
        if (StringUtils.isEmpty(code)) {
            showToast("请输入验证码");
        } else if (type == 0) {
            presenter.submitSmsCode(phoneNumber, password, code, phonePrefix);
        } else if (type == 1) {
            presenter.login(phoneNumber, "", code, "", "LOGIN_METHOD_2", phonePrefix);
        } else if (type == 2) {
            goToSetPassword(code);
        }
    }

    /**
     * Request code 12. onActivityResult ignores the request code and acts on the result code
     * alone.
     */
    private void goToSetPassword(String code) {
        Intent intent = new Intent(this, SetPassWordActivity.class);
        intent.putExtra("num", phoneNumber);
        intent.putExtra("type", type);
        intent.putExtra("smsCaptcha", code);
        startActivityForResult(intent, 12);
    }

    /**
     * 0: the code was sent; 1: registered (and signed in); 2: signed in.
     */
    @Override
    public void showStatus(Object result, int code) {
        if (code == 0) {
            countdown = 60;
            handler.post(tick);
        } else if (code == 1) {
            // Passes on the code that is still in the input field, the one the user entered.
            goToSetPassword(etCode.getText().toString().trim());
        } else if (code == 2) {
            setResult(11);
            finish();
        }
    }

    /**
     * SetPassWordActivity answers 12 once a password is set, 17 once it is reset.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 12 || resultCode == 17) {
            setResult(12);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the pending tick keeps it from running after the screen is gone.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    @Override
    public void showMessage(String title, String msg) {
        // While a countdown runs, the send label stays disabled; when countdown is 0, a failed
        // send can be tried again.
        tvSend.setClickable(countdown == 0);
        showToast(title + msg);
    }

    @Override
    public void showResult(Object result, String tag) {
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void reload() {
    }

    @Override
    public void refreshData() {
    }
}
