/*
 * Handles a request's response on behalf of ActivityLoginCode2. A non-empty token is saved, and an
 * OK status triggers the activity's resendSms. Any other outcome closes the loading dialog and
 * shows a toast.
 */
package properties.a181.com.a181.newPro.activity;

import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.newPro.apihttp.RequestCallBack;
import properties.a181.com.a181.newPro.utils.SPAssistUtils;
import properties.a181.com.a181.newPro.utils.StringUtils;
import properties.a181.com.a181.utils.MyToastUtils;

import retrofit2.Call;

class ActivityLoginCode2ResultCallBack extends RequestCallBack {
    /**
     * Must be assigned before any callback fires, since every method dereferences it.
     */
    ActivityLoginCode2 activity;

    @Override
    public void onSuccess(Object obj, String msg, long success) {
        TgzyHttpResponse response = (TgzyHttpResponse) obj;
        if (StringUtils.isNotEmpty(response.getToken())) {
            SPAssistUtils.saveToken(activity, response.getToken());
        }
        // On OK the loading dialog stays open, because resendSms's own callbacks close it.
        if (response.getStatus() == GlobalVar.RESULT_OK) {
            activity.resendSms();
        } else {
            MyToastUtils.showToast(activity, response.getMsg());
            activity.dismissLoadingDialog();
        }
    }

    @Override
    public void onStatusError(long status, String msg) {
        activity.dismissLoadingDialog();
        MyToastUtils.showToast(activity, R.string.str_get_data_empty);
    }

    @Override
    public void onCallError(Call call, String error) {
        activity.dismissLoadingDialog();
        MyToastUtils.showToast(activity, R.string.str_get_data_failure);
    }
}
