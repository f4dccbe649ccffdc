/*
 * Stores each emitted ApiResult in the model's shared apiResult6 field and otherwise leaves
 * onNext, onCompleted and onError to ChildObserver, so it sends nothing to the model's callback
 * itself.
 */
package properties.a181.com.a181.model;

import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.network.callback.ChildObserver;

class NewMainLastestModel$19 extends ChildObserver<ApiResult> {
    NewMainLastestModel model;

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object apiResult) {
        super.onNext(apiResult);
        model.apiResult6= (ApiResult) apiResult;
    }

    protected NewMainLastestModel$19() {
        super(null);
    }
}
