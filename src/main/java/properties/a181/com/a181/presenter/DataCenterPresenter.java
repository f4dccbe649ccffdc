/*
 * Loads the data-center overview, one data detail and building searches through DataCenterModel.
 * Every result goes to the view after the base class sees it, with its integer code or key
 * unchanged. Only refresh and loadData show loading first; loadBuildings does not.
 */
package properties.a181.com.a181.presenter;

import properties.a181.com.a181.base.XBasePresenter;
import properties.a181.com.a181.contract.DataCenterContract;
import properties.a181.com.a181.entity.BuildingAppCriteria;
import properties.a181.com.a181.model.DataCenterModel;

public class DataCenterPresenter extends XBasePresenter<DataCenterContract.View, DataCenterModel> implements DataCenterContract.Presenter {
    public void loadData(long id) {
        view.showLoading();
        model.loadDataDetail(id);
    }

    public void refresh() {
        view.showLoading();
        model.loadDataCenter();
    }

    @Override
    public void onFailure(String msg, int code) {
        // Each callback checks view for null, so nothing is shown while view is null.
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
            view.showStatus(res, code);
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

    public void loadBuildings(BuildingAppCriteria criteria) {
        model.searchHouses(criteria);
    }
}
