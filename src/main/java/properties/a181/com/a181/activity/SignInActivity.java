/*
 * Collects a phone number, a country code and a password, and asks the presenter whether that
 * number already has an account. Depending on the answer, it either shows a popup that leads to
 * SignUpActivity or opens AcceptSmsActivity with request code 12. Tapping Send in submitButton
 * checks the number's length for the chosen country, sets smsSending and calls checkAccountExist;
 * showResult with mode "exist" clears the flag and picks the branch. countryCode is shared state:
 * the spinner listener writes it, and each send check and the intent read it. Result codes 11 and
 * 12 from a child are passed back to this activity's caller before it finishes.
 */
package properties.a181.com.a181.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XNewBaseActivity;
import properties.a181.com.a181.contract.AcceptSmsContract;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.presenter.AcceptSmsPresenter;
import properties.a181.com.a181.utils.CommonUtils;
import properties.a181.com.a181.view.CommonPopupWindow;

public class SignInActivity extends XNewBaseActivity<AcceptSmsPresenter> implements AcceptSmsContract.View {
    @BindView(R.id.tv_send_sms)
    TextView TvSendSms;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.et_password)
    EditText etPassword;
    /**
     * Rebuilt on each showAccountExistPopup call; the popup's button listeners read this field, so
     * they dismiss whichever popup is showing.
     */
    private PopupWindow accountExistPopup;
    /**
     * Starts at "86" to match the spinner's first label; only "86" and "66" are ever assigned, and
     * both the length rules and the numPre extra depend on it.
     */
    private String countryCode = "86";
    /**
     * Set before each checkAccountExist call and cleared only in showResult for mode "exist", so
     * further taps on Send do nothing while a check is pending.
     */
    private boolean smsSending=false;

    /**
     * Builds a full-screen popup with the background dimmed to 0.5 and centers it on container;
     * the confirm button dismisses it and replaces this screen with SignUpActivity, while cancel
     * only dismisses it.
     */
    private void showAccountExistPopup() {
        accountExistPopup = new CommonPopupWindow.Builder(this)
                .setLayoutId(R.layout.view_popup_window)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackgroundDimAmount(0.5f)
                .setViewInterface(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void onLayoutInflated(View view, int layoutId) {
                        TextView select = (TextView) view.findViewById(R.id.tv_select);
                        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
                        TextView callNumber = (TextView) view.findViewById(R.id.tv_call_number);
                        TextView callName = (TextView) view.findViewById(R.id.tv_call_name);

                        // The shared popup layout has a number line this prompt doesn't use;
                        // INVISIBLE hides it but keeps its space.
                        callNumber.setVisibility(View.INVISIBLE);
                        String CALL_PHONE_STR = "该账号已注册，是否去登录？";
                        callName.setText(CALL_PHONE_STR);
                        select.setText("去登录");
                        select.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                if (accountExistPopup != null) {
                                    accountExistPopup.dismiss();
                                }

                                // finish() right after startActivity takes this screen off the
                                // back stack, so it isn't returned to from the new SignUpActivity.
                                Intent intentHome = new Intent(SignInActivity.this, SignUpActivity.class);
                                startActivity(intentHome);
                                finish();
                            }
                        });

                        cancel.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                if (accountExistPopup != null) {
                                    accountExistPopup.dismiss();
                                }
                            }
                        });
                    }
                })
                .setOutsideTouchable(true)
                .build();
        accountExistPopup.showAtLocation(container, Gravity.CENTER, 0, 0);
    }

    /**
     * Sends the number as typed (not trimmed), the country code as numPre, type 0 and the
     * password; the request code 12 is never read back, because onActivityResult only looks at
     * resultCode.
     */
    private void goToAcceptSms() {
        StringBuffer stringBuffer = new StringBuffer();
        Intent intent = new Intent(SignInActivity.this,AcceptSmsActivity.class);
        intent.putExtra("num", stringBuffer.append(etNum.getText()).toString());
        intent.putExtra("numPre",countryCode);
        intent.putExtra("type",0);
        intent.putExtra("passWord", etPassword.getText().toString());
        startActivityForResult(intent,12);
    }

    /**
     * The reply is handled in showResult when its mode is "exist".
     */
    private void sendSmsCode(String num) {
        presenter.checkAccountExist(num);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in_item;
    }

    @Override
    public View initView() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("ss","onActivityResultSignIn" + resultCode);
        if(resultCode == 12){
            setResult(12);
            finish();
        }else if(resultCode == 11){
            setResult(11);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    public void showError(String msg) {

    }

    @Override
    public void showResult(Object result, String mode) {
        // Other modes are ignored and leave smsSending unchanged.
        if (mode.equals("exist")) {
            smsSending=false;
            if (result != null) {
                // Any non-null result other than ACCOUNT_EXIST_STR is treated as an unregistered
                // number, which leads to the password check and the SMS screen.
                if (result.equals(GlobalVar.ACCOUNT_EXIST_STR)) {
                        showAccountExistPopup();

                } else {
                    if(CommonUtils.validatePassword(this,etPassword.getText().toString())) {
                        goToAcceptSms();
                    }
                }
            } else {
                showToast("网络请求失败，请稍后重试");
            }
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void showStatus(Object result, int code) {

    }

    @Override
    public void showMessage(String status, String msg) {
        showToast(status + msg);
    }

    @Override
    public void reload() {

    }

    /**
     * Handles the four clickable views wired in SignInActivity_ViewBinding; tv_detail opens
     * WebActivity with the agreement page and, unlike tv_right, does not finish this screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_detail,R.id.tv_send_sms,R.id.tv_right})
    void submitButton(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // RESULT_OK is neither 11 nor 12, so SignUpActivity's onActivityResult ignores it.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_right:
                Intent intentHome = new Intent(this, SignUpActivity.class);
                startActivity(intentHome);
                finish();
                break;
            // Lengths are checked on the raw text, but the trimmed text is sent. With "86" exactly
            // 11 characters pass, and with "66" 9 or 10 do, so 11 digits under +66 reach the
            // format-error toast.
            case R.id.tv_send_sms:
                //点击了发送验证码按钮
                //判断输入框不为空
                if (StringUtils.isNotEmpty(etNum.getText())) {
                    //判断手机号格式是否正确
                    if (etNum.getText().length() == 11&&countryCode.equals("86")) {
                        if(!smsSending) {
                            smsSending=true;
                            sendSmsCode(etNum.getText().toString().trim());
                        }
                    }else if (countryCode.equals("66")&&(etNum.getText().length() == 10 || etNum.getText().length() == 9)){
                        if(!smsSending) {
                            smsSending=true;
                            sendSmsCode(etNum.getText().toString().trim());
                        }
                    } else {
                        Toast.makeText(SignInActivity.this, "手机号格式不正确", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(SignInActivity.this, "请输入手机号码", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_detail:
                Intent intent_regis_protocol = new Intent(this, WebActivity.class);
                intent_regis_protocol.putExtra("url", "https://www.sample.example/protocol/register");
                startActivity(intent_regis_protocol);
                break;
        }
    }

    @Override
    public void initListeners() {
        // These labels are the exact strings onItemSelected compares to set countryCode, so a
        // change here must be matched there.
        String[] countryLabels = {"+86(中国)", "+66(泰国)"};
        //创建ArrayAdapter对象
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, countryLabels);
        //调用setDropDownViewResource()方法来指定列表样式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //调用setAdapter()方法来绑定数据适配器
        spinner.setAdapter(adapter);
        // A label that matches neither string leaves countryCode as it was.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ArrayAdapter spinnerAdapter = (ArrayAdapter) parent.getAdapter();
                //点击下拉框以后执行的操作
                if (((String) spinnerAdapter.getItem(position)).equals("+86(中国)")) {
                    Log.e("ss", "+86(中国)");
                    countryCode = "86";
                } else if (((String) spinnerAdapter.getItem(position)).equals("+66(泰国)")) {
                    Log.e("ss", "+66(泰国)");
                    countryCode = "66";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Waits one second before focusing the number field and asking for the soft keyboard,
        // giving the window time to be shown; the null check covers getSystemService returning no
        // manager.
        etNum.postDelayed(new Runnable() {
            @Override
            public void run() {
                etNum.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.showSoftInput(etNum, 0);
                }
            }
        }, 1000);
    }

}
