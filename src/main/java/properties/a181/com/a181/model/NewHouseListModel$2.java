/*
 * Observer that stores each reply in the model's shared apiResult. On completion it turns an OK
 * obj into a Page by writing it to JSON text and reading that back, then reports the Page under
 * "listAdd". A Gson failure reports GSON_CHANGE_ERROR with the exception message. Any other reply
 * goes to onFailure with the status parsed as an int. The model field must be assigned before any
 * event, since every handler dereferences it.
 */
package properties.a181.com.a181.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.Page;
import properties.a181.com.a181.network.callback.ChildObserver;

/**
 * Events arrive in order: onNext writes model.apiResult, then onCompleted reads it, and after
 * onError onCompleted does not run.
 */
class NewHouseListModel$2 extends ChildObserver<ApiResult> {
	
	NewHouseListModel model;

	@Override
	public void onCompleted() {
		super.onCompleted();
		if (model.apiResult.isSuccess() && model.apiResult.getStatus()
				.equals(GlobalVar.RESULT_OK_STR)) {
			Log.i("ss", "" + model.apiResult.getObj());
			Gson gson = new Gson();
			String result = gson.toJson(model.apiResult.getObj());
			Page p;
			try {
				p = gson.fromJson(result, new TypeToken<Page>() {
				}.getType());
			} catch (Exception e) {
				model.callback.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
				return;
			}
			model.callback.onTaggedResult(p, "listAdd");
		} else {
			Log.i("ss", "singIn" + model.apiResult.getStatus());
			model.callback.onFailure(model.apiResult.getMessage(),
					Integer.parseInt(model.apiResult.getStatus()));
		}
	}

	@Override
	public void onError(Throwable throwable) {
		super.onError(throwable);
	}

	@Override
	public void onNext(Object o) {
		super.onNext(o);
		model.apiResult = (ApiResult) o;
	}

	protected NewHouseListModel$2() {
		super(null);
	}
}
