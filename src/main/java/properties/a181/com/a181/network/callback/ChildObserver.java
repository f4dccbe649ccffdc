package properties.a181.com.a181.network.callback;

import android.util.Log;

import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.model.Callback;

import rx.Subscriber;

/**
 * Observer of the RetrofitService calls. Subclasses keep the emitted ApiResult in onNext (or
 * onData) and read it in onCompleted (or onFinish). The type argument names what the call emits;
 * the values arrive as Object, so subclasses override onNext(Object).
 * A not-logged-in answer is sent to the callback's onWarning, and a failed request (no answer,
 * or an HTTP error) to its onFailure.
 */
public class ChildObserver<T> extends Subscriber<Object> {
    private Callback callback;

    public ChildObserver(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onCompleted() {
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ss", "onError" + e);
        if (callback != null) {
            callback.onFailure(GlobalVar.ERROR_MSG, -1);
        }
    }

    @Override
    public void onNext(Object o) {
        if (callback != null && o instanceof ApiResult
                && GlobalVar.NOT_LOGIN_STR.equals(((ApiResult) o).getStatus())) {
            callback.onWarning(((ApiResult) o).getMessage(), GlobalVar.NOT_LOGIN);
        }
        onData(o);
    }

    public void onFinish() {
    }

    public void onData(Object o) {
    }
}
