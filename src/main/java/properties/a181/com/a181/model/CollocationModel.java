/*
 * Sends requests through DataManager (demand data, cooperation parameters, entrustment data and
 * forms, feedback, image uploads, SMS captcha send and check) and turns each server response into
 * calls on one Callback. attach must run first, because it stores the callback and creates the
 * subscription set and DataManager that every request method uses. Each request runs on a new
 * thread, is observed on the Android main thread, and is added to the shared CompositeSubscription
 * so unbind can cancel whatever is still pending. Most results reach the callback through
 * onTaggedResult with a string tag naming the request, so one callback can tell the responses
 * apart; failures go to onFailure.
 */
package properties.a181.com.a181.model;

import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import properties.a181.com.a181.base.XBaseModel;
import properties.a181.com.a181.contract.CollocationContract;
import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.CommissionedRentEntity;
import properties.a181.com.a181.entity.EntrustEntity;
import properties.a181.com.a181.entity.FindHouseEntity;
import properties.a181.com.a181.entity.FindHousePo;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.HouseCommon;
import properties.a181.com.a181.manager.DataManager;
import properties.a181.com.a181.network.callback.ChildObserver;
import properties.a181.com.a181.network.factory.ProgressRequestBody;
import properties.a181.com.a181.network.service.ProgressListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CollocationModel extends XBaseModel implements CollocationContract.Model {

    /**
     * Set by attach and used by every observer below for results, tagged results, toasts and
     * failures.
     */
    private Callback callback5;
    /**
     * Each request's observer declares its own field of this name, which hides this one. Its onNext
     * stores the response there, and the matching onCompleted reads it back.
     */
    private ApiResult apiResult3;
    // 订阅管理者管理者
    private CompositeSubscription subscriptions5;

    /**
     * Created in attach; every request method starts its Observable here, so calling one before
     * attach throws NullPointerException.
     */
    private DataManager dataManager5;

    /**
     * Replaces the callback and builds a new subscription set, so calling attach again after
     * unbind gives a set that accepts new requests; nothing from the earlier set is carried over.
     */
    @Override
    public void attach(Callback callback) {
        this.callback5 = callback;
        subscriptions5 = new CompositeSubscription();
        dataManager5 = new DataManager();
    }

    /**
     * Unsubscribing a CompositeSubscription cancels every request it holds and leaves the set
     * unsubscribed, so any request added later is cancelled at once until attach builds a new set.
     * When the set holds nothing, the check skips unsubscribing and the set stays usable.
     */
    @Override
    public void unbind() {
        //取消掉订阅
        if (subscriptions5.hasSubscriptions()) {
            subscriptions5.unsubscribe();
        }
    }

    /**
     * Requests the demand data, rebuilds the payload as a FindHouseEntity and delivers it under
     * the tag "areaList".
     */
    public void loadAreaList() {
        // subscribeOn moves the network call to a new thread, and observeOn brings onNext,
        // onCompleted and onError back to the Android main thread, so the callback is always
        // called there; every request below uses the same pair.
        subscriptions5.add(dataManager5.showDemands()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback5) {
                    // Because the field belongs to this observer, two requests running at the same
                    // time cannot overwrite each other's response.
                    private ApiResult apiResult3;
                    @Override
                    public void onCompleted() {
                        // Relies on onNext having stored the response before completion, which
                        // RxJava orders as onNext then onCompleted.
                        super.onCompleted();
                        // Both checks must pass: isSuccess alone is not enough, the status string
                        // must also equal RESULT_OK_STR.
                        if (apiResult3.isSuccess()&&apiResult3.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                            Log.e("ss",""+apiResult3.getObj());
                            Gson gson=new Gson();
                            // The payload is serialized back to JSON so Gson can rebuild it as the
                            // typed entity in the next step.
                            String jsonStringPlus=gson.toJson(apiResult3.getObj());
                            FindHouseEntity entity;
                            try {
                                entity=gson.fromJson(jsonStringPlus,new TypeToken<FindHouseEntity>(){}.getType());
                            }catch (Exception ee){
                                // A payload that does not fit the entity is reported with
                                // GSON_CHANGE_ERROR, and the return keeps the success callback
                                // from firing as well.
                                callback5.onFailure(ee.getMessage(),GlobalVar.GSON_CHANGE_ERROR);
                                return ;
                            }
                            callback5.onTaggedResult(entity,"areaList");
                        }else {
                            Log.e("ss","singIn"+apiResult3.getStatus());
                            // Any other outcome forwards the server message with the status parsed
                            // as the error code, so a non-numeric status throws
                            // NumberFormatException here.
                            callback5.onFailure(apiResult3.getMessage(), Integer.parseInt(apiResult3.getStatus()));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                    @Override
                    public void onNext(Object apiResult) {
                        super.onNext(apiResult);
                        apiResult3 = (ApiResult) apiResult;
                    }
                }));
    }

    /**
     * Same flow as loadAreaList, except that the payload is parsed as a list of
     * HouseCommon.OtherEntity and delivered under "cooperParam".
     */
    public void loadCooperParams() {
        subscriptions5.add(dataManager5.showAddShip()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback5) {
                    private ApiResult apiResult3;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiResult3.isSuccess()&&apiResult3.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                            Log.e("ss",""+apiResult3.getObj());
                            Gson gson=new Gson();
                            String jsonStringPlus=gson.toJson(apiResult3.getObj());
                            List<HouseCommon.OtherEntity> entity;
                            try {
                                // The anonymous TypeToken keeps the List element type, which a
                                // plain List.class would lose to erasure, so Gson builds
                                // OtherEntity objects rather than maps.
                                entity=gson.fromJson(jsonStringPlus,new TypeToken<List<HouseCommon.OtherEntity>>(){}.getType());
                            }catch (Exception ee){
                                callback5.onFailure(ee.getMessage(),GlobalVar.GSON_CHANGE_ERROR);
                                return ;
                            }
                            callback5.onTaggedResult(entity,"cooperParam");
                        }else {
                            Log.e("ss","singIn"+apiResult3.getStatus());
                            callback5.onFailure(apiResult3.getMessage(), Integer.parseInt(apiResult3.getStatus()));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                    @Override
                    public void onNext(Object apiResult) {
                        super.onNext(apiResult);
                        apiResult3 = (ApiResult) apiResult;
                    }
                }));
    }

    /**
     * Same flow again, rebuilding the payload as a CommissionedRentEntity delivered under the tag
     * "param".
     */
    public void loadCommissionedRent() {
        subscriptions5.add(dataManager5.showAddEntrust()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback5) {
                    private ApiResult apiResult3;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiResult3.isSuccess()&&apiResult3.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                            Log.e("ss",""+apiResult3.getObj());
                            Gson gson=new Gson();
                            String jsonStringPlus=gson.toJson(apiResult3.getObj());
                            apiResult3.getObj();
                            CommissionedRentEntity entity;
                            try {
                                entity=gson.fromJson(jsonStringPlus,new TypeToken<CommissionedRentEntity>(){}.getType());
                            }catch (Exception ee){
                                callback5.onFailure(ee.getMessage(),GlobalVar.GSON_CHANGE_ERROR);
                                return ;
                            }
                            callback5.onTaggedResult(entity,"param");
                        }else {
                            Log.e("ss","singIn"+apiResult3.getStatus());
                            callback5.onFailure(apiResult3.getMessage(), Integer.parseInt(apiResult3.getStatus()));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                    @Override
                    public void onNext(Object apiResult) {
                        super.onNext(apiResult);
                        apiResult3 = (ApiResult) apiResult;
                    }
                }));
    }

    /**
     * Submits the FindHousePo; a successful response carries no data to the caller, so the
     * callback gets null under "findHouse" and only the tag signals success.
     */
    public void findHouse(FindHousePo findHousePo) {
        subscriptions5.add(dataManager5.addDemand(findHousePo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback5) {
                    private ApiResult apiResult3;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiResult3.isSuccess()&&apiResult3.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                            Log.e("ss",""+apiResult3.getObj());
                            callback5.onTaggedResult(null,"findHouse");
                        }else {
                            Log.e("ss","singIn"+apiResult3.getStatus());
                            callback5.onFailure(apiResult3.getMessage(), Integer.parseInt(apiResult3.getStatus()));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                    @Override
                    public void onNext(Object apiResult) {
                        super.onNext(apiResult);
                        apiResult3 = (ApiResult) apiResult;
                    }
                }));
    }

    /**
     * Submits the five form values and reports the outcome as a Boolean under "sendCooper".
     */
    public void sendCooperation(String mobile, String city, String name, String origin, String type) {
        subscriptions5.add(dataManager5.addShipDemand(mobile,city,name,origin,type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback5) {
                    private ApiResult apiResult3;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Three outcomes: success with RESULT_OK_STR gives true, success with
                        // RESULT_ERROR_STR gives false, and anything else becomes onFailure with
                        // the status as the code.
                        if (apiResult3.isSuccess()&&apiResult3.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                            Log.e("ss",""+apiResult3.getObj());
                            callback5.onTaggedResult(true,"sendCooper");
                        }else if(apiResult3.isSuccess()&&apiResult3.getStatus().equals(GlobalVar.RESULT_ERROR_STR)){
                            // A rejected submission therefore arrives as an ordinary tagged
                            // result, not as a failure, and the caller must check the Boolean.
                            callback5.onTaggedResult(false,"sendCooper");
                        }else {
                            Log.e("ss","singIn"+apiResult3.getStatus());
                            callback5.onFailure(apiResult3.getMessage(), Integer.parseInt(apiResult3.getStatus()));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                    @Override
                    public void onNext(Object apiResult) {
                        super.onNext(apiResult);
                        apiResult3 = (ApiResult) apiResult;
                    }
                }));
    }

    /**
     * Submits the feedback fields, using the same three outcomes as sendCooperation under the tag
     * "addFeedback".
     */
    public void addFeedback(String phone, String description, String content, String source) {
        subscriptions5.add(dataManager5.addFeedback(phone,description,content,source)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback5) {
                    private ApiResult apiResult3;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiResult3.isSuccess()&&apiResult3.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                            Log.e("ss",""+apiResult3.getObj());
                            callback5.onTaggedResult(true,"addFeedback");
                        }else if(apiResult3.isSuccess()&&apiResult3.getStatus().equals(GlobalVar.RESULT_ERROR_STR)){
                            callback5.onTaggedResult(false,"addFeedback");
                        } else {
                            Log.e("ss","addFeedback"+apiResult3.getStatus());
                            callback5.onFailure(apiResult3.getMessage(), Integer.parseInt(apiResult3.getStatus()));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                    @Override
                    public void onNext(Object apiResult) {
                        super.onNext(apiResult);
                        apiResult3 = (ApiResult) apiResult;
                    }
                }));
    }

    /**
     * Submits the entrust entity, using the same three outcomes under the tag "finish".
     */
    public void saveEntrust(EntrustEntity entity) {
        subscriptions5.add(dataManager5.addEntrust(entity)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback5) {
                    private ApiResult apiResult3;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiResult3.isSuccess()&&apiResult3.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                            Log.e("ss",""+apiResult3.getObj());
                            callback5.onTaggedResult(true,"finish");
                        }else if(apiResult3.isSuccess()&&apiResult3.getStatus().equals(GlobalVar.RESULT_ERROR_STR)){
                            callback5.onTaggedResult(false,"finish");
                        } else {
                            Log.e("ss","singIn"+apiResult3.getStatus());
                            callback5.onFailure(apiResult3.getMessage(), Integer.parseInt(apiResult3.getStatus()));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                    @Override
                    public void onNext(Object apiResult) {
                        super.onNext(apiResult);
                        apiResult3 = (ApiResult) apiResult;
                    }
                }));
    }

    /**
     * Uploads the files at the given paths for the record with this id, then delivers the payload
     * list under "img". Each file becomes one multipart part, and its body is wrapped in a
     * ProgressRequestBody that gets the handler and listeners.
     */
    public void uploadImages(ArrayList<String> paths, long id, Handler handler, List<ProgressListener> progressListeners) {
        // The array length equals the number of paths, so an empty list still sends the request,
        // only with no parts.
        MultipartBody.Part[] imgParts = new MultipartBody.Part[paths.size()];
        if (paths.size() > 0) {
            // Every part is given the same handler and the same listener list, so progress from
            // every file goes to one set of listeners.
            for (int i = 0; i < paths.size(); i++) {
                File file = new File(paths.get(i));
                // Every file is sent as multipart/form-data whatever its real content type.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // 包装请求体
                ProgressRequestBody progressRequestBody = new ProgressRequestBody(handler, requestBody, progressListeners, 1000);
                // 生成MultipartBody.Part并添加到数组中
                imgParts[i] = MultipartBody.Part.createFormData("files", file.getName(), progressRequestBody);
            }
        }
        // The request is created only after the loop has built all the parts; every part uses the
        // form field name "files".
        subscriptions5.add(dataManager5.uploadEntrustImages(imgParts, id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback5) {
                    private ApiResult apiResult3;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiResult3.isSuccess()&&apiResult3.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                            Log.e("ss",""+apiResult3.getObj());
                           Gson gson=new Gson();
                           String jsonStringPlus=gson.toJson(apiResult3.getObj());
                            // The payload is cast directly rather than rebuilt through Gson; the
                            // element type is not checked at this point.
                            ArrayList<String> entity=(ArrayList<String>) apiResult3.getObj();
                           callback5.onTaggedResult(entity,"img");
                        }else {
                            Log.e("ss","singIn"+apiResult3.getStatus());
                            callback5.onFailure(apiResult3.getMessage(), Integer.parseInt(apiResult3.getStatus()));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                    @Override
                    public void onNext(Object apiResult) {
                        super.onNext(apiResult);
                        apiResult3 = (ApiResult) apiResult;
                    }
                }));
    }

    /**
     * Requests an SMS captcha for the number; on success the token from the response goes to
     * onResult with code 0.
     */
    public void sendSmsCode(String mobile, String smsKey, String mobileHome) {
        subscriptions5.add(dataManager5.sendSmsCaptcha(mobile,smsKey,mobileHome)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback5) {
                    private ApiResult apiResult3;
                    @Override
                    public void onCompleted() {
                        // Unlike most handlers in this class, onCompleted here does not call
                        // super.onCompleted before reading the response.
                        Log.e("ss",""+apiResult3.getObj());
                        Log.e("ss","---code--"+apiResult3.getCode());
                        // Only this first branch also requires isSuccess. The later ones compare
                        // the status alone, so a response with isSuccess false but a listed status
                        // still reaches them.
                        if (apiResult3.isSuccess()&&apiResult3.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                            callback5.onResult(apiResult3.getToken(),0);
                        } else if(apiResult3.getStatus().equals(GlobalVar.NOT_LOGIN_STR)){
                            // A not-logged-in status is reported with the status text itself as
                            // the message and RESULT_ERROR as the code.
                            callback5.onFailure(GlobalVar.NOT_LOGIN_STR,GlobalVar.RESULT_ERROR);
                        } else if(apiResult3.getStatus().equals(GlobalVar.RESULT_ERROR_STR)){
                            callback5.onFailure(GlobalVar.RESULT_ERROR_TOAST,GlobalVar.RESULT_ERROR);
                        }else if(apiResult3.getStatus().equals(GlobalVar.SMS_MINUTE_ERROR_STR)){
                            // Each of the minute, hour and day rate-limit statuses only shows its
                            // toast, and calls neither onResult nor onFailure.
                            callback5.showToast(GlobalVar.SMS_MINUTE_ERROR_MSG);
                        } else if(apiResult3.getStatus().equals(GlobalVar.SMS_HOUR_ERROR_STR)){
                            callback5.showToast(GlobalVar.SMS_HOUR_ERROR_MSG);
                        } else if(apiResult3.getStatus().equals(GlobalVar.SMS_DAY_ERROR_STR)){
                            callback5.showToast(GlobalVar.SMS_DAY_ERROR_MSG);
                        } else {
                            // Any status not matched above is parsed as the failure code, so a
                            // non-numeric status throws NumberFormatException.
                            callback5.onFailure(apiResult3.getMessage(), Integer.parseInt(apiResult3.getStatus()));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                    @Override
                    public void onNext(Object apiResult) {
                        super.onNext(apiResult);
                        apiResult3 = (ApiResult) apiResult;
                    }
                }));
    }

    /**
     * Checks the entered captcha against the token and uses the same status chain as sendSmsCode,
     * apart from the two branches noted below.
     */
    public void verifyCode(String captcha, String token) {
        subscriptions5.add(dataManager5.checkCaptcha(captcha,token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback5) {
                    private ApiResult apiResult3;
                    @Override
                    public void onCompleted() {
                        // Like sendSmsCode, it reads the response without calling
                        // super.onCompleted.
                        Log.e("ss",""+apiResult3.getObj());
                        Log.e("ss","---code--"+apiResult3.getCode());
                        if (apiResult3.isSuccess()&&apiResult3.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                            // The token is delivered under the tag "check" rather than through
                            // onResult as in sendSmsCode.
                            callback5.onTaggedResult(apiResult3.getToken(),"check");
                        } else if(apiResult3.getStatus().equals(GlobalVar.NOT_LOGIN_STR)){
                            callback5.onFailure(GlobalVar.NOT_LOGIN_STR,GlobalVar.RESULT_ERROR);
                        } else if(apiResult3.getStatus().equals(GlobalVar.RESULT_ERROR_STR)){
                            // A wrong code is reported with the fixed code -1, not RESULT_ERROR as
                            // in sendSmsCode.
                            callback5.onFailure(GlobalVar.VERIFICATION_ERROR_TOAST2,-1);
                        }else if(apiResult3.getStatus().equals(GlobalVar.SMS_MINUTE_ERROR_STR)){
                            callback5.showToast(GlobalVar.SMS_MINUTE_ERROR_MSG);
                        }else if(apiResult3.getStatus().equals(GlobalVar.SMS_HOUR_ERROR_STR)){
                            callback5.showToast(GlobalVar.SMS_HOUR_ERROR_MSG);
                        }else if(apiResult3.getStatus().equals(GlobalVar.SMS_DAY_ERROR_STR)){
                            callback5.showToast(GlobalVar.SMS_DAY_ERROR_MSG);
                        } else {
                            callback5.onFailure(apiResult3.getMessage(), Integer.parseInt(apiResult3.getStatus()));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                    @Override
                    public void onNext(Object apiResult) {
                        super.onNext(apiResult);
                        apiResult3 = (ApiResult) apiResult;
                    }
                }));
    }
}
