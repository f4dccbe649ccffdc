package properties.a181.com.a181.presenter;

import properties.a181.com.a181.base.XBasePresenter;
import properties.a181.com.a181.contract.MyFragmentContract;
import properties.a181.com.a181.model.MyFragmentModel;

public class MyFragmentPresenter extends XBasePresenter<MyFragmentContract.View, MyFragmentModel> implements MyFragmentContract.Presenter {

    /**
     * The signed-in user's counts, adverts and profile, reported as "detail".
     */
    public void loadUserInfo() {
        model.loadMyDetail();
    }

    /**
     * Signs out on the server; the screen clears its session on "logout".
     */
    public void logout() {
        view.showLoading();
        model.logout();
    }

    @Override
    public void onTaggedResult(Object res, String key) {
        if (view != null) {
            view.hideLoading();
            view.showResult(res, key);
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        if (view != null) {
            view.hideLoading();
            view.showError(msg);
        }
    }
}
