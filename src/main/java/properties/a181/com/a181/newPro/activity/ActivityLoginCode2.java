/*
 * Runs the second step of the SMS login. It receives the area code and phone number as extras,
 * lets the user type the received code, and submits it as a login. initView starts a 60-second
 * countdown that disables the resend button; tapping that button restarts the countdown and sends
 * a new code through resendSms. A successful submitLogin finishes with result 11 for the caller's
 * onActivityResult. The running countdown's subscription is held in countdownDisposable and
 * disposed in onDestroy.
 */
package properties.a181.com.a181.newPro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.apihttp.ApiHttpAssistHelper;
import properties.a181.com.a181.newPro.base.BaseActivity;
import properties.a181.com.a181.newPro.bean.BeanLogin;
import properties.a181.com.a181.newPro.inter.OnYNListener;
import properties.a181.com.a181.newPro.utils.DialogUtils;
import properties.a181.com.a181.newPro.utils.DisplayUtil;
import properties.a181.com.a181.newPro.utils.UtilsStatusBar;
import properties.a181.com.a181.newPro.view.DelEditText;

public class ActivityLoginCode2 extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_num)
    DelEditText etNum;
    @BindView(R.id.tv_send_sms)
    TextView tvSendSms;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    /**
     * Filled from the launch extras; both defaults remain only when no bundle is delivered.
     */
    String phoneNumber = "";
    String phoneArea = "86";

    /**
     * Subscription of the most recent countdown, kept so onDestroy can stop it; each
     * startSmsCountdown call overwrites it.
     */
    private Disposable countdownDisposable;

    @Override
    public View getLayoutView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_code_new_main;
    }

    @Override
    public void getIntentData(Bundle bundle) {
        // The keys must match those written in launchForResult.
        if (bundle != null) {
            phoneArea = bundle.getString("phoneArea");
            phoneNumber = bundle.getString("phoneNumber");
        }
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this);
        UtilsStatusBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the phone screen: two or more code characters give the pressed
                // background.
                if (s.length() > 1) {
                    updateLoginButtonBackground(true);
                } else {
                    updateLoginButtonBackground(false);
                }
            }
        });
        etNum.postDelayed(new Runnable() {
            @Override
            public void run() {
                etNum.requestFocus();
                KeyboardUtils.showSoftInput(ActivityLoginCode2.this);
            }
        }, 1000);
        // The resend button starts disabled, because the countdown begins as soon as the view is
        // set up.
        startSmsCountdown();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry(Context context) {

    }

    @Override
    protected void onDestroy() {
        // Stops the timer so that no later tick updates tvSendSms after the activity is destroyed.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    // 60-second countdown during which the send SMS button is disabled
    private void startSmsCountdown() {
        // interval emits 0, 1, 2 and so on, one second apart and starting at once. take(61) keeps
        // 0 through 60, and map turns these into 60 down to 0, so the label shows 60 immediately
        // and 0 after sixty seconds, then onComplete runs. observeOn delivers every callback on
        // the main thread, where the view updates below must run.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(61L)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tvSendSms.setClickable(false);
                        tvSendSms.setTextColor(getResources().getColor(R.color.color_content_99));
                        tvSendSms.setBackground(getResources().getDrawable(R.drawable.shape_house_sms_ed));
                    }
                }).subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        tvSendSms.setText(String.format(getResources().getString(R.string.str_house_source_send_sms_num), value));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only clickability comes back; the text and colours keep the
                        // countdown look.
                        e.printStackTrace();
                        tvSendSms.setClickable(true);
                    }

                    @Override
                    public void onComplete() {
                        tvSendSms.setClickable(true);
                        tvSendSms.setTextColor(getResources().getColor(R.color.white));
                        tvSendSms.setBackground(getResources().getDrawable(R.drawable.shape_house_sms));
                        tvSendSms.setText(R.string.str_house_source_send_sms);
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tv_ok, R.id.tv_send_sms})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_ok:
                // Each click opens a loading dialog that the callbacks of the matching request
                // close.
                showLoadingDialog("");
                submitLogin();
                break;
            case R.id.tv_send_sms:
                showLoadingDialog("");
                // The countdown restarts before the request is sent, so the button is already
                // disabled while the resend is in flight.
                startSmsCountdown();
                resendSms();
                break;
        }
    }

    private void submitLogin() {
        BeanLogin beanLogin = new BeanLogin();
        // The value that DisplayUtil returns for type 5 is sent as the login token.
        String deviceId = DisplayUtil.getUserInfoByType(this, 5);
        beanLogin.setPassword("");
        beanLogin.setAccount(phoneNumber);
        // The typed code is sent exactly as entered, without trimming; the password stays empty
        // for this login method.
        beanLogin.setSmsCaptcha(etNum.getText().toString());
        beanLogin.setToken(deviceId);
        beanLogin.setMobileHome(phoneArea);
        beanLogin.setMethod("LOGIN_METHOD_2");
        ApiHttpAssistHelper.login(this,
                beanLogin,
                new OnYNListener() {
                    @Override
                    public void onYes() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onNo() {
                        // Result 11 tells the calling screen to run login-success handling; the
                        // dialog is dismissed after finish has been requested.
                        setResult(11);
                        finish();
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Package-visible so that ActivityLoginCode2ResultCallBack can call it. onYes only closes the
     * dialog; onNo closes it and then shows the hint dialog naming the number.
     */
    final void resendSms() {
        ApiHttpAssistHelper.sendSmsCode(this,
                phoneNumber,
                "LOGIN_REGISTER",
                "",
                new OnYNListener() {
                    @Override
                    public void onYes() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onNo() {
                        dismissLoadingDialog();
                        showPhoneHintDialog();
                    }
                });
    }

    private void showPhoneHintDialog() {
        // The phone number fills the placeholder in str_dialog_hint_phone; both button listeners
        // are empty, so the dialog only informs the user.
        String hintStr = String.format(getResources().getString(R.string.str_dialog_hint_phone), phoneNumber);
        DialogUtils.getInstance().showYesOrNoDialog(ActivityLoginCode2.this, "", hintStr, "", new DialogUtils.OnYesOrNoListener() {
            @Override
            public void onYes() {

            }

            @Override
            public void onNo() {

            }
        });
    }

    /**
     * Packs phoneArea and phoneNumber under the keys that getIntentData reads, then starts this
     * screen; code comes back as requestCode in the caller's onActivityResult.
     */
    static public void launchForResult(Activity context, String phoneArea, String phoneNum, int code) {
        Intent intent = new Intent(context, ActivityLoginCode2.class);
        Bundle bundle = new Bundle();
        bundle.putString("phoneArea", phoneArea);
        bundle.putString("phoneNumber", phoneNum);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, code);
    }

    public @interface ParamsKey {
    }

    /**
     * Same background swap as on the phone screen; clickability is left unchanged.
     */
    private void updateLoginButtonBackground(boolean isHave) {
        if (isHave) {
            tvOk.setBackground(getResources().getDrawable(R.drawable.shape_login_code_login_bg_press));
        } else {
            tvOk.setBackground(getResources().getDrawable(R.drawable.shape_login_code_login_bg_nor));
        }
    }

}
