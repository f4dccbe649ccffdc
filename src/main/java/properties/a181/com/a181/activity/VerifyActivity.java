/*
 * Checks a picture captcha before an SMS code is sent to the phone number passed in. VerifyUtil
 * draws the image and holds the code; when the typed code matches, the presenter sends the SMS
 * code. The extras read in onCreate (number, prefix, type, password and password flag) are passed
 * unchanged to AcceptSmsActivity once showStatus reports loginType 0, with a request code chosen
 * by the type. When result codes 11 or 12 come back, this activity passes them on to its own
 * caller and finishes.
 */
package properties.a181.com.a181.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XNewBaseActivity;
import properties.a181.com.a181.contract.AcceptSmsContract;
import properties.a181.com.a181.presenter.AcceptSmsPresenter;
import properties.a181.com.a181.utils.VerifyUtil;
import properties.a181.com.a181.view.VerificationCodeInputView;

public class VerifyActivity extends XNewBaseActivity<AcceptSmsPresenter> implements AcceptSmsContract.View {

    @BindView(R.id.verificationCodeInput)
    VerificationCodeInputView input;
    @BindView(R.id.iv_verify)
    ImageView ivVerify;
    /**
     * These defaults (empty strings, 0 and false) stay in place when the activity starts without
     * extras.
     */
    private String phoneNumber = "";
    private String phonePrefix = "";
    private String password = "";
    private int  verifyType;
    private boolean  usePassword=false;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results 12 and 11 are passed on to the caller and close this screen. RESULT_OK only
        // hides the loading state and keeps the user here; any other code is ignored.
        if (resultCode==12){
            setResult(12);
            finish();
        }else if (resultCode==11){
            setResult(11);
            finish();
        }else if (resultCode==RESULT_OK){
            Log.e( "ss", "VerifyActivity");
            hideLoading();
        }
    }

    @Override
    public void showResult(Object o, String url) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys must match those written in showStatus and by the caller. The second argument
        // of each getter covers a missing key.
        if (getIntent().getExtras() != null) {
            phoneNumber = getIntent().getExtras().getString("num", "");
            phonePrefix = getIntent().getExtras().getString("numPre", "");
            verifyType = getIntent().getExtras().getInt("type",0);
            password = getIntent().getExtras().getString("passWord", "");
            usePassword = getIntent().getExtras().getBoolean("isUsePassword",false);
            Log.e( "ss", "numPre"+phonePrefix);
        }

    }

    @Override
    public void showError(String s) {

    }

    @Override
    public void refreshData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify;
    }

    @Override
    public View initView() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_back})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // -1 is RESULT_OK, so leaving through the back icon reports success to the caller.
                setResult(-1);
                finish();
                break;
        }
    }

    @Override
    public void initListeners() {
        input.setInputType(InputType.TYPE_NULL);
        tvTitle.setText("输入短信验证码");
        // onComplete receives the full entered text. The comparison ignores case, so input that
        // differs from the drawn code only in letter case still passes.
        input.setOnCompleteListener(new VerificationCodeInputView.Listener() {
            @Override
            public void onComplete(String s) {
                // 与图形验证码比对，通过后发送短信验证码
                if (s.equalsIgnoreCase(VerifyUtil.getInstance().getCode())) {
                    Log.e("ss","返回重新进入");
                    // The number and its prefix are passed as separate arguments, together with
                    // the fixed type string.
                    presenter.sendSmsCode(phoneNumber,"LOGIN_REGISTER",phonePrefix);
                } else {
                    Toast.makeText(VerifyActivity.this, "验证码输入错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redraws the captcha image on demand. The same VerifyUtil instance supplies the
                // code that the input is checked against.
                ivVerify.setImageBitmap(VerifyUtil.getInstance().createBitmap());
            }
        });
        // The first image is drawn while the listeners are set up, so a code exists before any
        // input can complete.
        ivVerify.setImageBitmap(VerifyUtil.getInstance().createBitmap());
    }

    @Override
    protected void disableLoadOnStart() {
        super.disableLoadOnStart();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void reload() {

    }

    @Override
    public void showStatus(Object data,int loginType) {
        // Only loginType 0 continues. verifyType 0, 1 and 2 map to request codes 12, 11 and 16;
        // any other type starts nothing.
        if (loginType==0){
            Intent intent = new Intent(this, AcceptSmsActivity.class);
            Bundle bundle=new Bundle();
            bundle.putString("num", phoneNumber);
            bundle.putString("numPre", phonePrefix);
            bundle.putInt("type",verifyType);
            bundle.putBoolean("isUsePassword",usePassword);
            bundle.putString("passWord",password);
            intent.putExtras(bundle);
            if(verifyType == 0){
                startActivityForResult(intent, 12);
            }else if(verifyType == 1){
                startActivityForResult(intent, 11);
            }else if(verifyType == 2){
                startActivityForResult(intent, 16);
            }

        }
    }

    @Override
    public void showMessage(String title, String message) {
        // The title and message are joined with no separator.
        showToast(title+message);
    }
}
