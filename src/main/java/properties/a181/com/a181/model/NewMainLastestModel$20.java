/*
 * Decodes the emitted result as a LoginImUserBean and passes it to the model's callback under the
 * tag "detail", with a separate path for the not-logged-in status. It extends NewChildObserver
 * rather than ChildObserver, but the result still goes from onNext to onCompleted through the
 * shared model.apiResult6 field.
 */
package properties.a181.com.a181.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.LoginImUserBean;
import properties.a181.com.a181.network.callback.NewChildObserver;

class NewMainLastestModel$20 extends NewChildObserver {
    NewMainLastestModel model;

    @Override
    public void onCompleted() {
        super.onCompleted();
        if (model.apiResult6.isSuccess()&&model.apiResult6.getStatus().equals(GlobalVar.RESULT_OK_STR)){
            Log.e("ss",""+model.apiResult6.getObj());
            Gson gson=new Gson();
            String json=gson.toJson((Object) model.apiResult6.getObj());
            LoginImUserBean imUserBean=null;
            try{
                imUserBean = gson.fromJson(json, new TypeToken<LoginImUserBean>() {}.b());
            } catch (Exception e) {
                model.callback13.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                return;
            }
            model.callback13.onTaggedResult(imUserBean, "detail");
        }else if (model.apiResult6.getStatus().equals(GlobalVar.NOT_LOGIN_STR)) {
            model.callback13.onFailure(GlobalVar.NOT_LOGIN_TOAST, GlobalVar.NOT_LOGIN);
        }  else {
            Log.e("ss","detail"+model.apiResult6.getStatus());
            model.callback13.onFailure(model.apiResult6.getMessage(), Integer.parseInt(model.apiResult6.getStatus()));
        }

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

    protected NewMainLastestModel$20() {
        super(null, null);
    }
}
