/*
 * Collects a phone number and dial prefix and asks the server for the number's status. For a
 * registered number it sends an SMS code and opens ActivityLoginCode2 with request code 11.
 * initView wires the input watcher, the delayed keyboard focus and the area spinner. A tap on
 * tv_ok runs submitPhoneNumber, then checkPhoneRegistered, then showRegisterDialog, with a loading
 * dialog opened first and closed by whichever callback ends the flow. When the second screen
 * returns 11, onActivityResult runs login-success handling, reconnects IM and finishes with 11; a
 * result of 12 is passed straight back.
 */
package properties.a181.com.a181.newPro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.im.ImSingleton;
import properties.a181.com.a181.im.utils.ImAssist;
import properties.a181.com.a181.newPro.apihttp.ApiHttpAssistHelper;
import properties.a181.com.a181.newPro.apihttp.ApiHttpHelper;
import properties.a181.com.a181.newPro.apihttp.RequestCallBack;
import properties.a181.com.a181.newPro.base.BaseActivity;
import properties.a181.com.a181.newPro.inter.OnYNListener;
import properties.a181.com.a181.newPro.utils.SPAssistUtils;
import properties.a181.com.a181.newPro.utils.StringUtils;
import properties.a181.com.a181.newPro.utils.UtilsStatusBar;
import properties.a181.com.a181.newPro.view.DelEditText;
import properties.a181.com.a181.utils.MyToastUtils;

import retrofit2.Call;

