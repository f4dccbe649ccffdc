/*
 * Loads menu lists, footmark pages and collection pages through DataManager and reports each
 * parsed reply to the Callback set by attach. attach creates the CompositeSubscription and
 * DataManager that every load uses, so it must run before any load and again after unbind. Each
 * load subscribes on a new thread and observes on the main thread. In onCompleted it either
 * re-parses the payload with Gson into a type chosen by the method (and, for pages, by
 * resourceType) or reports onFailure with the server status. Menus arrive under the tag "menu" and
 * pages under "list".
 */
package properties.a181.com.a181.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import properties.a181.com.a181.base.XBaseModel;
import properties.a181.com.a181.contract.CollectionContract;
import properties.a181.com.a181.entity.CollectionEntity;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.Page;
import properties.a181.com.a181.entity.PageSecond;
import properties.a181.com.a181.entity.QuestionListPage;
import properties.a181.com.a181.entity.VideoListPage;
import properties.a181.com.a181.entity.ZiXunListPage;
import properties.a181.com.a181.manager.DataManager;
import properties.a181.com.a181.network.callback.ChildObserver;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Model for menus, footmarks and collections. Each request keeps its own response field and
 * reports each outcome through callback4.
 */
public class CollectionModel extends XBaseModel implements CollectionContract.Model {

    /**
     * These three are assigned only in attach, and every load method dereferences them, so calling
     * a load before attach throws NullPointerException.
     */
    private DataManager dataManager4;
    private CompositeSubscription subscriptions4;
    private Callback callback4;
    /**
     * Each request observer declares its own result, written by onNext and read in the matching
     * onCompleted, so overlapping requests on one instance do not share it.
     */
    private properties.a181.com.a181.entity.ApiResult result;

    @Override
    public void unbind() {
        // Once the composite is unsubscribed, RxJava 1 cancels any subscription added to it
        // afterwards at once, so loads made after unbind do nothing until attach builds a new
        // composite.
        if (subscriptions4.hasSubscriptions()) {
            subscriptions4.unsubscribe();
        }
    }

    @Override
    public void attach(Callback callback) {
        this.callback4 = callback;
        // Replacing the composite here, not reusing the old one, is what makes a model usable
        // again after unbind.
        subscriptions4 = new CompositeSubscription();
        dataManager4 = new DataManager();
    }

    public void loadCollectionMenu() {
        // The request runs on a fresh thread, and observeOn moves onNext, onCompleted and every
        // callback4 call onto the Android main thread.
        subscriptions4.add(dataManager4.getCollectionMenu()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback4) {
                    private properties.a181.com.a181.entity.ApiResult result;
                    @Override
                    public void onNext(Object s) {
                        super.onNext(s);
                        // The cast assumes the observable emits ApiResult. If several items
                        // arrive, only the last one reaches onCompleted.
                        result = (properties.a181.com.a181.entity.ApiResult) s;
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // A reply needs both isSuccess and the OK status string. Either alone
                        // sends it to onFailure below.
                        if (result.isSuccess() && result.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.e("ss", String.valueOf(result.getObj()) + "");
                            List<CollectionEntity> list;
                            Gson gson = new Gson();
                            // getObj is turned back into JSON so Gson can re-read it as
                            // List<CollectionEntity>. The anonymous TypeToken keeps the element
                            // type that a plain class literal would lose. A null obj becomes the
                            // text null, parses to a null list, and is reported under "menu" as
                            // null.
                            String s = gson.toJson(result.getObj());
                            try {
                                list = gson.fromJson(s, new TypeToken<List<CollectionEntity>>() {
                                }.getType());
                            } catch (Exception e) {
                                Log.e("ss", "e.getMessage()" + e.getMessage());
                                // GSON_CHANGE_ERROR marks a payload that came back but did not fit
                                // the expected type. The return keeps the success report from also
                                // firing.
                                callback4.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            // loadFootmarkMenu reports under this same "menu" tag.
                            callback4.onTaggedResult(list, "menu");
                        } else {
                            // The status must be a numeric string, or Integer.parseInt throws
                            // NumberFormatException inside onCompleted instead of reaching
                            // onFailure.
                            Log.e("ss", "singIn" + result.getStatus());
                            callback4.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError and onCompleted are exclusive in RxJava, so a transport error
                        // produces neither a "menu" result nor the status-based onFailure.
                        super.onError(e);
                    }
                }));
    }

