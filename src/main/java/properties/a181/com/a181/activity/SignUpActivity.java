/*
 * Lets a user enter a phone number and a country code and checks with the presenter that the
 * number is registered. If it is, the activity opens AcceptSmsActivity with type 1 and request
 * code 11. The send button checks the length for the chosen country and guards the request with
 * smsSending; showResult with mode "exist" clears the flag and chooses between a toast and the SMS
 * screen. Other buttons open SignInActivity with request 12 or SignUpByPasswordActivity with
 * request 11. When a child returns 11, initImSession starts the chat login before this activity
 * returns 11 to its caller, and 12 is passed on unchanged.
 */
package properties.a181.com.a181.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XNewBaseActivity;
import properties.a181.com.a181.contract.AcceptSmsContract;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.im.ImSingleton;
import properties.a181.com.a181.im.utils.ImAssist;
import properties.a181.com.a181.presenter.AcceptSmsPresenter;

public class SignUpActivity extends XNewBaseActivity<AcceptSmsPresenter> implements AcceptSmsContract.View {
    @BindView(R.id.tv_send_sms)
    TextView tvSend;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Blocks a second checkAccountExist while one is pending; it is cleared only in showResult for
     * mode "exist".
     */
    private boolean smsSending=false;
    /**
     * Starts at "86" to match the spinner's first label, and the spinner listener rewrites it.
     */
    private String countryCode = "86";

    /**
     * Resets the chat session before logging in: the flag is set false, the saved user is cleared,
     * the token from ImAssist is stored, and then checkLoginIm runs. Only onSuccess sets the flag
     * back to true, so a failure leaves it false.
     */
    private void initImSession() {
        long startTime=System.currentTimeMillis();
        ImSingleton.setSessionFlag(false);
        ImSingleton.saveLoginImUser(null);
        ImSingleton.saveToken(ImAssist.getToken(this));
        ImAssist.checkLoginIm(this, new ImAssist.ImCallBack() {
            @Override
            public void onSuccess() {
                ImSingleton.setSessionFlag(true);
                // Logs the milliseconds between the start of initImSession and the success
                // callback.
                Log.i("当前时间: ", "onSuccess: "+(System.currentTimeMillis()-startTime));
            }

            @Override
            public void onFailure() {

            }
        });
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("ss","onActivityResultSignUp" + resultCode);
        if(resultCode == 12) {
            setResult(12);
            finish();
        }else if(resultCode == 11){
            initImSession();
            setResult(11);
            finish();
        }
    }

    /**
     * After the base setup, asks ImAssist to request storage permission, passing no callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //动态申请权限
        ImAssist.checkStoragePermission((Activity) SignUpActivity.this,null);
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
        // Other modes are ignored.
        if (mode.equals("exist")) {
            smsSending=false;
            if (result != null) {
                // An unregistered number only gets a toast; this screen needs an existing account
                // before a code is sent.
                if (result.equals(GlobalVar.ACCOUNT_NOT_EXIST_STR)) {
                    showToast("手机号未注册");
                } else if (result.equals(GlobalVar.ACCOUNT_EXIST_STR)) {
                    StringBuffer stringBuffer = new StringBuffer();
                    // Under +86 the length is checked again. Under +66 any length passes here,
                    // since setClick already limited it to 9 or 10. The number goes out as typed,
                    // while the presenter received the trimmed text.
                    if (countryCode.equals("86") && etNum.getText().length() == 11) {

                        Intent intent = new Intent(SignUpActivity.this,AcceptSmsActivity.class);
                        intent.putExtra("num", stringBuffer.append(etNum.getText()).toString());
                        intent.putExtra("type",1);
                        intent.putExtra("numPre",countryCode);
                        startActivityForResult(intent,11);

                    }else if(countryCode.equals("66")){
                        Intent intent = new Intent(SignUpActivity.this,AcceptSmsActivity.class);
                        intent.putExtra("num", stringBuffer.append(etNum.getText()).toString());
                        intent.putExtra("type",1);
                        intent.putExtra("numPre",countryCode);
                        startActivityForResult(intent,11);

                    }else{
                        Toast.makeText(SignUpActivity.this, "手机号码填写错误", Toast.LENGTH_LONG).show();
                    }
                } else {
                    showToast("未知错误");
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
     * Handles clicks from the four views wired in SignUpActivity_ViewBinding.
     */
    @OnClick({R.id.iv_back, R.id.tv_send_sms, R.id.tv_right, R.id.tv_use_code})
    void setClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // RESULT_OK is neither 11 nor 12.
                setResult(RESULT_OK);
                finish();
                break;
            // Example: with "86", 11 characters send; with "66", 9 or 10 do. An empty field gets
            // its own toast before any length check.
            case R.id.tv_send_sms:
                //点击了发送验证码按钮
                //判断输入框不为空
                if (StringUtils.isNotEmpty(etNum.getText())) {
                    //判断手机号格式是否正确
                    if (etNum.getText().length() == 11 && countryCode.equals("86")) {
                        if(!smsSending){
                            smsSending=true;
                            presenter.checkAccountExist(etNum.getText().toString().trim());
                        }
                    } else if (countryCode.equals("66") && (etNum.getText().length() == 10 || etNum.getText().length() == 9)) {
                        if(!smsSending) {
                            smsSending=true;
                            presenter.checkAccountExist(etNum.getText().toString().trim());
                        }
                    } else {
                        showToast("手机号格式不正确");
                    }
                } else {
                    Toast.makeText(SignUpActivity.this, "请填写完整手机号码", Toast.LENGTH_LONG).show();
                }
                break;
            // Started for a result so that an 11 or 12 from SignInActivity comes back through
            // onActivityResult here.
            case R.id.tv_right:
                Intent intentLogin = new Intent(this, SignInActivity.class);
                startActivityForResult(intentLogin,12);
                break;
            case R.id.tv_use_code:
                Intent intent = new Intent(this, SignUpByPasswordActivity.class);
                startActivityForResult(intent,11);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    public View initView() {
        return null;
    }

    @Override
    public void initListeners() {
        // These are the exact strings onItemSelected compares to set countryCode.
        String[] countryLabels = {"+86(中国)", "+66(泰国)"};
        //创建ArrayAdapter对象
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, countryLabels);
        //调用setDropDownViewResource()方法来指定列表样式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //调用setAdapter()方法来绑定数据适配器
        spinner.setAdapter(adapter);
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
        // Focuses the number field and asks for the soft keyboard after a one-second delay.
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
