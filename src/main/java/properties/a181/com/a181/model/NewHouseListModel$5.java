/*
 * Observer that keeps each reply in model.apiResult and, on completion, converts an OK obj into a
 * PageSecond and reports it under "listAdd". A Gson error becomes onFailure with
 * GSON_CHANGE_ERROR, and a non-OK reply becomes onFailure with its message and numeric status.
 * model must be set before events arrive, and the reply field is shared with the other
 * NewHouseListModel$ observers.
 */
package properties.a181.com.a181.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.PageSecond;
import properties.a181.com.a181.network.callback.ChildObserver;

class NewHouseListModel$5 extends ChildObserver<ApiResult> {

	NewHouseListModel model;

	@Override
	public void onCompleted() {
		super.onCompleted();
		if (model.apiResult.isSuccess() && model.apiResult.getStatus()
				.equals(GlobalVar.RESULT_OK_STR)) {//获取二手房列表
			Log.i("ss", "" + model.apiResult.getObj());
			Gson gson = new Gson();
			String result = gson.toJson(model.apiResult.getObj());
			PageSecond p;
			try {
				p = gson.fromJson(result, new TypeToken<PageSecond>() {
				}.getType());
			} catch (Exception e) {
				model.callback.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
				return;
			}
			// A JSON null obj parses to a null PageSecond, which is still reported.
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

	protected NewHouseListModel$5() {
		super(null);
	}
}