public class ActivityLoginCode extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.et_num)
    DelEditText etNum;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_login_with_password)
    TextView tvLoginWithPassword;

    /**
     * Dial prefix handed to the next screen; it stays "86" until the spinner reports a selection,
     * then holds areacode[position].
     */
    String countryCode = "86";

    /**
     * Only swaps the OK button's background between the pressed and normal drawables; the button
     * stays clickable either way, so submitPhoneNumber makes its own empty check.
     */
    private void updateLoginButtonBackground(boolean isHave) {
        if (isHave) {
            tvOk.setBackground(getResources().getDrawable(R.drawable.shape_login_code_login_bg_press));
        } else {
            tvOk.setBackground(getResources().getDrawable(R.drawable.shape_login_code_login_bg_nor));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_new_main;
    }

    @Override
    public View getLayoutView() {
        return null;
    }

    @Override
    public void getIntentData(Bundle bundle) {

    }

    @Override
    public void initView(View view) {
        // Binding has to come first: etNum, tvOk and spinner are null until it runs, and
        // everything below uses them.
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
                // Two or more characters switch to the pressed look: typing "1" keeps the normal
                // background, and "13" switches it.
                if (s.length() > 1) {
                    updateLoginButtonBackground(true);
                } else {
                    updateLoginButtonBackground(false);
                }
            }
        });
        // Runs one second after setup, moving focus to the number field and opening the soft
        // keyboard.
        etNum.postDelayed(new Runnable() {
            @Override
            public void run() {
                etNum.requestFocus();
                KeyboardUtils.showSoftInput(ActivityLoginCode.this);
            }
        }, 1000);
        // The two arrays are read in parallel, so the label at index i pairs with the code at the
        // same index; both arrays must keep the same order and length.
        final String[] area = getResources().getStringArray(R.array.array_phone_area_str);
        final String[] areacode = getResources().getStringArray(R.array.array_phone_area_code);
        ArrayAdapter spinnerAdapter = new ArrayAdapter(ActivityLoginCode.this, R.layout.layout_spinner_tx, area);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedArea = (String) ((ArrayAdapter) parent.getAdapter()).getItem(position);
                // The adapter was built from area, so the item at a position equals
                // area[position]; countryCode then takes the code at that index, for example
                // position 0 gives areacode[0].
                if (selectedArea.equals(area[position])) {
                    countryCode = areacode[position];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry(Context context) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes come from ActivityLoginCode2, which was launched with request code 11. A
        // result of 12 is relayed to this screen's caller. A result of 11 runs login-success
        // handling and the IM reconnect before this screen also returns 11. Any other code leaves
        // this screen open.
        if (resultCode == 12) {
            setResult(12);
            finish();
        }else if (resultCode == 11){
            ApiHttpAssistHelper.handleLoginSuccess(this);
            loginImAgain();
            setResult(11);
            finish();
        }
    }

    // Resets the IM state and logs in to IM again
    private void loginImAgain() {
        // The start time is used only to log how many milliseconds the IM check took.
        final long startTime = System.currentTimeMillis();
        // The session flag and stored IM user are cleared and the token is refreshed from ImAssist
        // before checkLoginIm runs. The flag goes back to true only in onSuccess, so after a
        // failure it stays false.
        ImSingleton.setSessionFlag(false);
        ImSingleton.saveLoginImUser(null);
        ImSingleton.saveToken(ImAssist.getToken(this));
        ImAssist.checkLoginIm(this, new ImAssist.ImCallBack() {
            @Override
            public void onSuccess() {
                ImSingleton.setSessionFlag(true);
                Log.i("当前时间: ", "onSuccess: " + (System.currentTimeMillis() - startTime));
            }

            @Override
            public void onFailure() {
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_ok, R.id.tv_register, R.id.tv_login_with_password})
    public void onViewClicked(View view) {
        // Only iv_back and tv_ok have cases here; back finishes with RESULT_OK.
        switch (view.getId()) {
            case R.id.iv_back:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_ok:
                submitPhoneNumber();
                break;
        }
    }

    private void submitPhoneNumber() {
        // Input made only of whitespace counts as empty: a hint toast is shown and no request is
        // started.
        if (StringUtils.isEmpty(etNum.getText().toString().trim())) {
            MyToastUtils.showToast(this, getResources().getString(R.string.str_tip_phone));
            return;
        }
        // The loading dialog opened here is closed by the callback that ends the flow, in
        // checkPhoneRegistered or in showRegisterDialog.
        showLoadingDialog("");
        checkPhoneRegistered();
    }

    private void checkPhoneRegistered() {
        ApiHttpHelper.getInstance().checkPhoneStatus(etNum.getText().toString().trim(), (new RequestCallBack() {
            @Override
            public void onSuccess(Object obj, String msg, long success) {
                TgzyHttpResponse response = (TgzyHttpResponse) obj;
                // A non-empty token in the response is stored before the status is checked,
                // whatever that status turns out to be.
                if (StringUtils.isNotEmpty(response.getToken())) {
                    SPAssistUtils.saveToken(ActivityLoginCode.this, response.getToken());
                }
                if (response.getStatus() == GlobalVar.RESULT_PHONE_UN_REGISTER) {
                    dismissLoadingDialog();
                    MyToastUtils.showToast(ActivityLoginCode.this, "手机号未注册");
                } else if (response.getStatus() == GlobalVar.RESULT_PHONE_REGISTER) {
                    showRegisterDialog();
                } else {
                    dismissLoadingDialog();
                    MyToastUtils.showToast(ActivityLoginCode.this, "未知错误");
                }
            }

            // Both failure paths close the dialog and show a string-resource toast: one for a
            // status error from the server, the other for a failed call.
            @Override
            public void onStatusError(long status, String msg) {
                dismissLoadingDialog();
                MyToastUtils.showToast(ActivityLoginCode.this, R.string.str_get_data_empty);
            }

            @Override
            public void onCallError(Call call, String error) {
                dismissLoadingDialog();
                MyToastUtils.showToast(ActivityLoginCode.this, R.string.str_get_data_failure);
            }
        }));
    }

    // Sends the SMS code and then opens the code input screen
    private void showRegisterDialog() {
        // The code is sent with type "LOGIN_REGISTER" and an empty fourth argument. onYes only
        // closes the dialog. onNo closes it and opens ActivityLoginCode2 with the selected
        // countryCode and the trimmed number under request code 11, whose result comes back to
        // onActivityResult.
        ApiHttpAssistHelper.sendSmsCode(this,
                etNum.getText().toString().trim(),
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
                        ActivityLoginCode2.launchForResult(ActivityLoginCode.this, countryCode,etNum.getText().toString().trim(), 11);
                    }
                });
    }

}
