/*
 * Takes the "content" field from the emitted result's object, decodes it as a list of
 * LeaseMainHouse and passes it to the model's callback under the tag "newMainLeaseHouse". The
 * result goes from onNext to onCompleted through the shared model.apiResult6 field, so onNext must
 * run first and model must be set. Three kinds of failure are reported: a non-OK result with its
 * parsed status, a JSON shape error, and a Gson binding error. The last two use GSON_CHANGE_ERROR.
 */
package properties.a181.com.a181.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.LeaseMainHouse;
import properties.a181.com.a181.network.callback.ChildObserver;

class NewMainLastestModel$18 extends ChildObserver<ApiResult>{
    NewMainLastestModel model;

    @Override
    public void onCompleted() {
        super.onCompleted();
        if (model.apiResult6.isSuccess()&&model.apiResult6.getStatus().equals(GlobalVar.RESULT_OK_STR)){
            //ApiResult   LeaseMainHouse
            Gson gson=new Gson();
            String json=gson.toJson((Object) model.apiResult6.getObj());
            JSONObject jsonObject= null;
            try {
                // If getObj() serializes to something other than a JSON object, such as the text
                // "null" for a null obj, this constructor throws JSONException and the outer catch
                // reports it.
                jsonObject = new JSONObject(json);
                // getString returns an array value as its JSON text, which Gson then parses. A
                // missing "content" throws JSONException, which is reported to the callback as a
                // failure.
                String content=jsonObject.getString("content");
                if (StringUtils.b(content)){
                    List<LeaseMainHouse> newMainLease;
                    try{
                        newMainLease=gson.fromJson(content, new TypeToken<List<LeaseMainHouse>>(){}.b());
                    } catch (Exception e) {
                        Log.e("ss","e.getMessage()"+e.getMessage());
                        model.callback13.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                        return;
                    }
                    // loadLeaseHouses uses this tag too, with a HouseListBean of LeaseRecordsBean
                    // as the payload.
                    model.callback13.onTaggedResult(newMainLease, "newMainLeaseHouse");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                model.callback13.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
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

    protected NewMainLastestModel$18() {
        super(null);
    }
}
