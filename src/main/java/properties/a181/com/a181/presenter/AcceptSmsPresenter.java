package properties.a181.com.a181.presenter;

import android.content.Context;
import android.util.Log;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.base.XNewBasePresenter;
import properties.a181.com.a181.contract.AcceptSmsContract;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.User;
import properties.a181.com.a181.model.AcceptSmsModel;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.service.download.MD5Util;
import properties.a181.com.a181.utils.CommonUtils;

/**
 * Handles SMS-code sign-up, setting the new account's password, password login and password
 * reset. Results come back through onTaggedResult by string key and through onResult by integer
 * code.
 */
public class AcceptSmsPresenter extends XNewBasePresenter<AcceptSmsContract.View, AcceptSmsModel> implements AcceptSmsContract.Presenter {

    public void submitSmsCode(String account, String password, String smsCaptcha, String mobileHome) {
        // Reads the token that onResult stores under "tokenSms" for code 0. If no SMS
        // code was sent first, an empty string goes to signUp.
        String tokenRes = (String) AppSharePreferenceMgr.getValue((Context) view, "tokenSms", "");
        view.showLoading();

        CommonUtils.getVersionCode(((Context) view).getApplicationContext());
        // The terminal code is the device MD5 wrapped as "Android(<md5>)".
        String terminalCode = "Android(" + MD5Util.getDeviceMd5(((Context) view).getApplicationContext()) + ")";

        model.signUp(account, password, smsCaptcha, tokenRes, mobileHome, terminalCode, "");
    }

    public void sendSmsCode(String mobile, String smsKey, String mobileHome) {
        view.showLoading();
        model.sendSmsCode(mobile, smsKey, mobileHome);
    }

    @Override
    public void onWarning(String msg, int code) {
        super.onWarning(msg, code);
    }

    public void sendTokenRequest(String password, String account, int from) {
        // Reads "token", which onResult writes for codes 1 and 2 and onNetworkError
        // removes.
        String tokenRes = (String) AppSharePreferenceMgr.getValue((Context) view, "token", "");

        view.showLoading();
        model.registerResetPassword(password, account, tokenRes);
    }

    public void login(String account, String password, String smsCaptcha, String token, String method, String mobileHome) {
        view.showLoading();
        model.loginWithPassword(account, password, smsCaptcha, token, method, mobileHome);
    }

    @Override
    public void onTaggedResult(Object res, String key) {
        if (view != null) {
            view.hideLoading();
        }

        // Only "login", "forget" and "exist" are acted on; any other key only hides loading. For
        // "login", nickname and photo are cached under "nikeName" and "personPic" when
        // StringUtils.isNotEmpty accepts them.
        if (key.equals("login")) {
            Log.e("ss", "login" + key);
            User user = (User) res;
            if (user != null) {
                if (StringUtils.isNotEmpty(user.getNickName())) {
                    AppSharePreferenceMgr.putValue((Context) view, "nikeName", user.getNickName());
                }
                if (StringUtils.isNotEmpty(user.getPhoto())) {
                    AppSharePreferenceMgr.putValue((Context) view, "personPic", user.getPhoto());
                }
            }
        } else if (key.equals("forget")) {
            view.showResult(res, key);
        } else if (key.equals("exist")) {
            view.showResult(res, key);
        }
    }

    @Override
    public void onResult(Object result, int code) {
        Log.e("ss", "callBackOnSuccess" + code);
        // Code 0 stores the SMS token used by submitSmsCode and submitWithToken. Codes 1 and 2
        // store the login token under "token". Code 2 only hides loading when result is null.
        if (code == 0) {
            Log.e("ss", "token" + result);
            if (StringUtils.isNotEmpty((CharSequence) result)) {
                Log.e("ss", "存进去" + result);
                AppSharePreferenceMgr.putValue((Context) view, "tokenSms", result);
            }
            view.hideLoading();
            view.showStatus(result, 0);
        } else if (code == 1) {
            if (StringUtils.isNotEmpty((CharSequence) result)) {
                AppSharePreferenceMgr.putValue((Context) view, "token", result);
            }
            view.showMessage("注册成功", "");
            view.hideLoading();
            view.showStatus(result, 1);
        } else if (code == 2) {
            view.hideLoading();
            if (result != null) {
                AppSharePreferenceMgr.putValue((Context) view, "token", result);
                view.showMessage("登陆成功", "");
                view.showStatus(result, 2);
            }
        } else if (code == 3) {
            User user = (User) result;
            if (user != null) {
                view.showStatus(user, 3);
            } else {
                view.showMessage("获取不到该用户信息", "");
            }
        } else if (code == 4) {
            view.showStatus(null, 4);
        }

    }

    @Override
    public void onFailure(String msg, int code) {
        // NOT_LOGIN gets an extra label before the code. Every other code is shown as its bare
        // number.
        if (code == GlobalVar.NOT_LOGIN) {
            view.showMessage(msg, "该用户未登录" + code);
        } else {
            view.showMessage(msg, code + "");
        }
        view.hideLoading();
    }

    @Override
    public void onNetworkError() {
        super.onNetworkError();
        // After a network error the stored "token" is dropped, so the next sendTokenRequest sends
        // an empty token.
        AppSharePreferenceMgr.removeValue((Context) view, "token");
    }

    public void submitRequest(String captcha, String token) {
        model.forgetPassword(captcha, token);
    }

    public void submitWithToken(String password, String account, String smsCaptcha) {
        // Reads the same "tokenSms" value that code 0 stores, so an SMS code must have been
        // requested first.
        String tokenSms = (String) AppSharePreferenceMgr.getValue((Context) view, "tokenSms", "");

        view.showLoading();
        model.retrievePassword(password, account, tokenSms, smsCaptcha);
    }

}
