/*
 * Loads each section of the main screen and reports it to the Callback given to attach, either as
 * onTaggedResult with a tag naming the section or as onFailure with a message and code. attach
 * must run first, because it creates the CompositeSubscription and DataManager that every Rx-based
 * load and unbind use. Those loads fetch on a new thread, deliver on the Android main thread and
 * join subscriptions13, where unbind cancels them. Each anonymous ChildObserver saves the
 * ApiResult from onNext and decodes it with Gson in onCompleted. loadUsedHouses and
 * loadLeaseHouses instead start a plain Thread and answer through a retrofit2.Callback, outside
 * subscriptions13.
 */
package properties.a181.com.a181.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.api.LeaseApi;
import properties.a181.com.a181.api.UsedHouseApi;
import properties.a181.com.a181.base.XBaseModel;
import properties.a181.com.a181.contract.NewMainLastestContract;
import properties.a181.com.a181.entity.MyEntity.AdvertListEntity;
import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.HomeUsedHouseBean;
import properties.a181.com.a181.entity.HouseListBean;
import properties.a181.com.a181.entity.LeaseRecordsBean;
import properties.a181.com.a181.entity.NewMainHouse;
import properties.a181.com.a181.entity.NewMainTop;
import properties.a181.com.a181.entity.NewZunXunList;
import properties.a181.com.a181.entity.NewsType;
import properties.a181.com.a181.entity.VersionEntity;
import properties.a181.com.a181.entity.ZtCommunityListBean;
import properties.a181.com.a181.entity.ZtCommunityTypeBean;
import properties.a181.com.a181.manager.DataManager;
import properties.a181.com.a181.network.callback.ChildObserver;
import properties.a181.com.a181.newPro.apihttp.ApiHttpHelper;

