/*
 * Turns the emitted ApiResult into a MainHouseDetail and passes it to the model's callback with
 * result code 0, or reports a failure. onNext stores the result in the model's shared apiResult6
 * field and onCompleted reads it back from there. So model must be set before either method runs,
 * and onNext must run before onCompleted.
 */
package properties.a181.com.a181.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.MainHouseDetail;
import properties.a181.com.a181.network.callback.ChildObserver;

class NewMainLastestModel$1 extends ChildObserver<ApiResult>{
	NewMainLastestModel model;

	@Override
	public void onCompleted() {
		super.onCompleted();
		if (model.apiResult6.isSuccess()&&model.apiResult6.getStatus().equals(GlobalVar.RESULT_OK_STR)){
			Log.e("ss",""+model.apiResult6.getObj());
			Gson gson=new Gson();
			String json=gson.toJson((Object) model.apiResult6.getObj());
			MainHouseDetail model1;
			try{
				model1=gson.fromJson(json, new TypeToken<MainHouseDetail>(){}.b());
			} catch (Exception e) {
				Log.e("ss","e.getMessage()"+e.getMessage());
				model.callback13.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
				return;
			}
			model.callback13.onResult(model1,0);

		}else {
			Log.e("ss","singIn"+model.apiResult6.getStatus());
			// A status that is not a decimal integer makes Integer.parseInt throw here, and then
			// no onFailure is sent.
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

	protected NewMainLastestModel$1() {
		super(null);
	}
}
