/*
 * Base model that holds the presenter callback, a subscription set and a DataManager. attach must
 * run first, because it creates all three. fetchData checks a phone number on a new thread and
 * observes on the main thread. It keeps the latest ApiResult from onData and, on finish, reports
 * the status or null to the callback with the tag "exist". unbind cancels pending requests.
 */
package properties.a181.com.a181.base;

import android.util.Log;

import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.manager.DataManager;
import properties.a181.com.a181.model.Callback;
import properties.a181.com.a181.network.callback.ChildObserver;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class XBaseModel implements XContract.Model {
    /**
     * Null until attach runs. fetchData and unbind both dereference it.
     */
    public CompositeSubscription subscriptions;
    public DataManager dataManager;
    //回调
    public Callback callback;
    public ApiResult apiResult;

    @Override
    public void attach(Callback callback) {
        this.callback = callback;
        subscriptions = new CompositeSubscription();
        dataManager = new DataManager();


    }

    @Override
    public void unbind() {
        // Unsubscribes only if something was added. With RxJava 1, a CompositeSubscription that
        // has been unsubscribed immediately unsubscribes anything added later.
        if (subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }



    public void fetchData(String phone) {
        subscriptions.add(dataManager.checkUser(phone)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback) {
                    @Override
                    public void onFinish() {
                        // Reads the apiResult stored by onData for this request.
                        Log.e("ss", "" + apiResult.getObj());
                        Log.e("ss", "---code--" + apiResult.getCode());
                        // Both outcomes use the tag "exist". Listeners tell them apart by whether
                        // the data is null.
                        if (apiResult.isSuccess()) {
                            //data和tag
                            callback.onTaggedResult(apiResult.getStatus(), "exist");
                        } else {
                            callback.onTaggedResult(null, "exist");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error handling is left to ChildObserver, which also holds the callback.
                        super.onError(e);

                    }

                    @Override
                    public void onData(Object t) {
                        super.onData(t);
                        apiResult = (ApiResult) t;
                    }
                }));
    }
}
