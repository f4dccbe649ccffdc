/*
 * Observer for removing a collected item: onResponse stores the response on the shared model, and
 * onFinished reads it back. Success with an OK status reports a null result under the tag
 * "delCollected", and anything else goes to onFailure with the message and the status parsed as an
 * int.
 */
package properties.a181.com.a181.base;

import android.util.Log;

import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.network.callback.NewChildObserver;

class DeleteCollectedFromServer extends NewChildObserver {
    XBaseCollectionModel model;

    protected DeleteCollectedFromServer() {

        super(null, null);
    }

    @Override
    public void onFinished() {
        super.onFinished();
        if (model.apiResult.isSuccess() && model.apiResult.getStatus().equals(GlobalVar.RESULT_OK_STR)) {//请求成功
            Log.e("ss", "" + String.valueOf(model.apiResult.getObj()));
            model.callback.onTaggedResult(null, "delCollected");
        }
        else {//请求成功,但是失败
            Log.e("ss", "singIn" + model.apiResult.getStatus());
            model.callback.onFailure(model.apiResult.getMessage(), Integer.parseInt(model.apiResult.getStatus()));
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onResponse(Object obj) {
        super.onResponse(obj);
        // onFinished depends on this having run first, and the next response overwrites the stored
        // result.
        model.apiResult = (ApiResult) obj;
    }
}
