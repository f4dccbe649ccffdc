/*
 * Base presenter for collection screens that receives model callbacks and forwards them to the
 * attached view. A message hides loading and shows an error, and a NOT_LOGIN warning hides loading
 * and shows the empty state. The other callbacks are empty or only log, for subclasses to
 * override.
 */
package properties.a181.com.a181.base;

import android.util.Log;

import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.model.Callback;

public class XBaseCollectionPresenter<T extends XCollectionContract.View,E extends XCollectionContract.Model>
        implements Callback,XCollectionContract.Presenter{
    /**
     * Null means no view is attached; each call on it is guarded by isViewAttached.
     */
    protected T view;



    @Override
    public void showToast(String msg) {

        if (isViewAttached()) {
            view.hideLoading();
            view.showError(msg);
        }
    }
    public boolean isViewAttached() {
        return view != null;
    }

    @Override
    public void onResult(Object response, int action) {

    }

    /**
     * Only NOT_LOGIN is handled; any other warning type is ignored.
     */
    @Override
    public void onWarning(String msg, int type) {
        //需要登录,弹窗登录界面
        if (type == GlobalVar.NOT_LOGIN) {
            Log.e("ss","supergotoLogin");
            if (isViewAttached()) {
                view.hideLoading();
                view.showEmpty();
            }
        }

    }

    @Override
    public void onFailure(String msg, int type) {
        Log.e("ss","super"+msg+type);
    }

    @Override
    public void onNetworkError() {
    }

    @Override
    public void onTaggedResult(Object res, String tag) {
    }
}
