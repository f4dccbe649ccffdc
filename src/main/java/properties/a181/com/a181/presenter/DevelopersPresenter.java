/*
 * Loads developer areas, developer lists and developer detail through DevelopersModel, and shows
 * every tagged result on the view. The key only decides what happens to the indicator: "listAdd"
 * calls showLoading2 instead of hiding loading, and every other key hides it.
 */
package properties.a181.com.a181.presenter;

import android.util.Log;

import properties.a181.com.a181.base.XBasePresenter;
import properties.a181.com.a181.contract.DevelopersContract;
import properties.a181.com.a181.model.DevelopersModel;

public class DevelopersPresenter extends XBasePresenter<DevelopersContract.View, DevelopersModel> implements DevelopersContract.Presenter {
    private boolean firstLoad = true;
    private boolean hasMore = true;

    /**
     * Unlike refresh and loadDeveloperDetail, this shows no loading indicator first.
     */
    public void loadDevelopers(int current, int size, String key) {
        model.loadDeveloperList(current, size, key);
    }

    public void refresh() {
        view.showLoading();
        model.loadDeveloperAreas();

    }

    public void loadDeveloperDetail(int id) {
        view.showLoading();
        model.loadDeveloperDetail(id);
    }

    @Override
    public void onTaggedResult(Object res, String key) {
        Log.e("ss", "DevelopersPresenter-----" + key);
        if (key.equals("list")) {
            view.hideLoading();
            view.showResult(res, key);
        } else if (key.equals("listAdd")) {
            view.showLoading2();
            view.showResult(res, key);
        } else if (key.equals("listDetail")) {
            view.hideLoading();
            view.showResult(res, key);
        } else if (key.equals("detail")) {
            view.hideLoading();
            view.showResult(res, key);
        } else {
            view.hideLoading();
            view.showResult(res, key);
        }
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        // The base class runs first, and then the view gets the message with the code as text.
        super.onFailure(msg, code);
        view.hideLoading();
        view.showMessage(msg, "" + code);
    }
}
