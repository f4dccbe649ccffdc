/*
 * Decodes the emitted result as a list of NewMainHouse and passes it to the model's callback under
 * the tag "newMainSecondHouse", or reports a failure. onNext stores the result in the shared
 * model.apiResult6 field and onCompleted reads it back, so model must be set first and onNext must
 * run before onCompleted.
 */
package properties.a181.com.a181.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.NewMainHouse;
import properties.a181.com.a181.network.callback.ChildObserver;

class NewMainLastestModel$17 extends ChildObserver<ApiResult> {
    NewMainLastestModel model;

    @Override
    public void onCompleted() {
        super.onCompleted();
        if (model.apiResult6.isSuccess()&&model.apiResult6.getStatus().equals(GlobalVar.RESULT_OK_STR)){
            Gson gson=new Gson();
            String json=gson.toJson((Object) model.apiResult6.getObj());
            // When StringUtils.b(json) is false, the callback receives neither a result nor a
            // failure.
            if (StringUtils.b(json)){
                List<NewMainHouse> newMainLease;
                try{
                    newMainLease=gson.fromJson(json, new TypeToken<List<NewMainHouse>>(){}.b());
                } catch (Exception e) {
                    Log.e("ss","e.getMessage()"+e.getMessage());
                    model.callback13.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                    return;
                }
                // loadUsedHouses sends a HomeUsedHouseBean under this same tag, so a listener for
                // it can receive either payload type.
                model.callback13.onTaggedResult(newMainLease, "newMainSecondHouse");
            }
        }else {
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

    protected NewMainLastestModel$17() {
        super(null);
    }
}
