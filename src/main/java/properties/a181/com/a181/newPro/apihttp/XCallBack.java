/*
 * Adapts a Retrofit callback to RequestCallBack for responses wrapped in TgzyHttpResponse. An HTTP
 * 200 response with a body whose status matches either OK constant is logged as JSON, and its obj
 * goes to onSuccess. Any other envelope status, and any non-200 code, goes to onCallError. A
 * missing body reports onStatusError with code 200 and the message "暂无数据".
 */
package properties.a181.com.a181.newPro.apihttp;

import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import properties.a181.com.a181.newPro.utils.MyGsonUtils;
import properties.a181.com.a181.newPro.utils.MyLogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class XCallBack<T> implements Callback<T> {
    RequestCallBack callBack;
    public XCallBack(RequestCallBack callBack){
        this.callBack = callBack;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.code() == 200) {
            if (response.body() != null) {
                // The cast requires the body to be a TgzyHttpResponse; any other body type throws
                // ClassCastException at this point.
                TgzyHttpResponse tgzyHttpResponse = (TgzyHttpResponse) response.body();
                if (tgzyHttpResponse != null) {
                    //响应成功
                    if(tgzyHttpResponse.getStatus() == ApiHttpHelper.STATUS_OK||tgzyHttpResponse.getStatus() == ApiHttpHelper.STATUS_OK_ALT){
                        MyLogUtils.logInfo(MyGsonUtils.getInstance().toJson(tgzyHttpResponse));
                        // onSuccess receives the HTTP reason phrase and code 200, not the
                        // envelope's msg or status.
                        callBack.onSuccess(tgzyHttpResponse.getObj(),response.message(),response.code());
                    }else{
                        //接口返回的错误信息
                        callBack.onCallError(call,tgzyHttpResponse.getMsg());
                    }
                }else{
                    callBack.onStatusError(response.code(),"暂无数据");
                }
            }else{
                callBack.onStatusError(response.code(),"暂无数据");
            }
        }else{
            //非200的返回都扔出去
            callBack.onCallError(call,response.message());
        }

    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Transport failures reach onCallError with the throwable's message, which can be null.
        callBack.onCallError(call,t.getMessage());
    }
}
