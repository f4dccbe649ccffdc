/*
 * Base presenter for fragment screens that takes model callbacks and forwards them to an attached
 * view. showToast shows an error only when a view is attached, and a NOT_LOGIN warning hides
 * loading and sends the view to sign-up. Failures are only logged, and the other callbacks do
 * nothing until a subclass overrides them.
 */
package properties.a181.com.a181.base;

import android.util.Log;

import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.model.Callback;

public class XBaseFragmentPresenter<T extends XContract.View,E extends XContract.Model> implements Callback {
    /**
     * Null means detached; each call on it is guarded by isViewAttached.
     */
    protected T view;



    @Override
    public void showToast(String msg) {

        if (isViewAttached()) {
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
     * Only NOT_LOGIN is handled, by opening sign-up; any other warning type is ignored.
     */
    @Override
    public void onWarning(String msg, int type) {
        //需要登录,弹窗登录界面
        if (type == GlobalVar.NOT_LOGIN) {
            if (isViewAttached()) {
                view.hideLoading();
                view.goToSignUp();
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
