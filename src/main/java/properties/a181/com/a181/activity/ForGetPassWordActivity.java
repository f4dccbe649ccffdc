/*
 * Starts a password reset by phone. The user picks +86 or +66 in the spinner and enters a number;
 * after a length check, the presenter is asked whether the account exists. A registered number
 * opens AcceptSmsActivity with num, numPre and type 2 under request code 17. Result codes 11 and
 * 12 from that screen, and status code 3, are passed on to this screen's caller as it finishes.
 * requestInFlight blocks repeat checks until showResult or showMessage clears it.
 */
package properties.a181.com.a181.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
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
import properties.a181.com.a181.presenter.AcceptSmsPresenter;

public class ForGetPassWordActivity extends XNewBaseActivity<AcceptSmsPresenter> implements AcceptSmsContract.View {
    private String phoneNumber;
    @BindView(R.id.et_num)
    EditText etNote;
    @BindView(R.id.tv_sign_in)
    TextView tvNode;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.spinner)
    Spinner spinner;
    private int type;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private String pendingNumber = "";
    Handler handler = new Handler();
    private int countdownSeconds = 60;
    private String countryCode = "86";
    private boolean requestInFlight = false;

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode. Any code other than 12 or 11 leaves this
        // screen open.
        if (resultCode == 12) {
            setResult(12);
            finish();
        }else if(resultCode ==  11){
            setResult(11);
            finish();
        }
    }

    @Override
    protected void preInit() {
        super.preInit();
        if (getIntent().getExtras() != null) {
            // type stays 0 when there are no extras or no type extra.
            type = getIntent().getExtras().getInt("type", 0);
            Log.e("ss", "phoneNum" + phoneNumber);
        }
    }

    @OnClick({R.id.tv_sign_in, R.id.iv_back})
    public void setpassword(View view) {
        switch (view.getId()) {
            case R.id.tv_sign_in:
                if (StringUtils.isNotEmpty(etNote.getText())) {
                    // Length is checked on the raw text, but the trimmed text is sent. +86 needs
                    // exactly 11 characters and +66 needs 9 or 10; for example, a 10-character
                    // entry under +86 falls through to the format toast.
                    if (etNote.getText().length() == 11 && countryCode.equals("86")) {
                        // While a check is pending, a tap is ignored silently rather than sending
                        // a duplicate request.
                        if (!requestInFlight) {
                            requestInFlight = true;
                            presenter.checkAccountExist(etNote.getText().toString().trim());
                        }
                    } else if (countryCode.equals("66") && (etNote.getText().length() == 10 || etNote.getText().length() == 9)) {
                        if (!requestInFlight) {
                            requestInFlight = true;
                            presenter.checkAccountExist(etNote.getText().toString().trim());
                        }
                    } else {
                        showToast("手机号格式不正确");
                    }
                } else {
                    showToast("请填写完整手机号码");
                }
                break;
            case R.id.iv_back:
                // Back reports RESULT_OK to the caller.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void initListeners() {
        tvTop.setText("通过短信验证码，重置你的密码");
        final String[] mItems = {"+86(中国)", "+66(泰国)"};
        //将可选内容与ArrayAdapter连接起来
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(ForGetPassWordActivity.this, android.R.layout.simple_spinner_item, mItems);

        //设置下拉列表的风格
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        //将adapter添加到spinner中
        spinner.setAdapter(adapter);

        // countryCode is set by matching the item text, so these strings must equal mItems
        // exactly. It starts as "86", which matches the spinner's first item.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ArrayAdapter<String> adapter = (ArrayAdapter<String>) adapterView.getAdapter();
                if (adapter.getItem(i).equals("+86(中国)")) {
                    Log.e("ss", "+86(中国)");
                    countryCode = "86";

                } else if (adapter.getItem(i).equals("+66(泰国)")) {
                    Log.e("ss", "+66(泰国)");
                    countryCode = "66";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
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
    public void showStatus(Object data, int statusCode) {
        // Status 3 is forwarded as result 12, the same as a 12 coming back from the SMS screen.
        if (statusCode == 3) {
            setResult(12);
            finish();
        }

    }

    @Override
    public void showResult(Object result, String url) {
        // Only the exist key is handled. Any result other than the two GlobalVar strings gives an
        // unknown-error toast, and null gives a network-failure toast.
        if (url.equals("exist")) {
            // the check has answered, so a new request may be sent
            requestInFlight = false;
            if (result != null) {
                if (result.equals(GlobalVar.ACCOUNT_NOT_EXIST_STR)) {
                    //账号不存在
                    showToast("手机号未注册");

                } else if (result.equals(GlobalVar.ACCOUNT_EXIST_STR)) {
                    //验证通过
                    if (StringUtils.isNotEmpty(etNote.getText())) {
                        StringBuffer sb = new StringBuffer();
                        // Both country branches put the same three extras and differ only in
                        // order.
                        if (countryCode.equals("86")) {
                            Intent intent = new Intent(this, AcceptSmsActivity.class);
                            intent.putExtra("num", sb.append(etNote.getText()).toString());
                            intent.putExtra("type", 2);
                            intent.putExtra("numPre", countryCode);
                            // The answer comes back through onActivityResult.
                            startActivityForResult(intent, 17);
                        } else if (countryCode.equals("66")) {
                            Intent intent = new Intent(this, AcceptSmsActivity.class);
                            intent.putExtra("numPre", countryCode);
                            intent.putExtra("num", sb.append(etNote.getText()).toString());
                            intent.putExtra("type", 2);
                            startActivityForResult(intent, 17);
                        } else {
                            Toast.makeText(this, "手机号码填写错误", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    //未知错误
                    showToast("未知错误");
                }
            } else {
                //接口请求失败
                showToast("网络请求失败，请稍后重试");
            }
        }
    }

    @Override
    public void showMessage(String messageTitle, String messageContent) {
        // Clears the flag so the user can retry, then shows title and content joined with no
        // separator.
        requestInFlight = false;
        showToast(messageTitle + messageContent);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void reload() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pass_word;
    }


    @Override
    public View initView() {
        return null;
    }


    @Override
    public void refreshData() {

    }
}
