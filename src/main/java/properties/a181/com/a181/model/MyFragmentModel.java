/*
 * Runs the logout request and the account detail request for MyFragmentContract and reports both
 * to the Callback given in attach. attach creates the subscription container and DataManager that
 * both requests use, so it must run first, and unbind cancels pending requests. Logout reports
 * only success, with no payload. loadMyDetail converts its payload to MyEntity and handles the
 * not-logged-in status on its own path.
 */
package properties.a181.com.a181.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import properties.a181.com.a181.base.XBaseModel;
import properties.a181.com.a181.contract.MyFragmentContract;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.MyEntity;
import properties.a181.com.a181.manager.DataManager;
import properties.a181.com.a181.network.callback.ChildObserver;
import properties.a181.com.a181.network.callback.NewChildObserver;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Model for MyFragmentContract. It uses the same onNext/onCompleted pattern as the map model, and
 * each request's observer keeps its own result.
 */
public class MyFragmentModel extends XBaseModel implements MyFragmentContract.Model {
    /**
     * Set only in attach; receives results, failures and the not-logged-in notice.
     */
    private Callback callback11;
    private CompositeSubscription subscriptions11;
    private DataManager dataManager11;
    private properties.a181.com.a181.entity.ApiResult result;
    @Override
    public void unbind() {
        // As in the map model, once the container is unsubscribed, requests added later are
        // cancelled at once until attach creates a new one.
        if (subscriptions11.hasSubscriptions()){
            subscriptions11.unsubscribe();
        }
    }

    public void logout() {
        subscriptions11.add(dataManager11.logout() .subscribeOn(Schedulers.newThread()) .observeOn(AndroidSchedulers.mainThread()) .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback11) {
            private properties.a181.com.a181.entity.ApiResult result;
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (result.isSuccess()&&result.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                    // Logout carries no payload, so null is passed with the "logout" tag, and the
                    // receiver must not dereference it.
                    callback11.onTaggedResult(null, "logout");
                } else {
                    Log.e("ss", "singIn" + result.getStatus());
                    // The status must be numeric here, because Integer.parseInt throws
                    // NumberFormatException for any other string.
                    callback11.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                result= (properties.a181.com.a181.entity.ApiResult)o;
            }
        }));
    }

    @Override
    public void attach(Callback functionEntity) {
        callback11=functionEntity;
        subscriptions11=new CompositeSubscription();
        dataManager11=new DataManager();
    }

    public  void  loadMyDetail(){
        // getHouseShowNumber supplies the data delivered as the account detail; its payload is
        // converted to MyEntity below.
        subscriptions11.add(dataManager11.getHouseShowNumber() .subscribeOn(Schedulers.newThread()) .observeOn(AndroidSchedulers.mainThread()) .subscribe(new NewChildObserver(callback11,result) {
            private properties.a181.com.a181.entity.ApiResult result;
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (result.isSuccess()&&result.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                    Log.e("ss",""+result.getObj());
                    Gson gson=new Gson();
                    String s=gson.toJson(result.getObj());
                    MyEntity entity;
                    try {
                        // A payload that does not fit MyEntity is reported with GSON_CHANGE_ERROR,
                        // and the return skips the "detail" result.
                        entity = gson.fromJson(s, new TypeToken<MyEntity>() {
                        }.getType());
                    }catch (Exception e){
                        callback11.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                        return;
                    }
                    callback11.onTaggedResult(entity,"detail");

                }else if (result.getStatus().equals(GlobalVar.NOT_LOGIN_STR)){
                    callback11.onFailure(GlobalVar.NOT_LOGIN_TOAST, GlobalVar.NOT_LOGIN);
                } else {
                    Log.e("ss", "detail" + result.getStatus());
                    // Any other status must be numeric, because it is parsed into the failure
                    // code.
                    callback11.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                result= (properties.a181.com.a181.entity.ApiResult)o;
            }
        }));
    }
}
