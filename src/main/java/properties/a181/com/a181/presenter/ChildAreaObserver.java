/*
 * Observes an area request for a BookPresenter. It stores the result in the presenter's shared
 * apiResult field and, once the stream completes with a successful result, converts it to a
 * List<Area> for showAreas.
 */
package properties.a181.com.a181.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.Area;

import rx.Observer;

class ChildAreaObserver implements Observer<ApiResult> {
   /**
    * Must point at a BookPresenter before any callback arrives, since every callback except
    * onError reads or writes through it.
    */
   BookPresenter presenter;

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        Log.e("ss",e.toString());
    }

    @Override
    public void onCompleted() {
        if(presenter.apiResult!=null){
            Gson gson = new Gson();
            if(presenter.apiResult.isSuccess()){
                Log.e("ss","getChildAreaCompleted");
                List<Area> areas = gson.fromJson(gson.toJson(presenter.apiResult.getObj()),new TypeToken<List<Area>>(){}.getType());
                presenter.houseListView.showAreas(areas);
            }else {
                Log.e("ss","getAreaonerror");
            }
        }
    }

    @Override
    public void onNext(ApiResult apiResult) {
        presenter.apiResult = apiResult;

    }
}
