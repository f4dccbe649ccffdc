package properties.a181.com.a181.network.callback;

import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.model.Callback;

/**
 * ChildObserver whose callers also hand over the model's current result; subclasses keep the
 * emitted ApiResult in onNext (or onResponse) and read it in onCompleted (or onFinished). The
 * handed-over result is the value at subscription time and is not used here.
 */
public class NewChildObserver<T> extends ChildObserver<T> {

    public NewChildObserver(Callback callback, ApiResult result) {
        super(callback);
    }

    @Override
    public void onFinish() {
        onFinished();
    }

    @Override
    public void onData(Object o) {
        onResponse(o);
    }

    public void onFinished() {
    }

    public void onResponse(Object o) {
    }
}
