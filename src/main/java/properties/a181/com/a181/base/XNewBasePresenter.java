/*
 * Base presenter that holds a view and a model and registers itself as the model's callback on
 * attach. It turns NOT_LOGIN warnings and error messages into calls on the view. checkAccountExist
 * goes straight to the model, so attach must run first; detach clears the view and unbinds the
 * model. The result and failure callbacks are empty defaults for subclasses.
 */
package properties.a181.com.a181.base;

import android.util.Log;

import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.model.Callback;

public class XNewBasePresenter<T extends XContract.View,E extends XBaseModel> implements Callback {

    /**
     *View用于规定我们需要的操作
     */
    protected T view;
    protected E model;

    /**
     * The casts are checked only against the type bounds, and modelService must be non-null
     * because the model is then attached to this presenter.
     */
    public void attach(Object viewService, Object modelService) {
        Log.e("ss","调用init");
        view = (T) viewService;
        model = (E) modelService;
        model.attach(this);
    }

    public void detach() {
        view = null;
        // The null check lets detach run more than once, or before attach, without failing.
        if (model != null) {
            model.unbind();
            model = null;
        }

    }

    public boolean isViewAttached() {
        return view != null;
    }


    public XNewBasePresenter() {

    }

    /**
     * presenter创建后调用，供子类初始化
     */
    public void onCreate() {

    }

    /**
     * presenter的实现
     * @param url
     */
    public void checkAccountExist(String url) {
        // Calls the model directly, so it fails unless attach has set the model.
        model.fetchData(url);
    }

     @Override
    public void onTaggedResult(Object obj, String tag) {
    }

    @Override
    public void onResult(Object obj, int status) {

    }

    @Override
    public void onFailure(String msg, int status) {
        Log.e("ss","super"+msg+status);
    }

    /**
     * 连接异常
     */
    @Override
    public void onNetworkError() {

    }

    /**
     * 警告
     * @param msg
     * @param status
     */
    @Override
    public void onWarning(String msg, int status) {
        // Only NOT_LOGIN is handled and other statuses are ignored; with a view attached, loading
        // is hidden for the two activity base types and the view is sent to sign-up.
        if(status== GlobalVar.NOT_LOGIN){
            Log.e("ss","supergotoLogin");
            if (isViewAttached()) {
                if(view instanceof XBaseFragmentActivity){
                    view.hideLoading();
                }else if(view instanceof XBaseActivity){
                    view.hideLoading();
                }
                view.goToSignUp();
            }
        }
    }

    /**
     * 错误
     * @param msg
     */
    @Override
    public void showToast(String msg) {
        // The message reaches the user through the view's showError, after loading is hidden for
        // the two activity base types.
        if (isViewAttached()) {
            if(view instanceof XBaseFragmentActivity){
                view.hideLoading();
            }else if(view instanceof XBaseActivity){
                view.hideLoading();
            }
            Log.e("ss"," view.setRetryView(msg);");
            view.showError(msg);
        }
    }
}
