/*
 * Sends requests through DataManager and turns each reply into a call on the attached Callback.
 * attach must run before any request method, since it creates the CompositeSubscription and
 * DataManager they all dereference, and unbind cancels everything added to that composite. Each
 * request is subscribed on a new thread and observed on the Android main thread, so handlers and
 * Callback calls run on the UI thread. Each observer acts only in onCompleted: most OK replies
 * have obj turned into a typed entity by a Gson round trip and reported under a string tag, while
 * other statuses go to onFailure or a toast.
 */
package properties.a181.com.a181.model;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.ResponseBody;

import properties.a181.com.a181.BaseApplication;
import properties.a181.com.a181.base.XBaseModel;
import properties.a181.com.a181.contract.NewHouseListContract;
import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.BuildingAppCriteria;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.HotSearch;
import properties.a181.com.a181.entity.HouseCommon;
import properties.a181.com.a181.entity.HouseTypesEntity;
import properties.a181.com.a181.entity.IsCollectionEntity;
import properties.a181.com.a181.entity.NewHouseDetailItem;
import properties.a181.com.a181.entity.NewMainHouse;
import properties.a181.com.a181.entity.NewSearch;
import properties.a181.com.a181.entity.NewSearchNum;
import properties.a181.com.a181.entity.NewSecondHouseDetail;
import properties.a181.com.a181.entity.Page;
import properties.a181.com.a181.entity.PageHouse;
import properties.a181.com.a181.entity.SubscribeConsultPo;
import properties.a181.com.a181.manager.DataManager;
import properties.a181.com.a181.network.callback.ChildObserver;
import properties.a181.com.a181.network.callback.NewChildObserver;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NewHouseListModel extends XBaseModel implements NewHouseListContract.Model {

    /**
     * Handed to each NewChildObserver when it is built. Every observer keeps its own response in
     * a field of the same name, stored by its onNext and read by its onCompleted.
     */
    ApiResult apiResult;
    /**
     * Set only by attach and package-private, so the NewHouseListModel$ observer classes can
     * report through model.callback at the moment their reply completes.
     */
    Callback callback;
    /**
     * Null until attach. Once unsubscribed it stays unsubscribed, and RxJava then cancels anything
     * added to it at once, so only a later attach, which builds a new one, lets requests run
     * again.
     */
    private CompositeSubscription subscriptions;
    /**
     * Builds every request Observable; created by attach and null before it.
     */
    private DataManager dataManager;
    /**
     * Written by the onNext of NewHouseListModel$7 and read by its onCompleted and by the download
     * thread that onCompleted starts.
     */
    ResponseBody responseBody;

    /**
     * Searches with the given keyword, page number and page size. A success with a null obj is reported under the
     * caller's tag. A parsed list is always reported under "search", whatever tag was passed.
     */
    public void searchNewHouses(String keyword, int pageNumber, int pageSize, final String tag) {
        // The tag goes both to DataManager.search and into the empty-result branch below.
        subscriptions
                .add(dataManager.search(keyword, pageNumber, pageSize, tag)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ChildObserver<ApiResult>(callback) {
                            // This field shadows the model's apiResult, so each request keeps its
                            // own reply and parallel searches cannot overwrite each other. It
                            // stays null if the stream completes without emitting, and onCompleted
                            // would then throw on the first access.
                            ApiResult apiResult;
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                if (apiResult.isSuccess() && apiResult.getStatus()
                                        .equals(GlobalVar.RESULT_OK_STR)) {//请求查找所有新房
                                    if (apiResult.getObj() == null) {
                                        callback.onTaggedResult(null, tag);
                                        return;
                                    }
                                    // obj is written back to JSON text and read again as
                                    // List<NewSearch>; the anonymous TypeToken subclass keeps the
                                    // element type that a plain List.class would lose.
                                    Gson gson = new Gson();
                                    String result = gson.toJson(apiResult.getObj());
                                    List<NewSearch> searchList;
                                    try {
                                        searchList = gson.fromJson(result,
                                                new TypeToken<List<NewSearch>>() {
                                                }.getType());
                                    } catch (Exception e) {
                                        // A shape mismatch, such as an object where an array is
                                        // expected, ends here with GSON_CHANGE_ERROR and no tagged
                                        // result.
                                        callback.onFailure(e.getMessage(),
                                                GlobalVar.GSON_CHANGE_ERROR);
                                        return;
                                    }
                                    callback.onTaggedResult(searchList, "search");
                                } else {
                                    // The failing status must be a decimal integer string, because
                                    // parseInt turns it into the failure code; a text status makes
                                    // parseInt throw NumberFormatException.
                                    Log.i("ss", "searchAll" + apiResult.getStatus());
                                    callback.onFailure(apiResult.getMessage(),
                                            Integer.parseInt(apiResult.getStatus()));
                                }
                            }

                            // Only delegates to ChildObserver. RxJava does not call onCompleted
                            // after onError, so a transport failure produces none of the results
                            // above.
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                            }

                            @Override
                            public void onNext(Object o) {
                                super.onNext(o);
                                // Each emission overwrites the previous one, so if a stream
                                // emitted twice only the last reply would be judged.
                                apiResult = (ApiResult) o;
                            }
                        }));
    }

    /**
     * Checks an SMS code against the token of its request. An OK result reports null under
     * "checkSms".
     */
    public void verifySms(String captcha, String token) {
        subscriptions.add(dataManager.checkCaptcha(captcha, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback) {
                    // Per-request reply slot, filled by onNext below and read once in onCompleted.
                    ApiResult apiResult;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiResult.isSuccess() && apiResult.getStatus()
                                .equals(GlobalVar.RESULT_OK_STR)) {
                            //验证成功
                            callback.onTaggedResult(null, "checkSms");
                        } else if (apiResult.isSuccess() && apiResult.getStatus()
                                .equals(GlobalVar.RESULT_ERROR_STR)) {
                            // An error status with isSuccess true shows a fixed toast through the
                            // application context and never calls the callback, so the receiver
                            // gets neither a result nor a failure.
                            Toast.makeText(BaseApplication.getAppContext(), "验证短信码失败",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            // Everything else, including isSuccess false with an OK status,
                            // reaches onFailure with the parsed status as code.
                            Log.i("ss", "singIn" + apiResult.getStatus());
                            callback.onFailure(apiResult.getMessage(),
                                    Integer.parseInt(apiResult.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Along with the base handling, a transport error is reported through
                        // onNetworkError; submitConsult is the only other method here that does
                        // this.
                        callback.onNetworkError();
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        apiResult = (ApiResult) o;
                    }
                }));
    }

    /**
     * Requests an SMS code for mobile, sending smsKey and mobileHome along. An OK result hands the
     * token to onResult with code 0.
     */
    public void sendSmsCode(String mobile, String smsKey, String mobileHome) {
        subscriptions.add(dataManager.sendSmsCaptcha(mobile, smsKey, mobileHome)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback) {
                    // Shadows the model field so the token read below belongs to this request's
                    // own reply.
                    ApiResult apiResult;
                    @Override
                    public void onCompleted() {
                        // Logs obj and code before branching; this is the one handler in the class
                        // that does not call super.onCompleted.
                        Log.i("ss", "" + apiResult.getObj());
                        Log.i("ss", "---code--" + apiResult.getCode());
                        // The branches are tried in order and the first match wins. Only the first
                        // also requires isSuccess, so a reply with isSuccess false is sorted by
                        // its status string alone.
                        if (apiResult.isSuccess() && apiResult.getStatus()
                                .equals(GlobalVar.RESULT_OK_STR)) {
                            // The token comes from the reply itself, not from obj, and the second
                            // argument is always 0.
                            callback.onResult(apiResult.getToken(), 0);
                        } else if (apiResult.getStatus().equals(GlobalVar.NOT_LOGIN_STR)) {
                            // The not-logged-in status is passed on as its own constant text with
                            // RESULT_ERROR as the code.
                            callback.onFailure(GlobalVar.NOT_LOGIN_STR, GlobalVar.RESULT_ERROR);
                        } else if (apiResult.getStatus().equals(GlobalVar.RESULT_ERROR_STR)) {
                            // The generic error status reports the fixed RESULT_ERROR_TOAST text,
                            // again with RESULT_ERROR.
                            callback.onFailure(GlobalVar.RESULT_ERROR_TOAST,
                                    GlobalVar.RESULT_ERROR);
                        } else if (apiResult.getStatus().equals(GlobalVar.SMS_MINUTE_ERROR_STR)) {
                            // The minute, hour and day statuses only show their matching message
                            // through showToast; no failure or result is reported for them.
                            callback.showToast(GlobalVar.SMS_MINUTE_ERROR_MSG);
                        } else if (apiResult.getStatus().equals(GlobalVar.SMS_HOUR_ERROR_STR)) {
                            callback.showToast(GlobalVar.SMS_HOUR_ERROR_MSG);
                        } else if (apiResult.getStatus().equals(GlobalVar.SMS_DAY_ERROR_STR)) {
                            callback.showToast(GlobalVar.SMS_DAY_ERROR_MSG);
                        } else {
                            // Any status not matched above falls back to onFailure with the status
                            // parsed as an int, so it must be numeric.
                            callback.onFailure(apiResult.getMessage(),
                                    Integer.parseInt(apiResult.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // No onNetworkError here, unlike verifySms; transport errors get only the
                        // base handling.
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        apiResult = (ApiResult) o;
                    }
                }));
    }

    /**
     * Submits the consult form entity. An OK result reports null under "addDetail".
     */
    public void submitConsult(SubscribeConsultPo entity) {
        subscriptions.add(dataManager.addDemandDetails(entity)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback) {
                    // Own reply slot; onNext stores it and onCompleted inspects only its success
                    // flag, status and message.
                    ApiResult apiResult;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Only isSuccess together with the OK status counts as done; obj is not
                        // read.
                        if (apiResult.isSuccess() && apiResult.getStatus()
                                .equals(GlobalVar.RESULT_OK_STR)) {
                            callback.onTaggedResult(null, "addDetail");
                        } else {
                            Log.i("ss", "addDetail" + apiResult.getStatus());
                            callback.onFailure(apiResult.getMessage(),
                                    Integer.parseInt(apiResult.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // After the base handling, a transport error also reaches the callback
                        // through onNetworkError.
                        callback.onNetworkError();
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        apiResult = (ApiResult) o;
                    }
                }));
    }

    private int counter = 0;

    /**
     * Sends resourceId, resourceType and type. The OK obj is parsed as a Long and reported under
     * "collectPut".
     */
    public void addCollection(Long resourceId, String resourceType, String type) {
        subscriptions.add(dataManager.addCollection(resourceId, resourceType, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewChildObserver(callback, apiResult) {
                    // This field, not the model's, receives the reply. The apiResult passed to the
                    // NewChildObserver constructor above is evaluated in the enclosing method, so
                    // it refers to the model field.
                    ApiResult apiResult;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiResult.isSuccess() && apiResult.getStatus()
                                .equals(GlobalVar.RESULT_OK_STR)) {//收藏
                            Log.i("ss", "" + apiResult.getObj());
                            Gson gson = new Gson();
                            // obj goes through JSON text into Long. A JSON null yields a null d,
                            // which is still reported, and a non-numeric value such as a string
                            // throws into the catch.
                            String result = gson.toJson(apiResult.getObj());
                            Long d = null;
                            try {
                                d = gson.fromJson(result, new TypeToken<Long>() {
                                }.getType());
                            } catch (Exception e) {
                                callback.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            // The Long is boxed as the payload, so receivers of "collectPut" cast
                            // to Long.
                            callback.onTaggedResult(d, "collectPut");
                        } else {
                            Log.i("ss", "singIn" + apiResult.getStatus());
                            callback.onFailure(apiResult.getMessage(),
                                    Integer.parseInt(apiResult.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Base handling only; after a transport error nothing is reported under
                        // "collectPut".
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        apiResult = (ApiResult) o;
                    }
                }));
    }

    /**
     * Posts the criteria. The OK obj is parsed as PageHouse under "list". The "list" tag is also
     * used for PageHouse from loadPageHouse, Page from loadPageList and NewMainHouse from
     * loadMainHouse. Receivers must tell these apart by type.
     */
    public void loadFilteredPageHouse(BuildingAppCriteria criteria) {
        // The request is built by DataManager.listSecondHouses from the criteria.
        subscriptions
                .add(dataManager.listSecondHouses(criteria)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ChildObserver<ApiResult>(callback) {
                            // Reply slot for this call only, so an overlapping loadPageHouse or
                            // loadPageList cannot change which reply is parsed.
                            ApiResult apiResult;
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                if (apiResult.isSuccess() && apiResult.getStatus()
                                        .equals(GlobalVar.RESULT_OK_STR)) {//请求获取筛选结果
                                    Log.i("ss", "" + apiResult.getObj());
                                    Gson gson = new Gson();
                                    String result = gson.toJson(apiResult.getObj());
                                    PageHouse pageHouse = null;
                                    try {
                                        // A null obj becomes the JSON text null and parses to a
                                        // null pageHouse, which is still reported under "list".
                                        pageHouse = gson.fromJson(result,
                                                new TypeToken<PageHouse>() {
                                                }.getType());
                                    } catch (Exception e) {
                                        callback.onFailure(e.getMessage(),
                                                GlobalVar.GSON_CHANGE_ERROR);
                                        return;
                                    }
                                    // Receivers of "list" must check for PageHouse, because other
                                    // methods here use the same tag for other types.
                                    callback.onTaggedResult(pageHouse, "list");
                                } else {
                                    Log.i("ss", "singIn" + apiResult.getStatus());
                                    // parseInt runs before onFailure is called, so the failure
                                    // code is the numeric status, for example "401" becomes 401.
                                    callback.onFailure(apiResult.getMessage(),
                                            Integer.parseInt(apiResult.getStatus()));
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                            }

                            @Override
                            public void onNext(Object o) {
                                super.onNext(o);
                                apiResult = (ApiResult) o;
                            }
                        }));
    }

    /**
     * Passes id, module and updatePageView. The OK obj is parsed as IsCollectionEntity under
     * "collection".
     */
    public void checkCollection(int id, String module, boolean updatePageView) {
        // The id, module and updatePageView flag go straight to disposeDynamicData; scheduling
        // matches every other request in the class.
        subscriptions.add(
                dataManager.disposeDynamicData(id, module, updatePageView).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NewChildObserver(callback, apiResult) {
                    // Filled by onNext; distinct from the model's apiResult, which was only passed
                    // to the NewChildObserver constructor.
                    ApiResult apiResult;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiResult.isSuccess() && apiResult.getStatus()
                                .equals(GlobalVar.RESULT_OK_STR)) {
                            Log.i("ss", "" + apiResult.getObj());
                            Gson gson = new Gson();
                            String result = gson.toJson(apiResult.getObj());
                            IsCollectionEntity c;
                            try {
                                c = gson.fromJson(result,
                                        new TypeToken<IsCollectionEntity>() {
                                        }.getType());
                            } catch (Exception e) {
                                callback.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            // The parsed entity may be null when obj was null, since Gson maps the
                            // JSON text null to null.
                            callback.onTaggedResult(c, "collection");
                        } else {
                            Log.i("ss", "singIn" + apiResult.getStatus());
                            callback.onFailure(apiResult.getMessage(),
                                    Integer.parseInt(apiResult.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        apiResult = (ApiResult) o;
                    }
                }));
    }

    /**
     * Cancels the collection (collection/cancel) with resourceId, resourceType and type. An OK result reports
     * null under "delCollected" and ignores the returned obj.
     */
    public void removeCollection(long resourceId, String resourceType, String type) {
        subscriptions.add(dataManager.cancelCollection(resourceId, resourceType, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewChildObserver(callback, apiResult) {
                    // Shadows the model field; only the status, success flag and message of this
                    // reply are used.
                    ApiResult apiResult;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiResult.isSuccess() && apiResult.getStatus()
                                .equals(GlobalVar.RESULT_OK_STR)) {
                            // No payload is sent: receivers of "delCollected" get null whatever
                            // the server returned.
                            callback.onTaggedResult(null, "delCollected");
                        } else {
                            Log.i("ss", "singIn" + apiResult.getStatus());
                            callback.onFailure(apiResult.getMessage(),
                                    Integer.parseInt(apiResult.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Base handling only, so after a network error neither "delCollected" nor
                        // onFailure is reported by this observer.
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        apiResult = (ApiResult) o;
                    }
                }));
    }

    /**
     * Sends the keyword. The OK obj is parsed as NewSearchNum under "total".
     */
    public void loadSearchTotal(String keyword) {
        // Only the keyword is sent; paging does not apply to the total.
        subscriptions
                .add(dataManager.searchTotal(keyword)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ChildObserver<ApiResult>(callback) {
                            ApiResult apiResult;
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                if (apiResult.isSuccess() && apiResult.getStatus()
                                        .equals(GlobalVar.RESULT_OK_STR)) {//请求搜索的总数
                                    Gson gson = new Gson();
                                    String result = gson.toJson(apiResult.getObj());
                                    // Gson maps a JSON null obj to a null searchNum, which is
                                    // still reported under "total".
                                    NewSearchNum searchNum = null;
                                    try {
                                        searchNum = gson.fromJson(result,
                                                new TypeToken<NewSearchNum>() {
                                                }.getType());
                                    } catch (Exception e) {
                                        callback.onFailure(e.getMessage(),
                                                GlobalVar.GSON_CHANGE_ERROR);
                                        return;
                                    }
                                    // The count object comes from the same keyword as
                                    // searchNewHouses, so the two are typically paired by the
                                    // caller under different tags.
                                    callback.onTaggedResult(searchNum, "total");
                                } else {
                                    Log.i("ss", "singIn" + apiResult.getStatus());
                                    callback.onFailure(apiResult.getMessage(),
                                            Integer.parseInt(apiResult.getStatus()));
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                            }

                            @Override
                            public void onNext(Object o) {
                                super.onNext(o);
                                apiResult = (ApiResult) o;
                            }
                        }));
    }

    /**
     * Fetches one new-house item by id and status. An OK obj becomes a NewHouseDetailItem reported
     * under "listDetail", the tag loadSecondHouseDetail also uses for NewSecondHouseDetail, so
     * receivers tell them apart by type. A non-OK reply is shown through showToast rather than
     * onFailure.
     */
    public void loadNewHouseDetail(long id, int status) {

        subscriptions
                .add(dataManager.getNewHouseDetail(id, status)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ChildObserver<ApiResult>(callback) {
                            ApiResult apiResult;
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                if (apiResult.isSuccess() && apiResult.getStatus()
                                        .equals(GlobalVar.RESULT_OK_STR)) {//请求新房详情
                                    Log.i("ss", "" + apiResult.getObj());
                                    Gson gson = new Gson();
                                    String result = gson.toJson(apiResult.getObj());
                                    NewHouseDetailItem h = null;
                                    try {
                                        h = gson.fromJson(result,
                                                new TypeToken<NewHouseDetailItem>() {
                                                }.getType());
                                    } catch (Exception e) {
                                        callback.onFailure(e.getMessage(),
                                                GlobalVar.GSON_CHANGE_ERROR);
                                        return;
                                    }
                                    callback.onTaggedResult(h, "listDetail");
                                } else {
                                    Log.i("ss", "getXinPanDetail" + apiResult.getStatus());
                                    // The toast text is the message followed directly by the
                                    // status as an int: message "x" with status "500" shows
                                    // "x500". Because parsing comes first, a non-numeric status
                                    // throws instead of showing anything.
                                    callback.showToast(
                                            apiResult.getMessage() + Integer.parseInt(
                                                    apiResult.getStatus()));
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // Base handling only; a transport error produces no toast and no
                                // "listDetail".
                                super.onError(throwable);
                            }

                            @Override
                            public void onNext(Object o) {
                                super.onNext(o);
                                apiResult = (ApiResult) o;
                            }
                        }));
    }

    /**
     * Same flow as loadNewHouseDetail but through getSecondHouseDetail, with an OK obj parsed as
     * NewSecondHouseDetail and also tagged "listDetail"; a non-OK reply becomes a toast of message
     * plus integer status.
     */
    public void loadSecondHouseDetail(long id, int status) {

        subscriptions
                .add(dataManager.getSecondHouseDetail(id, status)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ChildObserver<ApiResult>(callback) {
                            ApiResult apiResult;
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                if (apiResult.isSuccess() && apiResult.getStatus()
                                        .equals(GlobalVar.RESULT_OK_STR)) {
                                    Log.i("ss", "" + apiResult.getObj());
                                    Gson gson = new Gson();
                                    String result = gson.toJson(apiResult.getObj());
                                    NewSecondHouseDetail h = null;
                                    try {
                                        h = gson.fromJson(result,
                                                new TypeToken<NewSecondHouseDetail>() {
                                                }.getType());
                                    } catch (Exception e) {
                                        callback.onFailure(e.getMessage(),
                                                GlobalVar.GSON_CHANGE_ERROR);
                                        return;
                                    }
                                    callback.onTaggedResult(h, "listDetail");
                                } else {
                                    Log.i("ss", "singIn" + apiResult.getStatus());
                                    // parseInt normalizes the status before concatenation, so
                                    // message "m" with status "0404" shows "m404".
                                    callback.showToast(
                                            apiResult.getMessage() + Integer.parseInt(
                                                    apiResult.getStatus()));
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                            }

                            @Override
                            public void onNext(Object o) {
                                super.onNext(o);
                                apiResult = (ApiResult) o;
                            }
                        }));
    }

    /**
     * Asks for the hot-search list with no parameters. An OK obj becomes List<HotSearch> under
     * "hotSearch", and a JSON null obj gives a null list rather than an empty one.
     */
    public void loadHotSearch() {
        subscriptions
                .add(dataManager.listHotSearches()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ChildObserver<ApiResult>(callback) {
                            ApiResult apiResult;
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                if (apiResult.isSuccess() && apiResult.getStatus()
                                        .equals(GlobalVar.RESULT_OK_STR)) {//请求获取热门搜索
                                    Gson gson = new Gson();
                                    String result = gson.toJson(apiResult.getObj());
                                    List<HotSearch> mainHouse;
                                    try {
                                        mainHouse = gson.fromJson(result,
                                                new TypeToken<List<HotSearch>>() {
                                                }.getType());
                                    } catch (Exception e) {
                                        // Parse errors report GSON_CHANGE_ERROR and skip the
                                        // "hotSearch" result.
                                        callback.onFailure(e.getMessage(),
                                                GlobalVar.GSON_CHANGE_ERROR);
                                        return;
                                    }
                                    callback.onTaggedResult(mainHouse, "hotSearch");
                                } else {
                                    Log.i("ss", "singIn" + apiResult.getStatus());
                                    callback.onFailure(apiResult.getMessage(),
                                            Integer.parseInt(apiResult.getStatus()));
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                            }

                            @Override
                            public void onNext(Object o) {
                                super.onNext(o);
                                apiResult = (ApiResult) o;
                            }
                        }));
    }

    /**
     * Cancels the subscription with the given id. An OK reply ignores obj and reports the literal
     * string "success" under "subscriptionUn"; other replies go to onFailure with the status as
     * code.
     */
    public void cancelSubscription(long subscribeId) {
        subscriptions
                .add(dataManager.cancelSubscription(subscribeId)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ChildObserver<ApiResult>(callback) {
                            ApiResult apiResult;
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                if (apiResult.isSuccess() && apiResult.getStatus()
                                        .equals(GlobalVar.RESULT_OK_STR)) {
                                    callback.onTaggedResult("success", "subscriptionUn");
                                } else {
                                    Log.i("ss", "singIn" + apiResult.getStatus());
                                    // As elsewhere, the status must be a decimal integer for
                                    // parseInt to produce the failure code.
                                    callback.onFailure(apiResult.getMessage(),
                                            Integer.parseInt(apiResult.getStatus()));
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                            }

                            @Override
                            public void onNext(Object o) {
                                super.onNext(o);
                                apiResult = (ApiResult) o;
                            }
                        }));
    }

    /**
     * Adds a subscription for sourceId in the given module and type. An OK reply reports an
     * Integer id under "subscriptionAdd": the id member of obj, or 0 when obj is null.
     */
    public void addSubscription(long sourceId, String module, String type) {
        subscriptions
                .add(dataManager.addSubscription(sourceId, module, type)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ChildObserver<ApiResult>(callback) {
                            ApiResult apiResult;
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                if (apiResult.isSuccess() && apiResult.getStatus()
                                        .equals(GlobalVar.RESULT_OK_STR)) {
                                    Gson gson = new Gson();
                                    int id = 0;
                                    // obj is read as a JSON tree rather than mapped to a class. It
                                    // must be an object whose id member is a number: {"id": 42}
                                    // reports 42, and other members are ignored.
                                    if (apiResult.getObj() != null) {
                                        String result = gson.toJson(apiResult.getObj());
                                        JsonParser parser = new JsonParser();
                                        // The cast presumes the parsed root is an object; an array
                                        // or primitive root fails this cast.
                                        JsonObject object = (JsonObject) parser.parse(result);
                                        id = object.get("id").getAsInt();
                                    }


                                    // The int is boxed, so receivers of "subscriptionAdd" cast to
                                    // Integer.
                                    callback.onTaggedResult(id, "subscriptionAdd");
                                } else {
                                    Log.i("ss", "singIn" + apiResult.getStatus());
                                    callback.onFailure(apiResult.getMessage(),
                                            Integer.parseInt(apiResult.getStatus()));
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                            }

                            @Override
                            public void onNext(Object o) {
                                super.onNext(o);
                                apiResult = (ApiResult) o;
                            }
                        }));
    }

    /**
     * Same shape as addSubscription but through showSubscription. It reports the id member of obj,
     * or 0 when obj is null, under "subscriptionShow".
     */
    public void showSubscription(long sourceId, String module, String type) {
        subscriptions
                .add(dataManager.showSubscription(sourceId, module, type)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ChildObserver<ApiResult>(callback) {
                            ApiResult apiResult;
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                if (apiResult.isSuccess() && apiResult.getStatus()
                                        .equals(GlobalVar.RESULT_OK_STR)) {
                                    Gson gson = new Gson();
                                    // Stays 0 when the reply carries no obj, and that 0 is
                                    // reported.
                                    int id = 0;
                                    if (apiResult.getObj() != null) {
                                        String result = gson.toJson(apiResult.getObj());
                                        JsonParser parser = new JsonParser();
                                        JsonObject object = (JsonObject) parser.parse(result);
                                        // getAsInt needs a numeric id member; {"id": 7} gives 7.
                                        id = object.get("id").getAsInt();
                                    }
                                    callback.onTaggedResult(id, "subscriptionShow");
                                } else {
                                    Log.i("ss", "singIn" + apiResult.getStatus());
                                    callback.onFailure(apiResult.getMessage(),
                                            Integer.parseInt(apiResult.getStatus()));
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                            }

                            @Override
                            public void onNext(Object o) {
                                super.onNext(o);
                                apiResult = (ApiResult) o;
                            }
                        }));
    }

    /**
     * Sends the criteria. The OK obj is parsed as PageHouse under "list".
     */
    public void loadPageHouse(BuildingAppCriteria criteria) {
        // DataManager.searchNewHouses builds this request; the PageHouse parsing matches
        // loadFilteredPageHouse, but the endpoint call differs.
        subscriptions.add(dataManager.searchNewHouses(criteria)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback) {
                    ApiResult apiResult;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiResult.isSuccess() && apiResult.getStatus()
                                .equals(GlobalVar.RESULT_OK_STR)) {//请求获取筛选结果
                            Log.i("ss", "" + apiResult.getObj());
                            Gson gson = new Gson();
                            String result = gson.toJson(apiResult.getObj());
                            PageHouse pageHouse = null;
                            try {
                                // The round trip through JSON text lets Gson build a PageHouse
                                // from whatever generic form obj arrived in.
                                pageHouse = gson.fromJson(result, new TypeToken<PageHouse>() {
                                }.getType());
                            } catch (Exception e) {
                                callback.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback.onTaggedResult(pageHouse, "list");
                        } else {
                            Log.i("ss", "singIn" + apiResult.getStatus());
                            callback.onFailure(apiResult.getMessage(),
                                    Integer.parseInt(apiResult.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        apiResult = (ApiResult) o;
                    }
                }));
    }

    /**
     * Loads the liked-house list with no parameters through a NewChildObserver. An OK obj becomes
     * a list of NewHouseDetailItem.BuildLikesEntity under "guess"; other statuses go to onFailure
     * with the parsed status.
     */
    public void loadGuessLikes() {
        subscriptions.add(dataManager.listHouseLikes()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewChildObserver(callback, apiResult) {
                    // The reply is stored here by onNext, not in the model field handed to the
                    // constructor.
                    ApiResult apiResult;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiResult.isSuccess() && apiResult.getStatus()
                                .equals(GlobalVar.RESULT_OK_STR)) {//猜你喜欢列表
                            Log.i("ss", "" + apiResult.getObj());
                            Gson gson = new Gson();

                            String result = gson.toJson(apiResult.getObj());
                            List<NewHouseDetailItem.BuildLikesEntity> list;
                            try {
                                // The nested element type must appear in the TypeToken; with a raw
                                // List, Gson would build untyped maps instead of BuildLikesEntity
                                // objects.
                                list = gson.fromJson(result,
                                        new TypeToken<List<NewHouseDetailItem.BuildLikesEntity>>() {
                                        }.getType());
                            } catch (Exception e) {
                                callback.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback.onTaggedResult(list, "guess");
                        } else {
                            Log.i("ss", "singIn" + apiResult.getStatus());
                            callback.onFailure(apiResult.getMessage(),
                                    Integer.parseInt(apiResult.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        apiResult = (ApiResult) o;
                    }
                }));
    }

    /**
     * Sends the id. The OK obj is parsed as a list of HouseTypesEntity under "listHouseType".
     */
    public void loadHouseTypes(final int id) {
        // Only the id is sent to listNewHouseTypes; it is not used again in the handler.
        subscriptions.add(dataManager.listNewHouseTypes(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback) {
                    ApiResult apiResult;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiResult.isSuccess() && apiResult.getStatus()
                                .equals(GlobalVar.RESULT_OK_STR)) {//请求主页户型推荐
                            Log.i("ss", "" + apiResult.getObj());
                            Gson gson = new Gson();

                            String result = gson.toJson(apiResult.getObj());
                            List<HouseTypesEntity> list;
                            try {
                                list = gson.fromJson(result,
                                        new TypeToken<List<HouseTypesEntity>>() {
                                        }.getType());
                            } catch (Exception e) {
                                callback.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback.onTaggedResult(list, "listHouseType");
                        } else {
                            // Failure logs under its own label but reports like the rest: message
                            // plus the status parsed as an int.
                            Log.i("ss", "getMainPushHouseType" + apiResult.getStatus());
                            callback.onFailure(apiResult.getMessage(),
                                    Integer.parseInt(apiResult.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        apiResult = (ApiResult) o;
                    }
                }));
    }

    /**
     * Loads common-house data with no parameters. An OK obj becomes a HouseCommon under
     * "houseCommon", a parse error reports GSON_CHANGE_ERROR, and any other reply goes to
     * onFailure with the parsed status.
     */
    public void loadHouseCommon() {
        subscriptions.add(dataManager.getCommonHouses()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback) {
                    ApiResult apiResult;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiResult.isSuccess() && apiResult.getStatus()
                                .equals(GlobalVar.RESULT_OK_STR)) {//获取主页推荐
                            Log.i("ss", "" + apiResult.getObj());
                            Gson gson = new Gson();

                            String result = gson.toJson(apiResult.getObj());
                            HouseCommon houseCommon;
                            try {
                                houseCommon = gson.fromJson(result,
                                        new TypeToken<HouseCommon>() {
                                        }.getType());
                            } catch (Exception e) {
                                callback.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback.onTaggedResult(houseCommon, "houseCommon");
                        } else {
                            Log.i("ss", "houseCommon" + apiResult.getStatus());
                            callback.onFailure(apiResult.getMessage(),
                                    Integer.parseInt(apiResult.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        apiResult = (ApiResult) o;
                    }
                }));
    }

    /**
     * Sends the criteria. The OK obj is parsed as Page under "list".
     */
    public void loadPageList(BuildingAppCriteria criteria) {
        // listNewHouses yields a Page here, a different type from the PageHouse that loadPageHouse
        // and loadFilteredPageHouse report under the same "list" tag.
        subscriptions.add(dataManager.listNewHouses(criteria)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback) {
                    ApiResult apiResult;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiResult.isSuccess() && apiResult.getStatus()
                                .equals(GlobalVar.RESULT_OK_STR)) {//主页搜索发送请求
                            Log.i("ss", "" + apiResult.getObj());
                            Gson gson = new Gson();
                            String result = gson.toJson(apiResult.getObj());
                            Page page;
                            try {
                                // A JSON null obj gives a null page, which is still tagged "list"
                                // and carries no type to check, so receivers must handle null too.
                                page = gson.fromJson(result, new TypeToken<Page>() {
                                }.getType());
                            } catch (Exception e) {
                                callback.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback.onTaggedResult(page, "list");
                        } else {
                            Log.i("ss", "singIn" + apiResult.getStatus());
                            callback.onFailure(apiResult.getMessage(),
                                    Integer.parseInt(apiResult.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        apiResult = (ApiResult) o;
                    }
                }));
    }

    /**
     * Sends the criteria. The OK obj is parsed as NewMainHouse under "list".
     */
    public void loadMainHouse(BuildingAppCriteria criteria) {
        // The request comes from showMoreSecondHouses with the criteria.
        subscriptions.add(dataManager.showMoreSecondHouses(criteria)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback) {
                    ApiResult apiResult;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiResult.isSuccess() && apiResult.getStatus()
                                .equals(GlobalVar.RESULT_OK_STR)) {
                            Gson gson = new Gson();
                            String result = gson.toJson(apiResult.getObj());
                            NewMainHouse count = null;
                            try {
                                // A parse failure returns before the tagged call, so "list" never
                                // receives a half-built result.
                                count = gson.fromJson(result, new TypeToken<NewMainHouse>() {
                                }.getType());
                            } catch (Exception e) {
                                callback.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback.onTaggedResult(count, "list");
                        } else {
                            Log.i("ss", "singIn" + apiResult.getStatus());
                            callback.onFailure(apiResult.getMessage(),
                                    Integer.parseInt(apiResult.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        apiResult = (ApiResult) o;
                    }
                }));
    }

    /**
     * Cancels every request added since attach; their handlers get no further events, so neither a
     * result nor a failure follows. Throws if attach never ran, since subscriptions would be null.
     */
    @Override
    public void unbind() {
        Log.i("ss", "unbind操作");
        // With nothing ever added, the composite is left live and later requests still run.
        // Otherwise it is unsubscribed for good, and later adds are cancelled at once until attach
        // replaces it.
        if (subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }

    /**
     * Must precede every request method. Each call makes a fresh composite and DataManager, but
     * does not unsubscribe the old composite, so call unbind first to stop requests started under
     * a previous callback.
     */
    @Override
    public void attach(Callback callback) {
        this.callback = callback;
        // A new composite is needed because one that unbind has unsubscribed cancels anything
        // added to it.
        subscriptions = new CompositeSubscription();
        dataManager = new DataManager();
    }

}
