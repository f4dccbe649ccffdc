/*
 * Abstract callback with three outcomes: success with a payload, message and code; a status error;
 * and a call-level error.
 */
package properties.a181.com.a181.newPro.apihttp;

import retrofit2.Call;

public abstract class RequestCallBack<T> {

    public abstract void onSuccess(T data, String msg,long code);

    public abstract void onStatusError(long status,String msg);

    public abstract void onCallError(Call call,String msg);
}
