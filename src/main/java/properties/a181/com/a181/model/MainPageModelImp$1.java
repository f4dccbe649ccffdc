/*
 * An Observer of ApiResult that copies each emitted result into the result field of its outer
 * MainPageModelImp. outer must be set before onNext runs, and errors are only logged.
 */
package properties.a181.com.a181.model;

import android.util.Log;

import com.google.gson.Gson;

import properties.a181.com.a181.entity.ApiResult;

import rx.Observer;

class MainPageModelImp$1 implements Observer<ApiResult> {
    MainPageModelImp outer;

    @Override
    public void onCompleted() {
        new Gson();
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ss", "listHouseonError");
    }

    @Override
    public void onNext(ApiResult result) {
        outer.result = result;
    }
}
