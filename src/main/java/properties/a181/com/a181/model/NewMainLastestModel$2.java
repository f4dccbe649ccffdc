/*
 * Decodes the emitted result as a list of HouseArea and passes it to the model's callback with
 * result code 1, or reports a failure. It also writes the shared model.apiResult6 field, but keeps
 * its own copy in result and reads only that copy in onCompleted. So another request that
 * overwrites the shared field between onNext and onCompleted does not change what this observer
 * reports.
 */
package properties.a181.com.a181.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.HouseArea;
import properties.a181.com.a181.network.callback.ChildObserver;

class NewMainLastestModel$2 extends ChildObserver<ApiResult>{
    NewMainLastestModel model;
    /**
     * Set only in onNext, and onCompleted dereferences it, so a stream that completes without
     * emitting throws NullPointerException at the success check.
     */
    private ApiResult result;

    @Override
    public void onCompleted() {
        super.onCompleted();
        if (result.isSuccess()&&result.getStatus().equals(GlobalVar.RESULT_OK_STR)){
            Log.e("ss",""+result.getObj());
            Gson gson=new Gson();
            String json=gson.toJson((Object) result.getObj());
            List<HouseArea> model1;
            try{
                //解析类型为List<HouseArea>
                model1=gson.fromJson(json, new TypeToken<List<HouseArea>>(){}.b());
            } catch (Exception e) {
                Log.e("ss","e.getMessage()"+e.getMessage());
                model.callback13.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                return;
            }
            model.callback13.onResult(model1,1);
        }else {
            Log.e("ss","singIn"+result.getStatus());
            model.callback13.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object apiResult) {
        super.onNext(apiResult);
        result= (ApiResult) apiResult;
        model.apiResult6= result;
    }

    protected NewMainLastestModel$2() {
        super(null);
    }
}
