/*
 * Screen-level helpers around the HTTP layer. login and sendSmsCode each start one request, store
 * any returned token in shared preferences, toast failures and call one of the OnYNListener's two
 * methods on the main thread. changeDataAnalysisAmount forwards to ApiHttpHelper without a
 * listener, and handleLoginSuccess hands off to DisplayUtil.
 */
package properties.a181.com.a181.newPro.apihttp;

import android.app.Activity;

import com.lornevex.httpprotocol.ApiEnvironmentConfig;
import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.manager.DataManager;
import properties.a181.com.a181.newPro.bean.BeanLogin;
import properties.a181.com.a181.newPro.inter.OnYNListener;
import properties.a181.com.a181.newPro.utils.DisplayUtil;
import properties.a181.com.a181.newPro.utils.SPAssistUtils;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.utils.MyToastUtils;

import retrofit2.Call;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ApiHttpAssistHelper {

    //流量分析统计
    public static void changeDataAnalysisAmount(int type, int dataId, String dateType) {
        String baseUrl = ApiEnvironmentConfig.getBaseUrl();
        baseUrl = type == 0 ? baseUrl + "" : baseUrl;
        // Fire-and-forget: ApiHttpHelper only logs the outcome, so nothing reaches the caller.
        ApiHttpHelper.getInstance().changeDataAnalysisAmount(baseUrl, dataId, dateType);
    }

    //登录: onNo when signed in (the token stored), onYes with the server's message otherwise
    public static void login(final Activity activity, BeanLogin beanLogin, final OnYNListener listener) {
        // DataManager.login gives an rx stream. The request runs on the io scheduler and the
        // result is observed on the main thread, so the toasts and listener calls below run on the
        // main thread.
        new DataManager().login(beanLogin.getAccount(), beanLogin.getPassword(), beanLogin.getSmsCaptcha(),
                beanLogin.getToken(), beanLogin.getMethod(), beanLogin.getMobileHome())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResult>() {
                    @Override
                    public void call(ApiResult result) {
                        // Both checks must pass. A result flagged successful but with a status
                        // other than GlobalVar.RESULT_OK_STR still takes the failure branch and
                        // shows the server's message.
                        if (result.isSuccess() && GlobalVar.RESULT_OK_STR.equals(result.getStatus())) {
                            // The token is written twice, under the key "token" through
                            // AppSharePreferenceMgr and through SPAssistUtils.saveToken, and both
                            // writes happen before the listener runs, so the listener's code can
                            // already read it.
                            AppSharePreferenceMgr.putValue(activity, "token", result.getToken());
                            SPAssistUtils.saveToken(activity, result.getToken());
                            listener.onNo();
                        } else {
                            MyToastUtils.showToast(activity, result.getMessage());
                            listener.onYes();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A thrown error shows the generic failure string instead of a server
                        // message, and the listener still gets onYes.
                        MyToastUtils.showToast(activity, R.string.str_get_data_failure);
                        listener.onYes();
                    }
                });
    }

    //发送短信验证码: onNo once sent (the flow token kept), onYes otherwise
    public static void sendSmsCode(final Activity activity, String phone, String type, String areaCode, final OnYNListener listener) {
        ApiHttpHelper.getInstance().sendSmsCode(phone, type, areaCode, new RequestCallBack() {
            @Override
            public void onSuccess(Object obj, String msg, long code) {
                // The cast assumes the object handed over here is the TgzyHttpResponse itself. The
                // status is compared numerically with GlobalVar.RESULT_OK, unlike the string check
                // in login.
                TgzyHttpResponse response = (TgzyHttpResponse) obj;
                if (response.getStatus() == GlobalVar.RESULT_OK) {
                    SPAssistUtils.saveSmsToken(activity, response.getToken());
                    listener.onNo();
                } else {
                    MyToastUtils.showToast(activity, response.getMsg());
                    listener.onYes();
                }
            }

            @Override
            public void onStatusError(long status, String msg) {
                // onStatusError and onCallError ignore the msg they receive and show fixed
                // strings; either way the listener gets onYes.
                MyToastUtils.showToast(activity, R.string.str_get_data_empty);
                listener.onYes();
            }

            @Override
            public void onCallError(Call call, String msg) {
                MyToastUtils.showToast(activity, R.string.str_get_data_failure);
                listener.onYes();
            }
        });
    }

    //登录成功后: the first-login dialog or the notification tip
    public static void handleLoginSuccess(Activity activity) {
        DisplayUtil.showNotificationOrDialog(activity);
    }
}
