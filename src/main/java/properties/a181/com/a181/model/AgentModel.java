/*
 * Loads the merchant list and merchant details, checks an SMS captcha and sends SMS captchas,
 * reporting outcomes through its own callback. Instead of the inherited fields, it keeps a private
 * subscription set, DataManager and callback that only attach creates. Because of that, attach
 * must run before any request or unbind, or these fields are still null. Each request runs on a
 * new thread, is observed on the main thread, and ends in onCompleted, which branches on the
 * status and sends a typed or tagged result.
 */
package properties.a181.com.a181.model;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import properties.a181.com.a181.BaseApplication;
import properties.a181.com.a181.base.XBaseModel;
import properties.a181.com.a181.contract.AgentContract;
import properties.a181.com.a181.entity.AgentList;
import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.MerChant;
import properties.a181.com.a181.manager.DataManager;
import properties.a181.com.a181.network.callback.ChildObserver;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AgentModel extends XBaseModel implements AgentContract.Model{

    /**
     * All three fields are set only in attach. Each call to attach creates a new composite and a
     * new DataManager, so calling attach again after unbind gives a usable model again.
     */
    private CompositeSubscription subscriptions2;
    private  DataManager dataManager2;
    private Callback callback2;
    /**
     * Not read by the requests. Each request's observer keeps its own response, stored by its
     * onNext, in a field of the same name.
     */
    private ApiResult apiResult2;

    @Override
    public void unbind() {
        // Only requests added to subscriptions2 are cancelled. The inherited subscriptions are not
        // touched here.
        if (subscriptions2.hasSubscriptions()) {
            subscriptions2.unsubscribe();
        }
    }

    @Override
    public void attach(Callback callback) {
        this.callback2 = callback;
        subscriptions2 = new CompositeSubscription();
        dataManager2  = new DataManager();
    }


    /**
     * The paging and filter arguments are passed through in the same order. On success only the
     * parsed list's content is delivered, tagged "agentList".
     */
    public void getAgentList(int pageSize, int pageNumber, String type, long id) {
        subscriptions2.add(dataManager2.listMerchants( pageSize,  pageNumber,  type,  id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback2){
                    // This per-request field hides the outer apiResult2 of the same name, so
                    // concurrent requests do not overwrite each other's response.
                    private ApiResult apiResult2;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if(apiResult2.isSuccess() && apiResult2.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                            Log.e("ss", ""+apiResult2.getObj());

                            AgentList agentList;
                            Gson gson = new Gson();
                            String objStr = gson.toJson(apiResult2.getObj());
                            try {
                                agentList = gson.fromJson(objStr, new TypeToken<AgentList>(){}.getType());
                            } catch (Exception e) {
                                // A Gson parse failure is reported with GSON_CHANGE_ERROR, and the
                                // return prevents the tagged result from also being sent.
                                callback2.onFailure(e.getMessage(),GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            // agentList is null when the payload is empty or JSON null; the
                            // view then gets a null list.
                            callback2.onTaggedResult(agentList == null ? null : agentList.getContent(),"agentList");
                        }else {
                            Log.e("ss", "singIn"+apiResult2.getStatus());
                            callback2.onFailure(apiResult2.getMessage(), Integer.parseInt(apiResult2.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This only delegates to ChildObserver and does not call onNetworkError.
                        // getMerchantDetail and sendSmsCode behave the same way, while
                        // checkSmsCode does notify the view.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        apiResult2= (ApiResult) o;
                    }
                }));
    }

    /**
     * Fetches through getMerchantDetail and delivers the parsed MerChant with tag "agentDetail".
     */
    public void getMerchantDetail(int intentId) {
        subscriptions2.add(dataManager2.getMerchantDetail(intentId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback2){
                    private ApiResult apiResult2;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if(apiResult2.isSuccess() && apiResult2.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                            Log.e("ss", ""+apiResult2.getObj());

                            MerChant merChant;
                            Gson gson = new Gson();
                            String objStr = gson.toJson(apiResult2.getObj());
                            try {
                                merChant = gson.fromJson(objStr, new TypeToken<MerChant>(){}.getType());
                            } catch (Exception e) {
                                callback2.onFailure(e.getMessage(),GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            // The merchant can be null when obj is JSON null, and it is passed on
                            // as is.
                            callback2.onTaggedResult(merChant,"agentDetail");
                        }else {
                            Log.e("ss", "singIn"+apiResult2.getStatus());
                            callback2.onFailure(apiResult2.getMessage(), Integer.parseInt(apiResult2.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        apiResult2= (ApiResult) o;
                    }
                }));
    }

    /**
     * Success sends a null result tagged "checkSms". A successful call whose status is
     * RESULT_ERROR_STR only shows a toast, and the callback is not told.
     */
    public void checkSmsCode(String captcha, String token) {
        subscriptions2.add(dataManager2.checkCaptcha(captcha,token)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ChildObserver<ApiResult>(callback2) {
                private ApiResult apiResult2;
                @Override
                public void onCompleted() {
                    super.onCompleted();
                    if(apiResult2.isSuccess() && apiResult2.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                        callback2.onTaggedResult(null,"checkSms");
                    }else if(apiResult2.isSuccess() && apiResult2.getStatus().equals(GlobalVar.RESULT_ERROR_STR)){
                        // The toast uses the application context and runs on the main thread
                        // because of observeOn. No other callback fires in this branch.
                        Toast.makeText(BaseApplication.getAppContext(),"验证短信码失败",Toast.LENGTH_SHORT).show();
                    }else {
                        Log.e("ss", "singIn"+apiResult2.getStatus());
                        // Any other status, including a failed call with RESULT_ERROR_STR, ends
                        // here. The status is parsed as the int error code.
                        callback2.onFailure(apiResult2.getMessage(), Integer.parseInt(apiResult2.getStatus()));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    callback2.onNetworkError();
                }

                @Override
                public void onNext(Object o) {
                    super.onNext(o);
                    apiResult2 = (ApiResult) o;
                }
            })
        );
    }

    /**
     * Status handling matches AcceptSmsModel.sendSmsCode, but no overTime timestamp is stored on
     * success. Tag 0 carries the token.
     */
    public void sendSmsCode(String mobile, String smsKey, final String mobileHome) {
        subscriptions2.add(dataManager2.sendSmsCaptcha(mobile,smsKey,mobileHome)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ChildObserver<ApiResult>(callback2) {
                private ApiResult apiResult2;
                @Override
                public void onCompleted() {
                    Log.e("ss", ""+apiResult2.getObj());
                    Log.e("ss", "---code--"+apiResult2.getCode());

                    if(apiResult2.isSuccess() && apiResult2.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                        callback2.onResult(apiResult2.getToken(),0);
                    }else if(apiResult2.getStatus().equals(GlobalVar.NOT_LOGIN_STR)){
                        callback2.onFailure(GlobalVar.NOT_LOGIN_STR,GlobalVar.RESULT_ERROR);
                    }else if(apiResult2.getStatus().equals(GlobalVar.RESULT_ERROR_STR)){
                        callback2.onFailure(GlobalVar.RESULT_ERROR_TOAST, GlobalVar.RESULT_ERROR);
                    }else{
                        boolean smsMinErr = apiResult2.getStatus().equals(GlobalVar.SMS_MINUTE_ERROR_STR);
                        boolean smsHourErr = apiResult2.getStatus().equals(GlobalVar.SMS_HOUR_ERROR_STR);
                        boolean smsDayErr = apiResult2.getStatus().equals(GlobalVar.SMS_DAY_ERROR_STR);
                        if(smsMinErr){
                            callback2.showToast(GlobalVar.SMS_MINUTE_ERROR_MSG);
                        }else if(smsHourErr){
                            callback2.showToast(GlobalVar.SMS_HOUR_ERROR_MSG);
                        }else if(smsDayErr){
                            callback2.showToast(GlobalVar.SMS_DAY_ERROR_MSG);
                        } else{
                            // This branch is reached only when the status matches none of the
                            // known values, and the status must then be numeric for parseInt.
                            callback2.onFailure(apiResult2.getMessage(),Integer.parseInt(apiResult2.getStatus()));
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onNext(Object o) {
                    super.onNext(o);
                    apiResult2= (ApiResult) o;
                }
            }));
    }
}
