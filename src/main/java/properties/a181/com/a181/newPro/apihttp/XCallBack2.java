/*
 * Works like XCallBack, but passes the whole TgzyHttpResponse to onSuccess without checking its
 * status, so receivers inspect the status themselves. A missing body reports onStatusError with
 * code 200 and an empty message. Non-200 responses and transport failures go to onCallError.
 */
package properties.a181.com.a181.newPro.apihttp;

import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class XCallBack2<T> implements Callback<T> {
    RequestCallBack callBack;
    public XCallBack2(RequestCallBack callBack){
        this.callBack = callBack;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.code() == 200) {
            if (response.body() != null) {
                TgzyHttpResponse tgzyHttpResponse = (TgzyHttpResponse) response.body();
                if (tgzyHttpResponse != null) {
                    //响应成功
                    callBack.onSuccess(tgzyHttpResponse,response.message(),response.code());
                }else{
                    callBack.onStatusError(tgzyHttpResponse.getStatus(),tgzyHttpResponse.getMsg());
                }
            }else{
                callBack.onStatusError(response.code(),"");
            }
        }else{
            //非200的返回都扔出去
            callBack.onCallError(call,response.message());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Ends the same way as a non-200 response: onCallError, here with the throwable's message.
        callBack.onCallError(call,t.getMessage());
    }
}
