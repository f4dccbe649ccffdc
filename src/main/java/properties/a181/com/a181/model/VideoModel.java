/*
 * Fetches building videos and adds or removes collection entries through DataManager, turning each
 * reply into typed results for the Callback given to attach. attach creates the subscription
 * holder and the data manager, so it must run before any load or collection call, and unbind
 * cancels every request added since. Each request is subscribed on a new thread and observed on
 * the Android main thread. There, an anonymous observer keeps the ApiResult from onNext. In
 * onCompleted it either converts the payload with Gson and calls onTaggedResult with a tag, or
 * calls onFailure with the reply's message and numeric status.
 */
package properties.a181.com.a181.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import properties.a181.com.a181.base.XBaseModel;
import properties.a181.com.a181.contract.VideoContract;
import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.VideoDetail;
import properties.a181.com.a181.entity.VideoList;
import properties.a181.com.a181.manager.DataManager;
import properties.a181.com.a181.network.callback.ChildObserver;
import properties.a181.com.a181.network.callback.NewChildObserver;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class VideoModel extends XBaseModel implements VideoContract.Model {

    /**
     * Collects every request subscription so unbind can cancel them together; a new one is built
     * by each attach.
     */
    private CompositeSubscription subscriptions17;
    private DataManager dataManager17;
    Callback callback17;
    /**
     * Handed to NewChildObserver by the collection requests. Each request's observer keeps its
     * own response from onNext for its onCompleted, so onNext must have set it before completion runs.
     */
    ApiResult apiResult7;

    /**
     * After an RxJava CompositeSubscription is unsubscribed, anything added to it later is
     * cancelled at once, so attach must run again before new requests follow an unbind.
     */
    @Override
    public void unbind() {
        if (subscriptions17.hasSubscriptions()) {
            subscriptions17.unsubscribe();
        }
    }

    /**
     * A second attach replaces the holder, so requests started before it stay in the old holder
     * and are no longer reached by unbind.
     */
    @Override
    public void attach(Callback callback) {
        this.callback17 = callback;
        subscriptions17 = new CompositeSubscription();
        dataManager17 = new DataManager();
    }

    /**
     * pageSize and pageNumber go to the data manager unchanged, and only the page's "content"
     * array reaches the callback, as a List of VideoList tagged "list".
     */
    public void loadVideoList(int pageSize, int pageNumber) {
        subscriptions17.add(dataManager17.listBuildingVideos(pageSize, pageNumber)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback17) {
                    // Shadows the outer field of the same name; onNext fills this copy and
                    // onCompleted reads it.
                    ApiResult apiResult7;
                    @Override
                    public void onCompleted() {
                        // The base observer's completion handling runs before the reply is judged.
                        super.onCompleted();
                        // A reply counts as good only when isSuccess is true and the status string
                        // equals RESULT_OK_STR; anything else goes to onFailure.
                        if (apiResult7.isSuccess() && apiResult7.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.e("ss", "" + apiResult7.getObj());
                            Gson gson = new Gson();
                            // getObj holds an untyped value, so it is written back to JSON and
                            // parsed again to reach a JSON tree, from which the typed list is
                            // read.
                            String list_json = gson.toJson(apiResult7.getObj());
                            JsonElement jsonElement = new JsonParser().parse(list_json);
                            // The cast and the "content" lookup sit outside the try, so only the
                            // conversion of the array is turned into a GSON_CHANGE_ERROR failure.
                            JsonArray jsonArry = ((JsonObject) jsonElement).getAsJsonArray("content");
                            List<VideoList> list = null;
                            try {
                                list = gson.fromJson(jsonArry, new TypeToken<List<VideoList>>() {
                                }.getType());
                            } catch (Exception e) {
                                // On a conversion error the base observer's onError runs first,
                                // then the callback gets the message with GSON_CHANGE_ERROR, and
                                // return keeps onTaggedResult from also firing.
                                super.onError(e);
                                callback17.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback17.onTaggedResult(list, "list");
                        } else {
                            Log.e("ss", "singIn" + apiResult7.getStatus());
                            // The status string becomes the failure code, so a status of "500"
                            // reaches onFailure as 500; a status that is not a number makes
                            // Integer.parseInt throw NumberFormatException here.
                            callback17.onFailure(apiResult7.getMessage(), Integer.parseInt(apiResult7.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        // If the stream emits more than one value, only the last one is kept for
                        // onCompleted.
                        apiResult7 = (ApiResult) o;
                    }
                }));
    }

    /**
     * Converts the whole payload, not a nested array, into one VideoDetail sent with tag "detail".
     */
    public void loadVideoDetail(long id) {
        subscriptions17.add(dataManager17.getBuildingVideoDetail(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback17) {
                    ApiResult apiResult7;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiResult7.isSuccess() && apiResult7.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.e("ss", "" + apiResult7.getObj());
                            Gson gson = new Gson();
                            String json = gson.toJson(apiResult7.getObj());
                            VideoDetail detail = null;
                            try {
                                detail = gson.fromJson(json, new TypeToken<VideoDetail>() {
                                }.getType());
                            } catch (Exception e) {
                                // Same failure order as the list request: base onError, then
                                // onFailure, then return.
                                super.onError(e);
                                callback17.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback17.onTaggedResult(detail, "detail");
                        } else {
                            Log.e("ss", "singIn" + apiResult7.getStatus());
                            callback17.onFailure(apiResult7.getMessage(), Integer.parseInt(apiResult7.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        apiResult7 = (ApiResult) o;
                    }
                }));
    }

    /**
     * The reply's payload is converted into a Long and sent with tag "collectPut".
     */
    public void putCollection(Long id, String resourceType, String type) {
        subscriptions17.add(dataManager17.addCollection(id, resourceType, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NewChildObserver(callback17, apiResult7) {
            ApiResult apiResult7;
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (apiResult7.isSuccess() && apiResult7.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                    Log.e("ss", "" + apiResult7.getObj());
                    Gson gson = new Gson();
                    String json = gson.toJson(apiResult7.getObj());
                    Long detail = null;
                    try {
                        detail = gson.fromJson(json, new TypeToken<Long>() {
                        }.getType());
                    } catch (Exception e) {
                        // This catch reports straight to onFailure and does not call the base
                        // observer's onError.
                        callback17.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                        return;
                    }
                    callback17.onTaggedResult(detail, "collectPut");
                } else {
                    Log.e("ss", "singIn" + apiResult7.getStatus());
                    callback17.onFailure(apiResult7.getMessage(), Integer.parseInt(apiResult7.getStatus()));
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                apiResult7 = (ApiResult) o;
            }
        }));
    }

    /**
     * On success the payload is only logged and the callback receives null with tag
     * "delCollected", so no reply data reaches the caller.
     */
    public void deleteCollection(long id, String resourceType, String type) {
        subscriptions17.add(dataManager17.cancelCollection(id, resourceType, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NewChildObserver(callback17, apiResult7) {
            ApiResult apiResult7;
            @Override
            public void onCompleted() {
                super.onCompleted();
                // Same success test as the other requests; a failing reply still has its status
                // parsed as an int.
                if (apiResult7.isSuccess() && apiResult7.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                    Log.e("ss", "" + apiResult7.getObj());
                    callback17.onTaggedResult(null, "delCollected");
                } else {
                    Log.e("ss", "singIn" + apiResult7.getStatus());
                    callback17.onFailure(apiResult7.getMessage(), Integer.parseInt(apiResult7.getStatus()));
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                // onCompleted depends on this assignment having run, since it reads apiResult8
                // without a null check.
                apiResult7 = (ApiResult) o;
            }
        }));
    }
}
