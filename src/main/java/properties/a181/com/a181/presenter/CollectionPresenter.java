/*
 * Loads collections, footmarks and their menus through CollectionModel. Every tagged result goes
 * to the view after loading is hidden. Only refresh shows a loading indicator; the other loads
 * leave the indicator as it is.
 */
package properties.a181.com.a181.presenter;

import properties.a181.com.a181.base.XBasePresenter;
import properties.a181.com.a181.contract.CollectionContract;
import properties.a181.com.a181.model.CollectionModel;

public class CollectionPresenter extends XBasePresenter<CollectionContract.View, CollectionModel> implements CollectionContract.Presenter {
    @Override
    public void onFailure(String msg, int code) {
        // The code is passed as text, so 404 becomes "404".
        if(view != null) {
            view.hideLoading();
            view.showMessage(msg, "" + code);
        }
    }

    /**
     * Footmarks here, while loadCollections below loads the collections.
     */
    public void loadFootmarks(int pageSize, int pageNumber, String resourceType) {
        model.loadFootmarks(pageSize, pageNumber, resourceType);
    }

    public void refresh() {
        model.loadCollectionMenu();
        view.showLoading();
    }

    public void loadFootmarkMenu() {
        model.loadFootmarkMenu();
    }

    /**
     * Toast text reaches the view as an error through showError, not through showMessage.
     */
    @Override
    public void showToast(String msg) {
        if(view != null) {
            view.hideLoading();
            view.showError(msg);
        }
    }

    public void loadCollections(int pageSize, int pageNumber, String resourceType) {
        model.loadCollections(pageSize, pageNumber, resourceType);
    }

    @Override
    public void onTaggedResult(Object result, String key) {
            view.hideLoading();
            view.showResult(result, key);
    }
}
