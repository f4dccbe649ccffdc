/*
 * Forwards the news screens' requests to the model and returns each answer to the view: types,
 * list, detail and collection. Only the detail request shows the loading indicator. Both callbacks
 * hide the indicator and do nothing once the view is gone.
 */
package properties.a181.com.a181.presenter;

import properties.a181.com.a181.base.XBasePresenter;
import properties.a181.com.a181.contract.ZixunContract;
import properties.a181.com.a181.entity.BuildingAppCriteria;
import properties.a181.com.a181.model.ZixunModel;

public class ZixunPresenter extends XBasePresenter<ZixunContract.View, ZixunModel> implements ZixunContract.Presenter {

    /**
     * News types, reported as "type".
     */
    public void loadNewsTypes() {
        model.loadNewsType();
    }

    public void loadNewsList(BuildingAppCriteria criteria) {
        model.loadNewsList(criteria);
    }

    /**
     * This is the only request here that calls showLoading, so it needs an attached view; the
     * other requests never touch the view.
     */
    public void loadNewsDetail(int id) {
        view.showLoading();
        model.loadNewsDetail(id);
    }

    public void checkCollection(int id, String module, boolean updatePageView) {
        model.checkCollection(id, module, updatePageView);
    }

    /**
     * Adding takes a boxed Long and removing takes a primitive long. Both carry the resource's id
     * together with its type.
     */
    public void addCollection(Long id, String resourceType, String type) {
        model.putCollection(id, resourceType, type);
    }

    public void removeCollection(long id, String resourceType, String type) {
        model.deleteCollection(id, resourceType, type);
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
            view.showMessage(msg, "" + code);
        }
    }
}
