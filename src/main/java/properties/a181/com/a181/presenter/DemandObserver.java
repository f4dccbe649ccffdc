/*
 * Observes a demand submission for a BookPresenter. It stores the result in the presenter's shared
 * apiResult and, on completion, tells the house-list view whether the submission succeeded.
 */
package properties.a181.com.a181.presenter;

import android.util.Log;

import properties.a181.com.a181.entity.ApiResult;

import rx.Observer;

class DemandObserver implements Observer<ApiResult> {
     BookPresenter presenter;

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();

        Log.e("ss", "sendDemand请求失败！！");
        Log.e("ss", e.toString());
        presenter.houseListView.onError("提交失败，请稍后重试");
    }

    @Override
    public void onCompleted() {
        Log.e("ss",""+String.valueOf(presenter.apiResult));
        // Reads whatever result was stored last in the presenter's apiResult, a field that other
        // observers also write.
        if(presenter.apiResult.isSuccess()){
            presenter.houseListView.showMessage("提交成功");
        }else {
            presenter.houseListView.onError("提交失败,请稍后重试");

        }
    }

    @Override
    public void onNext(ApiResult apiResult) {
        presenter.apiResult = apiResult;
    }
}
