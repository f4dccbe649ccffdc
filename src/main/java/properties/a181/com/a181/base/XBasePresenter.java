/*
 * Base presenter that keeps a view and a model and acts as the model's Callback. attach casts both
 * objects and registers itself with the model. detachView clears the view, unbinds the model and
 * drops it. Most callbacks do nothing by default. onWarning sends the user to sign-up on a
 * not-logged-in code, and showToast forwards the message to view.showError.
 */
package properties.a181.com.a181.base;

import android.util.Log;

import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.model.Callback;

public class XBasePresenter<T extends XContract.View,E extends XContract.Model> implements Callback {
   protected T view;
   protected E model;



    /**
     * 创建后调用，子类可重写
     */
    public void initPresenter(){
    }
    public void attach(Object viewObject,Object modelObject){
        Log.e("ss","调用init");
        // Both casts are unchecked, so a wrong type only fails later, where a member of view or
        // model is used.
        this.view = (T) viewObject;
        this.model = (E) modelObject;
        // modelObject must be non-null, since the model receives this presenter as its callback.
        model.attach(this);
    }
    public void detachView(){
        this.view=null;
        // The model is unbound only if attach set it, and it is nulled so a repeated call skips
        // it.
        if (this.model!=null){
            model.unbind();
            this.model=null;
        }
    }
    public boolean isViewAttached(){
        return view!=null;
    }
    @Override
    public void onTaggedResult(Object data,String tag) {


    }
    @Override
    public  void onResult(Object object, int code){

    }
    public  void onComplete(){

    }
    @Override
    public  void onWarning(String message,int code){
        //登录
        if (code== GlobalVar.NOT_LOGIN) {
            Log.e("ss", "supergotoLogin" );
            if (isViewAttached()) {
                // Only the two activity base types get hideLoading. Any attached view gets
                // goToSignUp, because the if covers just the next line.
                if (view instanceof XBaseFragmentActivity || view instanceof XBaseActivity)
                    view.hideLoading();
                view.goToSignUp();
            }
        }
    }
    @Override
    public  void onNetworkError(){
    }
    @Override
    public  void showToast(String message){
        if (isViewAttached()){
            // As in onWarning, hideLoading runs only for the two activity base types, while
            // showError runs for any attached view.
            if (view instanceof XBaseFragmentActivity || view instanceof XBaseActivity)
                view.hideLoading();
            Log.e("ss"," view.setRetryView(msg);" );
            view.showError(message);
        }
    }

    @Override
    public  void onFailure(String message,int code){
        Log.e("ss","super"+message+code);
    }
}
