/*
 * Decodes the emitted result as a MainSecondHouseDetail and passes it to the model's callback with
 * result code 3, or reports a failure. The result goes from onNext to onCompleted through the
 * shared model.apiResult6 field, so model must be set first and onNext must come before
 * onCompleted.
 */
package properties.a181.com.a181.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.MainSecondHouseDetail;
import properties.a181.com.a181.network.callback.ChildObserver;

class NewMainLastestModel$4 extends ChildObserver<ApiResult>{
	NewMainLastestModel model;

	@Override
	public void onCompleted() {
		super.onCompleted();
		if (model.apiResult6.isSuccess()&&model.apiResult6.getStatus().equals(GlobalVar.RESULT_OK_STR)){
			Log.e("ss",""+model.apiResult6.getObj());
			Gson gson=new Gson();
			String json=gson.toJson((Object) model.apiResult6.getObj());
			MainSecondHouseDetail model1;
			try{
				model1=gson.fromJson(json, new TypeToken<MainSecondHouseDetail>(){}.b());
			} catch (Exception e) {
				Log.e("ss","e.getMessage()"+e.getMessage());
				model.callback13.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
				return;
			}
			model.callback13.onResult(model1,3);

		}else {
			Log.e("ss","singIn"+model.apiResult6.getStatus());
			// Both a false isSuccess() and a non-OK status end here, and the status text becomes
			// the failure code; for example, a status of "500" is sent as code 500.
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

	protected NewMainLastestModel$4() {
		super(null);
	}
}
