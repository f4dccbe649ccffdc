/*
 * Observer that keeps each reply in the model's shared apiResult field. On completion it reports
 * an OK reply as null under "delCollected", and any other reply goes to onFailure with the message
 * and the status parsed as an int. model must be set before any event arrives.
 */
package properties.a181.com.a181.model;

import android.util.Log;

import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.network.callback.NewChildObserver;

class NewHouseListModel$15 extends NewChildObserver {

	NewHouseListModel model;

	@Override
	public void onCompleted() {
		super.onCompleted();
		if (model.apiResult.isSuccess() && model.apiResult.getStatus()
				.equals(GlobalVar.RESULT_OK_STR)) {
			Log.i("ss", "" + model.apiResult.getObj());
			model.callback.onTaggedResult(null, "delCollected");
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
		// Writes the shared model field, so onCompleted judges whichever reply any observer stored
		// there last.
		model.apiResult = (ApiResult) o;
	}

	protected NewHouseListModel$15() {
		super(null, null);
	}
}
