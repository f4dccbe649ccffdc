/*
 * Loads a page of coupons, one coupon's rule text and a temporary token through DataManager, and
 * hands each result to the callback set in attach under the tags "list", "str" and
 * "TemporaryToken". attach must run before any load method, since it creates the subscription set
 * and DataManager they use, and unbind cancels whatever is still pending. Requests run on a new
 * thread and report on the Android main thread. Only loadRule reports a response that is not OK as
 * a failure; the other two methods make no call of their own in that case.
 */
package properties.a181.com.a181.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import properties.a181.com.a181.base.XBaseModel;
import properties.a181.com.a181.contract.CouponsContract;
import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.Coupon;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.manager.DataManager;
import properties.a181.com.a181.network.callback.ChildObserver;
import properties.a181.com.a181.network.callback.NewChildObserver;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CouponsModel extends XBaseModel implements CouponsContract.Model {
    /**
     * Set by attach and used by every observer below for tagged results and failures.
     */
    private Callback callback6;
    /**
     * Passed to NewChildObserver. Each request's observer keeps its own response in a field of the
     * same name, which onNext stores and onCompleted reads back.
     */
    private ApiResult apiResult4;
    // 订阅管理者管理者
    private CompositeSubscription subscriptions6;

    /**
     * Created in attach, so any load method called before attach throws NullPointerException.
     */
    private DataManager dataManager6;
    /**
     * Unsubscribing the set cancels pending requests and makes any later add cancel at once until
     * attach builds a new set; an empty set is left as it is.
     */
    @Override
    public void unbind() {
        Log.e("ss","unbind操作");
        if (subscriptions6.hasSubscriptions()) {
            subscriptions6.unsubscribe();
        }
    }

    @Override
    public void attach(Callback callback) {
        this.callback6 = callback;
        subscriptions6 = new CompositeSubscription();
        dataManager6 = new DataManager();
    }

    /**
     * Fetches one page of coupons and delivers the whole payload, rebuilt as one Coupon, under
     * "list".
     */
    public void loadCoupons(int pageSize, int pageNumber) {
        // listCoupons receives the page size first and then the page number, the reverse of this
        // method's parameter order.
        subscriptions6.add(dataManager6.listCoupons( pageNumber,  pageSize)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewChildObserver<ApiResult>(callback6,apiResult4) {
                    private ApiResult apiResult4;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        Log.e("ss","childonCompleted");
                        // A response that is not a successful OK gets no callback from this method
                        // beyond what super.onCompleted does.
                        if (apiResult4.isSuccess()&&apiResult4.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                            Log.e("ss",""+apiResult4.getObj());
                            Gson gson=new Gson();
                            String jsonStringPlus=gson.toJson(apiResult4.getObj());
                            Coupon entity;
                            try {
                                entity=gson.fromJson(jsonStringPlus,new TypeToken<Coupon>(){}.getType());
                            }catch (Exception ee){
                                // A payload that does not fit Coupon is reported with
                                // GSON_CHANGE_ERROR, and the return stops the success callback.
                                callback6.onFailure(ee.getMessage(),GlobalVar.GSON_CHANGE_ERROR);
                                return ;
                            }
                            callback6.onTaggedResult(entity,"list");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                    @Override
                    public void onNext(Object apiResult) {
                        super.onNext(apiResult);
                        apiResult4 = (ApiResult) apiResult;
                    }
                }));
    }

    /**
     * Fetches the rule for one coupon and delivers its text under "str".
     */
    public void loadRule(int couponId) {
        subscriptions6.add(dataManager6.getCouponRule(couponId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback6) {
                    private ApiResult apiResult4;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiResult4.isSuccess()&&apiResult4.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                            Log.e("ss",""+apiResult4.getObj());
                            Gson gson=new Gson();
                            String jsonStringPlus=gson.toJson(apiResult4.getObj());
                            // Reads the "rule" field of the payload as a string. A payload that is
                            // not a JSON object makes getAsJsonObject throw IllegalStateException,
                            // which is reported as a failure.
                            String entity;
                            try {
                            // Example: the payload {"rule":"abc"} yields "abc". A payload without
                            // "rule" makes get return null, and the NullPointerException that
                            // follows is caught and reported like a parse error.
                            entity = new JsonParser().parse(jsonStringPlus)
                                    .getAsJsonObject()
                                    //得到对象属性
                                    .get("rule")
                                    //得到属性值
                                    .getAsString();
                            }catch (Exception ee){
                                callback6.onFailure(ee.getMessage(),GlobalVar.GSON_CHANGE_ERROR);
                                return ;
                            }
                            // entity is already a String, so toString returns it unchanged.
                            callback6.onTaggedResult(entity.toString(),"str");
                        }else {
                            Log.e("ss","singIn"+apiResult4.getStatus());
                            // The status is parsed as the failure code, so a non-numeric status
                            // throws NumberFormatException.
                            callback6.onFailure(apiResult4.getMessage(), Integer.parseInt(apiResult4.getStatus()));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                    @Override
                    public void onNext(Object apiResult) {
                        super.onNext(apiResult);
                        apiResult4 = (ApiResult) apiResult;
                    }
                }));
    }

    /**
     * Fetches a temporary token and delivers it under "TemporaryToken".
     */
    public void loadTemporaryToken() {
        subscriptions6.add(dataManager6.getTemporaryToken()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewChildObserver<ApiResult>(callback6,apiResult4) {
                    private ApiResult apiResult4;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        Log.e("ss","childonCompleted");
                        if (apiResult4.isSuccess()&&apiResult4.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                            Log.e("ss",""+apiResult4.getToken());
                            Gson gson=new Gson();
                            // The value comes from getToken rather than the payload and is passed
                            // through Gson as a JSON string value.
                            String entity =gson.fromJson(apiResult4.getToken(),String.class);
                            callback6.onTaggedResult(entity,"TemporaryToken");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                    @Override
                    public void onNext(Object apiResult) {
                        super.onNext(apiResult);
                        apiResult4 = (ApiResult) apiResult;
                    }
                }));
    }
}
