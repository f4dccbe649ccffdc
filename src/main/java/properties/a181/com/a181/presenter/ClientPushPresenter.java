/*
 * Forwards client detail, client list and business-house requests to ClientPushModel without
 * showing loading. Every result goes to the view after the base class has handled it.
 * Integer-coded results are shown with status 0 whatever their code, while tagged results keep
 * their key.
 */
package properties.a181.com.a181.presenter;

import properties.a181.com.a181.base.XBasePresenter;
import properties.a181.com.a181.contract.ClientPushContract;
import properties.a181.com.a181.model.ClientPushModel;

public class ClientPushPresenter extends XBasePresenter<ClientPushContract.View, ClientPushModel> implements ClientPushContract.Presenter {
    public void loadClientDetail(long id) {
        model.loadClientDetail(id);
    }

    public void loadClientList(int pageSize, int pageNumber) {
        model.loadClientList(pageSize, pageNumber);
    }

    @Override
    public void onFailure(String msg, int code) {
        // Every callback here checks view for null, so results are dropped while view is null.
        if(view != null) {
            view.hideLoading();
            view.showMessage(msg, "" + code);
        }
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
    }

    @Override
    public void onResult(Object res, int code) {
        super.onResult(res, code);
        if(view != null) {
            view.showStatus(res, 0);
            view.hideLoading();
        }
    }

    @Override
    public void onTaggedResult(Object res, String key) {
        super.onTaggedResult(res, key);
        if(view != null) {
            view.showResult(res, key);
            view.hideLoading();
        }
    }

    public void loadBusinessHouses(int pageSize, int pageNumber, String type, String keyword) {
        model.loadBusinessHouses(pageSize, pageNumber, type, keyword);
    }
}