import retrofit2.Call;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NewMainLastestModel extends XBaseModel implements NewMainLastestContract.Model {

    /**
     * Created in attach. Every Rx request is added here so that unbind can cancel them all at
     * once.
     */
    private CompositeSubscription subscriptions13;
    /**
     * Created in attach, and the source of every Observable that the load methods subscribe to.
     */
    private DataManager dataManager13;
    /**
     * Package-private, and read by the numbered observer classes through their model field. Every
     * result and failure in this class is sent out through it.
     */
    Callback callback13;
    /**
     * Each observer in this class declares its own apiResult6, which hides this field. onNext
     * stores the emitted result there and onCompleted reads it back, so each request sees only
     * its own result.
     */
    ApiResult apiResult6;

    /**
     * Fetches the community themes with listThemes and reports List<ZtCommunityTypeBean> tagged
     * "ZTCommunityType", or onFailure with the parsed status.
     */
    public void loadCommunityTypes() {
        subscriptions13.add(dataManager13.listThemes()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback13) {
                    ApiResult apiResult6;

                    @Override
                    public void onCompleted() {
                        // Depends on onNext having set apiResult6 first. If the Observable
                        // completes without emitting, apiResult6 is still null and this check
                        // throws NullPointerException.
                        super.onCompleted();
                        if (apiResult6.isSuccess() && apiResult6.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Gson gson = new Gson();
                            // Writing getObj() back to JSON text and reading it again against the
                            // TypeToken's type turns whatever shape it has into typed beans. A
                            // null obj becomes the text "null", which parses to a null list that
                            // is still reported.
                            String json = gson.toJson(apiResult6.getObj());
                            List<ZtCommunityTypeBean> topPackList;
                            try {
                                topPackList = gson.fromJson(json, new TypeToken<List<ZtCommunityTypeBean>>() {
                                }.getType());
                            } catch (Exception e) {
                                callback13.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback13.onTaggedResult(topPackList, "ZTCommunityType");
                        } else {
                            // Integer.parseInt throws NumberFormatException if the status is not a
                            // decimal integer, and then no failure is reported.
                            callback13.onFailure(apiResult6.getMessage(), Integer.parseInt(apiResult6.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object apiResult) {
                        super.onNext(apiResult);
                        apiResult6 = (ApiResult) apiResult;
                    }
                }));
    }

    /**
     * Fetches the news categories with showNews and reports one NewsType tagged "zixunType".
     */
    public void loadZixunType() {
        subscriptions13.add(dataManager13.showNews()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback13) {
                    ApiResult apiResult6;

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiResult6.isSuccess() && apiResult6.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Gson gson = new Gson();
                            String json = gson.toJson(apiResult6.getObj());
                            NewsType zixunTypeList;
                            try {
                                zixunTypeList = gson.fromJson(json, new TypeToken<NewsType>() {
                                }.getType());
                            } catch (Exception e) {
                                Log.e("ss", "e.getMessage()" + e.getMessage());
                                callback13.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback13.onTaggedResult(zixunTypeList, "zixunType");
                        } else {
                            // Both a false isSuccess() and a non-OK status end here. So when only
                            // isSuccess() failed, the status logged and parsed is the OK status
                            // itself.
                            Log.e("ss", "zixun" + apiResult6.getStatus());
                            callback13.onFailure(apiResult6.getMessage(), Integer.parseInt(apiResult6.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object apiResult) {
                        super.onNext(apiResult);
                        apiResult6 = (ApiResult) apiResult;
                    }
                }));
    }

    @Override
    public void unbind() {
        // If nothing has been added, the composite is left live and later loads still run. Once
        // unsubscribe() runs, an RxJava CompositeSubscription immediately unsubscribes anything
        // added afterwards, so loads after unbind do nothing until attach creates a new composite.
        // The plain-Thread loads are not in the composite, so they can still call back after
        // unbind.
        if (subscriptions13.hasSubscriptions())
            subscriptions13.unsubscribe();
    }

    /**
     * Reports NewMainTop tagged "newMainTop". If a successful result fails the StringUtils.isNotEmpty(json)
     * check, the callback hears nothing: no result and no failure.
     */
    public void loadMainTop() {
        subscriptions13.add(dataManager13.getIndexShow()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback13) {
                    ApiResult apiResult6;

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiResult6.isSuccess() && apiResult6.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.e("ss", "" + apiResult6.getObj());
                            Gson gson = new Gson();
                            String json = gson.toJson(apiResult6.getObj());
                            // Gson writes a null obj as the text "null", which is not empty. So
                            // this check passes, and fromJson yields a null mainTop that is still
                            // reported.
                            if (StringUtils.isNotEmpty(json)) {
                                NewMainTop mainTop;
                                try {
                                    mainTop = gson.fromJson(json, new TypeToken<NewMainTop>() {
                                    }.getType());
                                } catch (Exception e) {
                                    Log.e("ss", "e.getMessage()" + e.getMessage());
                                    callback13.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                    return;
                                }
                                callback13.onTaggedResult(mainTop, "newMainTop");
                            }

                        } else {
                            callback13.onFailure(apiResult6.getMessage(), Integer.parseInt(apiResult6.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object apiResult) {
                        super.onNext(apiResult);
                        apiResult6 = (ApiResult) apiResult;
                    }
                }));
    }

    /**
     * Must run before any load or unbind, because all of them dereference these fields. A second
     * call replaces the composite without unsubscribing the old one. Earlier requests then keep
     * running, and because they read callback13 when they finish, they report to the new callback.
     */
    @Override
    public void attach(Callback callback) {
        callback13 = callback;
        subscriptions13 = new CompositeSubscription();
        dataManager13 = new DataManager();

    }

    /**
     * Fetches the coupon advert with getCouponAlert and reports an AdvertListEntity tagged
     * "CouponAlert". Only success is reported: a non-OK result reaches no callback method from
     * this observer.
     */
    public void loadCouponAdvert() {
        subscriptions13.add(dataManager13.getCouponAlert()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback13) {
                    ApiResult apiResult6;

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                        if (apiResult6.isSuccess() && apiResult6.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.e("ss", "" + apiResult6.getObj());
                            Gson gson = new Gson();
                            String json = gson.toJson(apiResult6.getObj());
                            if (StringUtils.isNotEmpty(json)) {
                                AdvertListEntity advertListEntity;
                                try {
                                    advertListEntity = gson.fromJson(json, new TypeToken<AdvertListEntity>() {
                                    }.getType());
                                } catch (Exception e) {
                                    Log.e("ss", "e.getMessage()" + e.getMessage());
                                    callback13.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                    return;
                                }
                                callback13.onTaggedResult(advertListEntity, "CouponAlert");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object apiResult) {
                        super.onNext(apiResult);
                        apiResult6 = (ApiResult) apiResult;
                    }
                }));
    }

    /**
     * 最新的二手房源
     */
    public void loadUsedHouses(int pageNumber, int regionId) {
        // Each call starts a new Thread that only issues the request through UsedHouseApi, and the
        // retrofit2.Callback below handles the response. It is not tracked by subscriptions13, so
        // unbind does not stop it and its callback can still reach callback13 afterwards.
        new Thread(new Runnable() {
            @Override
            public void run() {
                retrofit2.Callback<TgzyHttpResponse<HomeUsedHouseBean>> callback = new retrofit2.Callback<TgzyHttpResponse<HomeUsedHouseBean>>() {
                    @Override
                    public void onResponse(Call<TgzyHttpResponse<HomeUsedHouseBean>> call, Response<TgzyHttpResponse<HomeUsedHouseBean>> response) {
                        // isSuccessful() covers HTTP codes 200 to 299. A 404, for example, goes to
                        // the else branch and reports a null payload under the tag instead of
                        // onFailure.
                        if (response.isSuccessful()) {
                            TgzyHttpResponse<HomeUsedHouseBean> tgzyResponse = response.body();
                            // An empty body on a 2xx response is dropped without telling the
                            // callback.
                            if (tgzyResponse == null) {
                                return;
                            }
                            int i = tgzyResponse.getStatus();
                            // The application status is separate from the HTTP code. A 200
                            // response whose body status differs from ApiHttpHelper.STATUS_OK goes
                            // to onFailure with that status and the body's message.
                            if (i == ApiHttpHelper.STATUS_OK) {
                                HomeUsedHouseBean homeUsedHouseListBean = tgzyResponse.getObj();
                                callback13.onTaggedResult(homeUsedHouseListBean, "newMainSecondHouse");
                            } else {
                                callback13.onFailure(tgzyResponse.getMsg(), i);
                            }
                        } else {
                            callback13.onTaggedResult(null, "newMainSecondHouse");
                        }
                    }

                    @Override
                    public void onFailure(Call<TgzyHttpResponse<HomeUsedHouseBean>> call, Throwable t) {
                        // Transport failures, such as no connection, also end as a null payload
                        // under this tag, so a listener for "newMainSecondHouse" sees null rather
                        // than an onFailure.
                        callback13.onTaggedResult(null, "newMainSecondHouse");
                    }
                };
                UsedHouseApi.getHomeRecommend(regionId, 2, callback);
            }
        }).start();
    }

    /**
     * 最新的新房源
     */
    public void loadNewHouses(int pageSize, int pageNumber, String type) {
        // Reports List<NewMainHouse> tagged "newMainNewHouse". It makes the same listHouseIndex
        // call as loadMiddleHouses, so only the tag tells the two sections apart. As in
        // loadMainTop, a failed StringUtils.isNotEmpty(json) check is silent.
        subscriptions13.add(dataManager13.listHouseIndex(pageSize, pageNumber, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback13) {
                    ApiResult apiResult6;

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Both isSuccess() and a status equal to GlobalVar.RESULT_OK_STR are
                        // required. If either fails, the server's message is sent with the parsed
                        // status as the code.
                        if (apiResult6.isSuccess() && apiResult6.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Gson gson = new Gson();
                            String json = gson.toJson(apiResult6.getObj());
                            if (StringUtils.isNotEmpty(json)) {
                                List<NewMainHouse> newMainHouse;
                                try {
                                    //解析类型为List<NewMainHouse>
                                    newMainHouse = gson.fromJson(json, new TypeToken<List<NewMainHouse>>() {
                                    }.getType());
                                } catch (Exception e) {
                                    Log.e("ss", "e.getMessage()" + e.getMessage());
                                    callback13.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                    return;
                                }
                                callback13.onTaggedResult(newMainHouse, "newMainNewHouse");
                            }

                        } else {
                            callback13.onFailure(apiResult6.getMessage(), Integer.parseInt(apiResult6.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object apiResult) {
                        super.onNext(apiResult);
                        apiResult6 = (ApiResult) apiResult;
                    }
                }));
    }

    /**
     * Passes platform, minimumVersion and type to dataManager13.getVersionDetail and reports
     * VersionEntity tagged "version". A non-OK result sends no onFailure.
     */
    public void checkVersion(String platform, int minimumVersion, String type) {
        subscriptions13.add(dataManager13.getVersionDetail(platform, minimumVersion, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback13) {
                    ApiResult apiResult6;

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                        if (apiResult6.isSuccess() && apiResult6.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.e("ss", "" + apiResult6.getObj());
                            Gson gson = new Gson();
                            String json = gson.toJson(apiResult6.getObj());
                            // This check and the try match loadMainTop. A binding error still
                            // reaches onFailure with GSON_CHANGE_ERROR, even though a non-OK
                            // result does not.
                            if (StringUtils.isNotEmpty(json)) {
                                VersionEntity version;
                                try {
                                    version = gson.fromJson(json, new TypeToken<VersionEntity>() {
                                    }.getType());
                                } catch (Exception e) {
                                    Log.e("ss", "e.getMessage()" + e.getMessage());
                                    callback13.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                    return;
                                }
                                callback13.onTaggedResult(version, "version");
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object apiResult) {
                        super.onNext(apiResult);
                        apiResult6 = (ApiResult) apiResult;
                    }
                }));
    }

    /**
     * Fetches one page from listNews with the given size, page number, type and keyword, and
     * reports List<NewZunXunList> tagged "zixunList".
     */
    public void loadZixunList(int pageSize, int pageNumber, String type, String keyWord) {
        subscriptions13.add(dataManager13.listNews(pageSize, pageNumber, type, keyWord)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback13) {
                    ApiResult apiResult6;

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                        if (apiResult6.isSuccess() && apiResult6.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.e("ss", "" + apiResult6.getObj());
                            Gson gson = new Gson();
                            String json = gson.toJson(apiResult6.getObj());
                            JsonParser jsonParser = new JsonParser();
                            // This is outside the try. If getObj() does not serialize to a JSON
                            // object, getAsJsonObject throws IllegalStateException out of
                            // onCompleted and no callback method runs.
                            JsonObject jsonObject = jsonParser.parse(json).getAsJsonObject();
                            // A missing "content" key gives null here, and Gson.fromJson returns
                            // null for a null element, so the callback then receives a null list
                            // under "zixunList".
                            JsonArray parkArray = jsonObject.getAsJsonArray("content");
                            List<NewZunXunList> zragmentTabBeen;
                            try {
                                zragmentTabBeen = gson.fromJson(parkArray, new TypeToken<List<NewZunXunList>>() {
                                }.getType());
                            } catch (Exception e) {
                                Log.e("ss", "e.getMessage()" + e.getMessage());
                                callback13.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback13.onTaggedResult(zragmentTabBeen, "zixunList");

                        } else {
                            Log.e("ss", "zixun" + apiResult6.getStatus());
                            callback13.onFailure(apiResult6.getMessage(), Integer.parseInt(apiResult6.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object apiResult) {
                        super.onNext(apiResult);
                        apiResult6 = (ApiResult) apiResult;
                    }
                }));
    }

    /**
     * Fetches one page from listThreads(pageSize, pageNumber, fid) and reports
     * List<ZtCommunityListBean> tagged "ZTCommunityList".
     */
    public void loadCommunityList(int pageSize, int pageNumber, int fid) {
        subscriptions13.add(dataManager13.listThreads(pageSize, pageNumber, fid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback13) {
                    ApiResult apiResult6;

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiResult6.isSuccess() && apiResult6.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Gson gson = new Gson();
                            String json = gson.toJson(apiResult6.getObj());
                            JsonParser jsonParser = new JsonParser();
                            // The same shape rules apply as in loadZixunList: a non-object payload
                            // throws here outside the try, and a missing "content" yields a null
                            // list.
                            JsonObject jsonObject = jsonParser.parse(json).getAsJsonObject();
                            // The local variable reuses the name JsonArray. Java keeps variable
                            // and type names apart, so this compiles, but from here on a bare
                            // JsonArray in an expression means this variable.
                            JsonArray JsonArray = jsonObject.getAsJsonArray("content");
                            List<ZtCommunityListBean> zragmentTabBeen;
                            try {
                                zragmentTabBeen = gson.fromJson(JsonArray, new TypeToken<List<ZtCommunityListBean>>() {
                                }.getType());
                            } catch (Exception e) {
                                Log.e("ss", "e.getMessage()" + e.getMessage());
                                callback13.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            // Only the "content" array is decoded, so other fields of the result
                            // object are not passed on.
                            callback13.onTaggedResult(zragmentTabBeen, "ZTCommunityList");

                        } else {
                            callback13.onFailure(apiResult6.getMessage(), Integer.parseInt(apiResult6.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object apiResult) {
                        super.onNext(apiResult);
                        apiResult6 = (ApiResult) apiResult;
                    }
                }));
    }

    /**
     * Same request and parsing as loadNewHouses with the type in the third position; the tag
     * "newMainMiddle" is the only difference in output.
     */
    public void loadMiddleHouses(int pageSize, int pageNumber, String type) {
        subscriptions13.add(dataManager13.listHouseIndex(pageSize, pageNumber, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback13) {
                    ApiResult apiResult6;

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiResult6.isSuccess() && apiResult6.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Gson gson = new Gson();
                            String json = gson.toJson(apiResult6.getObj());
                            // As with the other isNotEmpty checks, a null obj serializes to "null"
                            // and passes, so the list reported under "newMainMiddle" may be null.
                            if (StringUtils.isNotEmpty(json)) {
                                List<NewMainHouse> newMainHouse;
                                try {
                                    //解析类型为List<NewMainHouse>
                                    newMainHouse = gson.fromJson(json, new TypeToken<List<NewMainHouse>>() {
                                    }.getType());
                                } catch (Exception e) {
                                    Log.e("ss", "e.getMessage()" + e.getMessage());
                                    callback13.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                    return;
                                }
                                callback13.onTaggedResult(newMainHouse, "newMainMiddle");
                            }

                        } else {
                            callback13.onFailure(apiResult6.getMessage(), Integer.parseInt(apiResult6.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object apiResult) {
                        super.onNext(apiResult);
                        apiResult6 = (ApiResult) apiResult;
                    }
                }));
    }


    /**
     * 最新房源租
     */
    public void loadLeaseHouses(int pageNumber, int regionId) {
        // Works like loadUsedHouses, but with LeaseApi and a HouseListBean<LeaseRecordsBean>
        // payload tagged "newMainLeaseHouse". Each call gets a new Thread with no entry in
        // subscriptions13. An empty body is dropped, a non-OK body status goes to onFailure, and
        // HTTP or transport failures send a null payload.
        new Thread(new Runnable() {
            @Override
            public void run() {
                retrofit2.Callback<TgzyHttpResponse<HouseListBean<LeaseRecordsBean>>> callback = new retrofit2.Callback<TgzyHttpResponse<HouseListBean<LeaseRecordsBean>>>() {
                    @Override
                    public void onResponse(Call<TgzyHttpResponse<HouseListBean<LeaseRecordsBean>>> call, Response<TgzyHttpResponse<HouseListBean<LeaseRecordsBean>>> response) {
                        if (response.isSuccessful()) {
                            TgzyHttpResponse<HouseListBean<LeaseRecordsBean>> tgzyResponse = response.body();
                            if (tgzyResponse == null) {
                                return;
                            }
                            int i = tgzyResponse.getStatus();
                            if (i == ApiHttpHelper.STATUS_OK) {
                                HouseListBean<LeaseRecordsBean> leaseRecordsBeanHouseListBean = tgzyResponse.getObj();
                                callback13.onTaggedResult(leaseRecordsBeanHouseListBean, "newMainLeaseHouse");
                            } else {
                                callback13.onFailure(tgzyResponse.getMsg(), i);
                            }
                        } else {
                            // NewMainLastestModel$18 reports a List<LeaseMainHouse> under this tag
                            // too. So a listener for "newMainLeaseHouse" can receive null, that
                            // list, or a HouseListBean.
                            callback13.onTaggedResult(null, "newMainLeaseHouse");
                        }
                    }

                    @Override
                    public void onFailure(Call<TgzyHttpResponse<HouseListBean<LeaseRecordsBean>>> call, Throwable t) {
                        callback13.onTaggedResult(null, "newMainLeaseHouse");
                    }
                };
                LeaseApi.getHomeRecommend(regionId, 2, callback);
            }
        }).start();
    }
}
