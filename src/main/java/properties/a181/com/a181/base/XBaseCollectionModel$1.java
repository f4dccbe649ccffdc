/*
 * Observer for a collect request. onResponse stores the raw response on the shared model, and
 * onFinished then reads it back. On success with an OK status, the payload goes through Gson into
 * a Long that is reported under the tag "collectPut". A conversion error is reported with
 * GSON_CHANGE_ERROR, and any other result is reported as a failure whose code is the parsed
 * status.
 */
package properties.a181.com.a181.base;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.network.callback.NewChildObserver;

class CollectedFormServer extends NewChildObserver {
    XBaseCollectionModel model;

    protected CollectedFormServer() {
        super(null, null);
    }

    @Override
    public void onFinished() {
        super.onFinished();
        if (model.apiResult.isSuccess() && model.apiResult.getStatus().equals(GlobalVar.RESULT_OK_STR)) {//请求成功

            Log.e("ss", "" + String.valueOf(model.apiResult.getObj()));
            Gson gson = new Gson();
            // Serializing and then parsing converts the payload to Long whatever type it arrived
            // as; for example a number held as Double 5.0 comes back as Long 5.
            String jsonStr = gson.toJson(model.apiResult.getObj());

            Long bean = null;
            try {
                bean = (Long) gson.fromJson(jsonStr, new TypeToken<Long>() {
                }.getType());
            } catch (Exception e) {
                model.callback.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                return;
            }
            model.callback.onTaggedResult(bean, "collectPut");

        } else {//请求成功,但是失败
            Log.e("ss", "singIn" + model.apiResult.getStatus());
            // The status string has to be numeric here; a non-numeric status makes parseInt throw
            // NumberFormatException.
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
        model.apiResult = (ApiResult) obj;
    }
}
