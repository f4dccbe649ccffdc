/*
 * Loads news types, paged news lists and single news items, and adds, checks or removes collection
 * entries, all through DataManager, with results going to the Callback set by attach. attach must
 * run before any request, because it creates the subscription holder and data manager that every
 * method uses, and unbind cancels the requests added since. Each request is subscribed on a new
 * thread and observed on the Android main thread. Its observer keeps the ApiResult from onNext.
 * onCompleted either converts the payload with Gson into a typed object sent through
 * onTaggedResult with a tag, or reports onFailure with the reply's message and its status parsed
 * as an int.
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
import properties.a181.com.a181.contract.ZixunContract;
import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.BuildingAppCriteria;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.IsCollectionEntity;
import properties.a181.com.a181.entity.NewZunXunList;
import properties.a181.com.a181.entity.NewsType;
import properties.a181.com.a181.entity.ZixunDetail;
import properties.a181.com.a181.manager.DataManager;
import properties.a181.com.a181.network.callback.ChildObserver;
import properties.a181.com.a181.network.callback.NewChildObserver;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ZixunModel extends XBaseModel implements ZixunContract.Model {

    /**
     * Gathers every request subscription so one unbind cancels them all; each attach replaces it
     * with a fresh holder.
     */
    private CompositeSubscription subscriptions18;
    /**
     * Built in attach and used by every request method to create its Observable.
     */
    private DataManager dataManager18;
    Callback callback18;
    /**
     * Handed to the NewChildObserver constructors. Each observer below declares its own
     * apiResult8, which its onNext sets before its onCompleted reads it.
     */
    ApiResult apiResult8;

    /**
     * The check skips unsubscribing when nothing was added. Once unsubscribed, the RxJava
     * CompositeSubscription cancels anything added later at once, so attach must run again before
     * more requests.
     */
    @Override
    public void unbind() {
        if (subscriptions18.hasSubscriptions()) {
            subscriptions18.unsubscribe();
        }
    }

    /**
     * The three fields set here are read by every request method; calling one before attach meets
     * null fields.
     */
    @Override
    public void attach(Callback callback) {
        this.callback18 = callback;
        subscriptions18 = new CompositeSubscription();
        dataManager18 = new DataManager();
    }

    /**
     * The whole payload is converted into one NewsType and sent with tag "type".
     */
    public void loadNewsType() {
        subscriptions18.add(dataManager18.showNews()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback18) {
                    // Shadows the outer apiResult8; this observer's onNext writes this copy, and
                    // onCompleted reads it.
                    ApiResult apiResult8;
                    @Override
                    public void onCompleted() {
                        // The base observer's completion handling runs before the reply is
                        // checked.
                        super.onCompleted();
                        // Success needs both isSuccess and a status equal to RESULT_OK_STR; any
                        // other reply goes to the else branch.
                        if (apiResult8.isSuccess() && apiResult8.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.e("ss", "" + apiResult8.getObj());
                            Gson gson = new Gson();
                            // getObj is untyped, so it is written back to JSON text and read again
                            // with a TypeToken to get a typed object.
                            String type_json = gson.toJson(apiResult8.getObj());
                            NewsType newsType = null;
                            try {
                                newsType = gson.fromJson(type_json, new TypeToken<NewsType>() {
                                }.getType());
                            } catch (Exception e) {
                                // These catch blocks log the message and report GSON_CHANGE_ERROR
                                // without calling the base observer's onError, and return skips
                                // onTaggedResult.
                                Log.e("ss", "e.getMessage()" + e.getMessage());
                                callback18.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback18.onTaggedResult(newsType, "type");
                        } else {
                            Log.e("ss", "zixun" + apiResult8.getStatus());
                            // The status string is parsed into the failure code, for example "404"
                            // becomes 404; a status that is not a number makes Integer.parseInt
                            // throw NumberFormatException here.
                            callback18.onFailure(apiResult8.getMessage(), Integer.parseInt(apiResult8.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        // If the stream emits several values, only the last one reaches
                        // onCompleted.
                        apiResult8 = (ApiResult) o;
                    }
                }));
    }

    /**
     * Page size and number come from the criteria's pageable, and the sort string and keyword are
     * passed along unchanged.
     */
    public void loadNewsList(BuildingAppCriteria appCriteria) {
        subscriptions18.add(dataManager18.listNews(appCriteria.getPageable().getPageSize(), appCriteria.getPageable().getPageNumber(), appCriteria.getSortStr(), appCriteria.getKeyWord())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback18) {
                    ApiResult apiResult8;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiResult8.isSuccess() && apiResult8.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.e("ss", "" + apiResult8.getObj());
                            Gson gson = new Gson();
                            String list_json = gson.toJson(apiResult8.getObj());
                            // Here getAsJsonObject is used, which throws IllegalStateException if
                            // the payload is not a JSON object. That line, like the "content"
                            // lookup, sits outside the try, so only the array conversion becomes a
                            // GSON_CHANGE_ERROR failure.
                            JsonElement jsonElement = new JsonParser().parse(list_json);
                            JsonObject json = jsonElement.getAsJsonObject();
                            JsonArray jsonArry = json.getAsJsonArray("content");
                            List<NewZunXunList> newZunXunLists = null;
                            try {
                                newZunXunLists = gson.fromJson(jsonArry, new TypeToken<List<NewZunXunList>>() {
                                }.getType());
                            } catch (Exception e) {
                                Log.e("ss", "e.getMessage()" + e.getMessage());
                                callback18.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            // Only the "content" array of the page is delivered, as a List of
                            // NewZunXunList tagged "list"; any other fields of the page object are
                            // dropped.
                            callback18.onTaggedResult(newZunXunLists, "list");
                        } else {
                            Log.e("ss", "zixun" + apiResult8.getStatus());
                            callback18.onFailure(apiResult8.getMessage(), Integer.parseInt(apiResult8.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        apiResult8 = (ApiResult) o;
                    }
                }));
    }

    /**
     * The whole payload becomes one ZixunDetail sent with tag "detail".
     */
    public void loadNewsDetail(int id) {
        subscriptions18.add(dataManager18.getNewsDetail(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback18) {
                    ApiResult apiResult8;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiResult8.isSuccess() && apiResult8.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.e("ss", "" + apiResult8.getObj());
                            Gson gson = new Gson();
                            String detail_json = gson.toJson(apiResult8.getObj());
                            ZixunDetail zixunDetail = null;
                            try {
                                zixunDetail = gson.fromJson(detail_json, new TypeToken<ZixunDetail>() {
                                }.getType());
                            } catch (Exception e) {
                                Log.e("ss", "e.getMessage()" + e.getMessage());
                                callback18.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            // Reached only when conversion succeeded, because the catch block
                            // returns first.
                            callback18.onTaggedResult(zixunDetail, "detail");
                        } else {
                            Log.e("ss", "zixun" + apiResult8.getStatus());
                            callback18.onFailure(apiResult8.getMessage(), Integer.parseInt(apiResult8.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        apiResult8 = (ApiResult) o;
                    }
                }));
    }

    /**
     * The reply's payload is converted into a Long and sent with tag "collectPut".
     */
    public void putCollection(Long id, String resourceType, String type) {
        subscriptions18.add(dataManager18.addCollection(id, resourceType, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NewChildObserver(callback18, apiResult8) {
            ApiResult apiResult8;
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (apiResult8.isSuccess() && apiResult8.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                    Log.e("ss", "" + apiResult8.getObj());
                    Gson gson = new Gson();
                    String json = gson.toJson(apiResult8.getObj());
                    Long detail = null;
                    try {
                        detail = gson.fromJson(json, new TypeToken<Long>() {
                        }.getType());
                    } catch (Exception e) {
                        // A conversion error goes straight to onFailure with GSON_CHANGE_ERROR,
                        // and return keeps onTaggedResult from running.
                        callback18.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                        return;
                    }
                    callback18.onTaggedResult(detail, "collectPut");
                } else {
                    Log.e("ss", "singIn" + apiResult8.getStatus());
                    // Same failure path as the loaders: the message goes out with the status
                    // parsed as an int.
                    callback18.onFailure(apiResult8.getMessage(), Integer.parseInt(apiResult8.getStatus()));
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                apiResult8 = (ApiResult) o;
            }
        }));
    }

    /**
     * The boolean updatePageView is handed to the data manager as given. The reply is parsed into
     * IsCollectionEntity and sent with tag "collection".
     */
    public void checkCollection(int id, String module, boolean updatePageView) {
        // Passes the id, module and flag straight to disposeDynamicData and follows the same
        // success and failure checks as the other requests.
        subscriptions18.add(dataManager18.disposeDynamicData(id, module, updatePageView)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NewChildObserver(callback18, apiResult8) {
            ApiResult apiResult8;
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (apiResult8.isSuccess() && apiResult8.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                    Log.e("ss", "" + apiResult8.getObj());
                    Gson gson = new Gson();
                    String json = gson.toJson(apiResult8.getObj());
                    IsCollectionEntity isCollectionEntity = null;
                    try {
                        isCollectionEntity = gson.fromJson(json, new TypeToken<IsCollectionEntity>() {
                        }.getType());
                    } catch (Exception e) {
                        callback18.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                        return;
                    }
                    // Sent only after the payload converted cleanly; a conversion error reports
                    // GSON_CHANGE_ERROR instead.
                    callback18.onTaggedResult(isCollectionEntity, "collection");
                } else {
                    Log.e("ss", "singIn" + apiResult8.getStatus());
                    callback18.onFailure(apiResult8.getMessage(), Integer.parseInt(apiResult8.getStatus()));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                // Stores the reply that onCompleted checks; the last emitted value wins if there
                // are several.
                apiResult8 = (ApiResult) o;
            }
        }));
    }

    /**
     * On success the reply's payload is only logged, and the callback receives null with tag
     * "delCollected".
     */
    public void deleteCollection(long id, String resourceType, String type) {
        subscriptions18.add(dataManager18.cancelCollection(id, resourceType, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NewChildObserver(callback18, apiResult8) {
            ApiResult apiResult8;
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (apiResult8.isSuccess() && apiResult8.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                    Log.e("ss", "" + apiResult8.getObj());
                    // null is sent on purpose, as the tag alone tells the callback which request
                    // succeeded.
                    callback18.onTaggedResult(null, "delCollected");
                } else {
                    // A rejected removal reports the reply's message with its status parsed as an
                    // int, and a status that is not a number throws NumberFormatException here.
                    Log.e("ss", "singIn" + apiResult8.getStatus());
                    callback18.onFailure(apiResult8.getMessage(), Integer.parseInt(apiResult8.getStatus()));
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                // onCompleted reads apiResult8 without a null check, so it depends on this
                // assignment having run first.
                apiResult8 = (ApiResult) o;
            }
        }));
    }
}
