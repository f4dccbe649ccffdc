/*
 * Fetches investment data through DataManager and turns each response into a typed entity for the
 * attached callback. attach() must run first, because it creates the subscription set and
 * DataManager that every load method and unbind() use. Each load runs its request on a new thread
 * and handles the reply on the Android main thread. Its observer keeps the emitted ApiResult in
 * its own field, and when the request completes it checks the status. It then either converts the
 * payload with Gson and calls onTaggedResult with a fixed tag, or calls onFailure.
 */
package properties.a181.com.a181.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import properties.a181.com.a181.base.XBaseModel;
import properties.a181.com.a181.contract.DataCenterContract;
import properties.a181.com.a181.entity.BuildingAppCriteria;
import properties.a181.com.a181.entity.CenterDataDetailEntity;
import properties.a181.com.a181.entity.CenterDataEntity;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.PageHouse;
import properties.a181.com.a181.manager.DataManager;
import properties.a181.com.a181.network.callback.ChildObserver;
import properties.a181.com.a181.network.callback.NewChildObserver;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DataCenterModel extends XBaseModel implements DataCenterContract.Model {
    /**
     * Set only by attach(). Every load method reports through it and also hands it to its
     * observer's constructor when it subscribes, so it must be attached before a load starts.
     */
    private Callback callback7;
    /**
     * Handed to the observers' constructors. Each observer keeps its own result, stores its
     * response into it and reads it back when its request finishes.
     */
    private properties.a181.com.a181.entity.ApiResult result;
    /**
     * Each load adds its subscription here, so unbind() can cancel every request still running at
     * once.
     */
    private CompositeSubscription subscriptions7;
    private DataManager dataManager7;


    /**
     * Cancels all requests added since attach(). With RxJava 1, a composite that has been
     * unsubscribed also unsubscribes anything added to it later, so loading again needs a new
     * attach(). When the set is empty the check skips unsubscribe, and the set stays usable.
     */
    @Override
    public void unbind() {
        if (subscriptions7.hasSubscriptions()) {
            subscriptions7.unsubscribe();
        }
    }
    /**
     * Must be called before unbind() or any load method, because they dereference the fields
     * created here. Calling it again replaces the set without cancelling requests held in the old
     * one.
     */
    @Override
    public void attach(Callback callback) {
        this.callback7 = callback;
        subscriptions7 = new CompositeSubscription();
        dataManager7 = new DataManager();
    }

    /**
     * Requests the data for one id. Callbacks arrive on the main thread, so the callback may touch
     * views directly.
     */
    public void loadDataDetail(long id) {
        subscriptions7.add(dataManager7
                .getInvestmentCityData(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewChildObserver<properties.a181.com.a181.entity.ApiResult>(callback7,result) {
                    // Shadows the model's result field, so every read in this observer sees this
                    // field, which stays null until onNext has run.
                    private properties.a181.com.a181.entity.ApiResult result;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Success needs both the success flag and a status string equal to
                        // RESULT_OK_STR. Otherwise the else branch parses the status as an int, so
                        // it must be numeric text there, or parseInt throws NumberFormatException.
                        if (result.isSuccess()&&result.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            CenterDataDetailEntity entity;
                            Log.e("ss", ""+result.getObj());
                            Gson gson = new Gson();
                            // Serialising getObj() back to JSON and parsing that text with a
                            // TypeToken converts whatever object getObj() holds into
                            // CenterDataDetailEntity.
                            String res = gson.toJson(result.getObj());
                            try {
                                 entity = gson.fromJson(res, new TypeToken<CenterDataDetailEntity>() {
                                }.getType());
                            } catch (Exception e) {
                                Log.e("ss", "e.getMessage()" + e.getMessage());
                                // A failed conversion is reported with GSON_CHANGE_ERROR rather
                                // than the server status. The return stops the success call from
                                // running with an unassigned entity.
                                callback7.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            // The tag lets a callback that serves several requests tell which one
                            // finished.
                            callback7.onTaggedResult(entity, "dataDetail");
                        } else {
                            callback7.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        // onCompleted() dereferences result, so it relies on this assignment having run
                        // first.
                        result = (properties.a181.com.a181.entity.ApiResult) o;
                    }
                }));
    }

    /**
     * Same flow as loadDataDetail but with no id, delivering a CenterDataEntity tagged
     * "dataCenter".
     */
    public void loadDataCenter() {
        subscriptions7.add(dataManager7
                .getInvestmentGain()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewChildObserver<properties.a181.com.a181.entity.ApiResult>(callback7,result) {
                    private properties.a181.com.a181.entity.ApiResult result;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (result.isSuccess()&&result.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            CenterDataEntity entity;
                            Log.e("ss", ""+result.getObj());
                            Gson gson = new Gson();
                            String res = gson.toJson(result.getObj());
                            try {
                                entity = gson.fromJson(res, new TypeToken<CenterDataEntity>() {
                                }.getType());
                            } catch (Exception e) {
                                Log.e("ss", "e.getMessage()" + e.getMessage());
                                callback7.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback7.onTaggedResult(entity, "dataCenter");
                        } else {
                            callback7.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        result = (properties.a181.com.a181.entity.ApiResult) o;
                    }
                }));
    }

    /**
     * Uses ChildObserver, which receives only the callback. The criteria go to searchNewHouses
     * unchanged, and a converted PageHouse is delivered with the tag "list".
     */
    public void searchHouses(BuildingAppCriteria param) {
        subscriptions7.add(dataManager7
                .searchNewHouses(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback7) {
                    private properties.a181.com.a181.entity.ApiResult result;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (result.isSuccess()&&result.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            PageHouse pageHouse;
                            Log.e("ss", ""+result.getObj());
                            Gson gson = new Gson();
                            String res = gson.toJson(result.getObj());
                            try {
                                pageHouse = gson.fromJson(res, new
                                        TypeToken<PageHouse>() {
                                        }
                                        .getType());
                            } catch (Exception e) {
                                callback7.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback7.onTaggedResult(pageHouse, "list");
                        } else {
                            Log.e("ss", "singIn" + result.getStatus());
                            // Like the other failure branches, this passes the server message and
                            // the status parsed as an int, so a non-numeric status throws here
                            // instead of reaching the callback.
                            callback7.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        result = (properties.a181.com.a181.entity.ApiResult) o;
                    }
                }));
    }
}
