/*
 * Decodes the emitted result as an IndexShow and passes it to the model's callback with result
 * code 2, or reports a failure. onNext stores the result in the shared model.apiResult6 field and
 * onCompleted reads it back, so model must be set before either method runs.
 */
package properties.a181.com.a181.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.IndexShow;
import properties.a181.com.a181.network.callback.ChildObserver;

class NewMainLastestModel$3 extends ChildObserver<ApiResult>{
	NewMainLastestModel model;

	@Override
	public void onCompleted() {
		super.onCompleted();
		if (model.apiResult6.isSuccess()&&model.apiResult6.getStatus().equals(GlobalVar.RESULT_OK_STR)){
			Log.e("ss",""+model.apiResult6.getObj());
			Gson gson=new Gson();
			String json=gson.toJson((Object) model.apiResult6.getObj());
			IndexShow model1;
			try{
				model1=gson.fromJson(json, new TypeToken<IndexShow>(){}.b());
			} catch (Exception e) {
				Log.e("ss","e.getMessage()"+e.getMessage());
				model.callback13.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
				// This return is needed: without it, model1 would not be definitely assigned at
				// the onResult call below and the class would not compile.
				return;
			}
			model.callback13.onResult(model1,2);

		}else {
			Log.e("ss","singIn"+model.apiResult6.getStatus());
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

	protected NewMainLastestModel$3() {
		super(null);
	}
}