    /**
     * Fetches through getFootmarkMenu but parses and tags the reply exactly like
     * loadCollectionMenu. A callback matching on "menu" cannot tell the two apart.
     */
    public void loadFootmarkMenu() {
        subscriptions4.add(dataManager4.getFootmarkMenu()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback4) {
                    private properties.a181.com.a181.entity.ApiResult result;
                    @Override
                    public void onNext(Object s) {
                        super.onNext(s);
                        result = (properties.a181.com.a181.entity.ApiResult) s;
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (result.isSuccess() && result.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.e("ss", String.valueOf(result.getObj()) + "");
                            List<CollectionEntity> list;
                            Gson gson = new Gson();
                            String s = gson.toJson(result.getObj());
                            try {
                                list = gson.fromJson(s, new TypeToken<List<CollectionEntity>>() {
                                }.getType());
                            } catch (Exception e) {
                                Log.e("ss", "e.getMessage()" + e.getMessage());
                                callback4.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback4.onTaggedResult(list, "menu");
                        } else {
                            Log.e("ss", "singIn" + result.getStatus());
                            // Same numeric-status precondition as in loadCollectionMenu.
                            callback4.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * resourceType is final because the anonymous observer reads it in onCompleted. It selects which page
     * class the payload is parsed into.
     */
    public void loadFootmarks(int pageSize, int pageNumber, final String resourceType) {
        // pageSize and pageNumber pass unchanged to showFootmarks. resourceType goes both to the
        // request and to the parse switch, so the server reply must match the page class chosen
        // for that key.
        subscriptions4.add(dataManager4.showFootmarks(pageSize, pageNumber, resourceType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback4) {
                    private properties.a181.com.a181.entity.ApiResult result;
                    @Override
                    public void onNext(Object s) {
                        super.onNext(s);
                        result = (properties.a181.com.a181.entity.ApiResult) s;
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (result.isSuccess() && result.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.e("ss", String.valueOf(result.getObj()) + "");
                            Gson gson = new Gson();
                            // The JSON text is built before the null check. When obj is null it is
                            // just the literal null and goes unused.
                            String s = gson.toJson(result.getObj());
                            // A null payload skips parsing and is reported as a null "list", so an
                            // empty reply reaches the caller as success with no data.
                            if (result.getObj() != null) {
                                // Switching on a String throws NullPointerException when
                                // resourceType is null, so it must be set whenever obj is present.
                                switch (resourceType) {
                                    // Example: resourceType FOOTMARK_TYPE_3 parses s into
                                    // ZiXunListPage and reports it under "list". Every case uses
                                    // the same tag, so the caller must already know which page
                                    // class it asked for.
                                    case "FOOTMARK_TYPE_1":
                                        Page page;
                                        try {
                                            page = gson.fromJson(s, new TypeToken<Page>() {
                                            }.getType());
                                        } catch (Exception e) {
                                            callback4.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                            // Returning ends onCompleted, so the break after the
                                            // success report is reached only when parsing works.
                                            return;
                                        }
                                        callback4.onTaggedResult(page, "list");
                                        break;
                                    case "FOOTMARK_TYPE_2":
                                        PageSecond pageSecond;
                                        try {
                                            pageSecond = gson.fromJson(s, new TypeToken<PageSecond>() {
                                            }.getType());
                                        } catch (Exception e) {
                                            callback4.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                            return;
                                        }
                                        callback4.onTaggedResult(pageSecond, "list");
                                        break;
                                    case "FOOTMARK_TYPE_3":
                                        ZiXunListPage ziXunListPage;
                                        try {
                                            ziXunListPage = gson.fromJson(s, new TypeToken<ZiXunListPage>() {
                                            }.getType());
                                        } catch (Exception e) {
                                            callback4.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                            return;
                                        }
                                        callback4.onTaggedResult(ziXunListPage, "list");
                                        break;
                                    case "FOOTMARK_TYPE_4":
                                        VideoListPage videoListPage;
                                        try {
                                            videoListPage = gson.fromJson(s, new TypeToken<VideoListPage>() {
                                            }.getType());
                                        } catch (Exception e) {
                                            callback4.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                            return;
                                        }
                                        callback4.onTaggedResult(videoListPage, "list");
                                        break;
                                    // FOOTMARK_TYPE_5 and any key not listed leave the switch
                                    // without calling callback4, so a successful reply with a
                                    // payload produces no result and no failure.
                                    case "FOOTMARK_TYPE_5":
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                // Tagged "list" like the parsed pages; the caller tells an empty
                                // reply apart only by the null data.
                                callback4.onTaggedResult(null, "list");
                            }
                        } else {
                            // Failure path shared by all footmark types: the server message plus
                            // the status parsed as an int.
                            Log.e("ss", "collect" + result.getStatus());
                            callback4.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors are handled only by ChildObserver; nothing here reports
                        // them under a tag.
                        super.onError(e);
                    }
                }));
    }

    /**
     * Same flow as loadFootmarks, keyed by COLLECTION_TYPE_ values, with one more page class for
     * COLLECTION_TYPE_6. resourceType is final so the observer can read it in onCompleted.
     */
    public void loadCollections(int pageSize, int pageNumber, final String resourceType) {
        subscriptions4.add(dataManager4.listCollections(pageSize, pageNumber, resourceType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback4) {
                    private properties.a181.com.a181.entity.ApiResult result;
                    @Override
                    public void onNext(Object s) {
                        super.onNext(s);
                        result = (properties.a181.com.a181.entity.ApiResult) s;
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (result.isSuccess() && result.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.e("ss", String.valueOf(result.getObj()) + "");
                            Gson gson = new Gson();
                            String s = gson.toJson(result.getObj());
                            // Parsing only runs for a non-null payload. With a payload present, a
                            // null resourceType throws NullPointerException at the switch.
                            if (result.getObj() != null) {
                                switch (resourceType) {
                                    // Example: COLLECTION_TYPE_2 parses into PageSecond, and
                                    // COLLECTION_TYPE_6 into QuestionListPage. Each result is
                                    // tagged "list".
                                    case "COLLECTION_TYPE_1":
                                        Page page;
                                        try {
                                            page = gson.fromJson(s, new TypeToken<Page>() {
                                            }.getType());
                                        } catch (Exception e) {
                                            callback4.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                            return;
                                        }
                                        callback4.onTaggedResult(page, "list");
                                        break;
                                    case "COLLECTION_TYPE_2":
                                        PageSecond pageSecond;
                                        try {
                                            pageSecond = gson.fromJson(s, new TypeToken<PageSecond>() {
                                            }.getType());
                                        } catch (Exception e) {
                                            callback4.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                            return;
                                        }
                                        callback4.onTaggedResult(pageSecond, "list");
                                        break;
                                    case "COLLECTION_TYPE_3":
                                        ZiXunListPage ziXunListPage;
                                        try {
                                            ziXunListPage = gson.fromJson(s, new TypeToken<ZiXunListPage>() {
                                            }.getType());
                                        } catch (Exception e) {
                                            callback4.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                            return;
                                        }
                                        callback4.onTaggedResult(ziXunListPage, "list");
                                        break;
                                    case "COLLECTION_TYPE_4":
                                        VideoListPage videoListPage;
                                        try {
                                            videoListPage = gson.fromJson(s, new TypeToken<VideoListPage>() {
                                            }.getType());
                                        } catch (Exception e) {
                                            callback4.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                            return;
                                        }
                                        callback4.onTaggedResult(videoListPage, "list");
                                        break;
                                    // COLLECTION_TYPE_5 sits among the handled keys but, like
                                    // default, sends no callback for a successful reply.
                                    case "COLLECTION_TYPE_5":
                                        break;
                                    case "COLLECTION_TYPE_6":
                                        // QuestionListPage is parsed only here; the footmark
                                        // switch has no matching case.
                                        QuestionListPage questionListPage;
                                        try {
                                            questionListPage = gson.fromJson(s, new TypeToken<QuestionListPage>() {
                                            }.getType());
                                        } catch (Exception e) {
                                            callback4.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                            return;
                                        }
                                        callback4.onTaggedResult(questionListPage, "list");
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                // A reply with no payload reports a null "list" whatever
                                // resourceType was.
                                callback4.onTaggedResult(null, "list");
                            }
                        } else {
                            Log.e("ss", "collect" + result.getStatus());
                            // The status must be numeric for Integer.parseInt, or onCompleted
                            // throws NumberFormatException before onFailure runs.
                            callback4.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Because onCompleted does not follow onError, a failed request never
                        // reaches the status checks above.
                        super.onError(e);
                    }
                }));
    }
}
