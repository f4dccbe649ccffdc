/*
 * Loads developer data through DataManager: a page of developers, one developer's detail, and the
 * list of areas. attach() must run before any load or unbind(), because it creates the
 * subscription set and DataManager they use. Each request runs on a new thread and is handled on
 * the Android main thread by an observer that keeps the last emitted ApiResult. On completion the
 * observer checks success, converts the payload with Gson and calls onTaggedResult with "list",
 * "detail" or "area". Otherwise it calls onFailure.
 */
package properties.a181.com.a181.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import properties.a181.com.a181.base.XBaseModel;
import properties.a181.com.a181.contract.DevelopersContract;
import properties.a181.com.a181.entity.DevelopDetail;
import properties.a181.com.a181.entity.DeveloperArea;
import properties.a181.com.a181.entity.DeveloperList;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.manager.DataManager;
import properties.a181.com.a181.network.callback.ChildObserver;
import properties.a181.com.a181.network.callback.NewChildObserver;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Model for the developer screens. It has the same shape as the other models, with its own
 * callback, subscription set and result field.
 */
public class DevelopersModel extends XBaseModel implements DevelopersContract.Model {
    /**
     * Assigned only in attach(). All three loads report to it and also pass it to their observer's
     * constructor.
     */
    private Callback callback8;
    /**
     * Passed to the list observer's constructor. Each observer keeps its own result, written by its
     * onNext(Object) and read by its onCompleted(), so requests that run at the same time do not share one.
     */
    private properties.a181.com.a181.entity.ApiResult result;
    /**
     * Holds every request started since attach(), so unbind() can cancel them together.
     */
    private CompositeSubscription subscriptions8;
    private DataManager dataManager8;

    /**
     * Cancels all pending requests. After this, RxJava 1 unsubscribes anything added to the same
     * composite straight away, so a later load needs a fresh attach(). An empty set is left open.
     */
    @Override
    public void unbind() {
        if (subscriptions8.hasSubscriptions()) {
            subscriptions8.unsubscribe();
        }
    }

    /**
     * Calling this again swaps in a new set and DataManager without cancelling requests held by
     * the old set.
     */
    @Override
    public void attach(Callback callback) {
        this.callback8 = callback;
        subscriptions8 = new CompositeSubscription();
        dataManager8 = new DataManager();
    }

    /**
     * Passes current, size and key unchanged to listDevelopers, and delivers only the developers
     * found in the reply's content array.
     */
    public void loadDeveloperList(int current, int size, String key) {
        subscriptions8.add(dataManager8
                .listDevelopers(current, size, key)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewChildObserver<properties.a181.com.a181.entity.ApiResult>(callback8, result) {
                    // Shadows the model's field. It is null until onNext runs, and onCompleted
                    // dereferences it.
                    private properties.a181.com.a181.entity.ApiResult result;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (result.isSuccess() && result.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            List<DeveloperList> list;
                            Log.e("ss", "" + result.getObj());
                            Gson gson = new Gson();
                            String res = gson.toJson(result.getObj());
                            JsonParser jsonParser = new JsonParser();
                            // Takes the "content" array out of the payload object. For example, a
                            // payload {"content":[{..},{..}],...} gives "[{..},{..}]", which
                            // becomes a two-element list. This step sits before the try, so an
                            // error here is not reported as GSON_CHANGE_ERROR.
                            String arrJson = gson.toJson(jsonParser.parse(res).getAsJsonObject().getAsJsonArray("content"));
                            try {
                                list = gson.fromJson(arrJson, new
                                        TypeToken<List<DeveloperList>>() {
                                        }
                                        .getType());
                            } catch (Exception e) {
                                // A conversion failure is reported with GSON_CHANGE_ERROR, and the
                                // return skips the success call.
                                callback8.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback8.onTaggedResult(list, "list");
                        } else {
                            Log.e("ss", "singIn" + result.getStatus());
                            // The status is parsed as an int, so it must be numeric text here, or
                            // parseInt throws.
                            callback8.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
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
     * Fetches one developer by id and converts the whole payload, not a nested field, into a
     * DevelopDetail tagged "detail".
     */
    public void loadDeveloperDetail(int id) {
        subscriptions8.add(dataManager8
                .getDeveloperDetail(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback8) {
                    private properties.a181.com.a181.entity.ApiResult result;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (result.isSuccess() && result.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            DevelopDetail detail;
                            Log.e("ss", "" + result.getObj());
                            Gson gson = new Gson();
                            String res = gson.toJson(result.getObj());
                            try {
                                detail = gson.fromJson(res, new
                                        TypeToken<DevelopDetail>() {
                                        }
                                        .getType());
                            } catch (Exception e) {
                                callback8.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback8.onTaggedResult(detail, "detail");
                        } else {
                            Log.e("ss", "singIn" + result.getStatus());
                            callback8.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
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
     * Unlike the list request, the payload itself must be a JSON array, which is converted
     * straight into a list of DeveloperArea tagged "area".
     */
    public void loadDeveloperAreas() {
        subscriptions8.add(dataManager8
                .getDeveloperAreas()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback8) {
                    private properties.a181.com.a181.entity.ApiResult result;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (result.isSuccess() && result.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            List<DeveloperArea> list;
                            Log.e("ss", "" + result.getObj());
                            Gson gson = new Gson();
                            String res = gson.toJson(result.getObj());
                            try {
                                list = gson.fromJson(res, new
                                        TypeToken<List<DeveloperArea>>() {
                                        }
                                        .getType());
                            } catch (Exception e) {
                                callback8.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            // The tag tells a shared callback which of the three requests produced
                            // this value.
                            callback8.onTaggedResult(list, "area");
                        } else {
                            Log.e("ss", "singIn" + result.getStatus());
                            callback8.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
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
