/*
 * Observes an information request for a BookPresenter. onNext stores the detail in the presenter's
 * informationDetail, and onCompleted shows its information list; errors show a fixed message.
 */
package properties.a181.com.a181.presenter;

import android.util.Log;

import properties.a181.com.a181.entity.InformationDetail;

import rx.Observer;

class InformationObserver implements Observer<InformationDetail> {
      /**
       * Must refer to a BookPresenter whose houseListView is set before any callback arrives.
       */
      BookPresenter presenter;
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();

        Log.e("ss", "请求失败！！");
        Log.e("ss", e.toString());
        presenter.houseListView.onError("请求失败！！");
    }

    @Override
    public void onCompleted() {
        presenter.houseListView.showHouses(presenter.informationDetail.getInformationList());
    }

    @Override
    public void onNext(InformationDetail informationDetail) {
        presenter.informationDetail = informationDetail;

    }
}
