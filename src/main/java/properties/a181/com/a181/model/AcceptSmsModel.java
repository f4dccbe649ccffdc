/*
 * Runs the SMS-captcha, sign-up, login, captcha-check and password-reset requests through the
 * inherited dataManager and reports each outcome to the inherited callback. Each request runs on a
 * new thread and is observed on the Android main thread, so callback methods and preference writes
 * happen on the UI thread. Successful results are told apart by int tags (0 SMS token, 1 sign-up
 * token, 2 login token, 3 reset user, 4 retrieved user) or by the string tags "login" and
 * "forget". Some paths also write the token, uid or profile fields to shared preferences. unbind
 * cancels every request still held in the shared subscriptions.
 */
package properties.a181.com.a181.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.BaseApplication;
import properties.a181.com.a181.base.XBaseModel;
import properties.a181.com.a181.contract.AcceptSmsContract;
import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.User;
import properties.a181.com.a181.network.callback.ChildObserver;
import properties.a181.com.a181.service.AppSharePreferenceMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each request subscribes through the inherited subscriptions and reports to the inherited
 * callback. The response arrives in onNext, which stores it in the observer's own apiResult
 * field, and onCompleted then branches on it, so the decision logic must stay in onCompleted.
 */
public class AcceptSmsModel extends XBaseModel implements AcceptSmsContract.Model{

    /**
     * On success this stores the send time and passes the token with tag 0. The per-minute,
     * per-hour and per-day limit statuses become toasts instead of failures, so the view gets no
     * onFailure for them.
     */
    public void sendSmsCode(String mobile, String smsKey, final String mobileHome){
        subscriptions.add(dataManager.sendSmsCaptcha(mobile,smsKey,mobileHome)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ChildObserver<ApiResult>(callback) {
                // This stays null until onNext runs. onCompleted reads it, so the flow relies on
                // exactly one item arriving before completion.
                ApiResult apiResult;
                @Override
                public void onCompleted() {
                    Log.e("ss", ""+apiResult.getObj());
                    Log.e("ss", "---code--"+apiResult.getCode());

                    // Success needs both flags: isSuccess true and the status text equal to
                    // RESULT_OK_STR. A true isSuccess with any other status falls through to the
                    // status checks below.
                    if(apiResult.isSuccess() && apiResult.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                        //🌈1.存个时间戳
                        long currTime = System.currentTimeMillis();
                        // The value is epoch milliseconds from System.currentTimeMillis, stored
                        // under the key "overTime". It is written before the callback fires, so a
                        // view reading the key inside onResult sees the new time.
                        AppSharePreferenceMgr.putValue(BaseApplication.getAppContext(), "overTime", currTime);
                        //🌈2.仍然向callback发起回调
                        callback.onResult(apiResult.getToken(),0);
                    }else if(apiResult.getStatus().equals(GlobalVar.NOT_LOGIN_STR)){
                        // The failure message here is the NOT_LOGIN_STR status text itself, and
                        // the code is the generic RESULT_ERROR. Because this check does not test
                        // isSuccess, the status alone decides the branch.
                        callback.onFailure(GlobalVar.NOT_LOGIN_STR,GlobalVar.RESULT_ERROR);
                    }else if(apiResult.getStatus().equals(GlobalVar.RESULT_ERROR_STR)){
                        callback.onFailure(GlobalVar.RESULT_ERROR_TOAST, GlobalVar.RESULT_ERROR);
                    }else{
                        // The three limit checks are tested in the order minute, hour, day, and
                        // the first match wins. All three compare against the same status string.
                        boolean smsMinErr = apiResult.getStatus().equals(GlobalVar.SMS_MINUTE_ERROR_STR);
                        boolean smsHourErr = apiResult.getStatus().equals(GlobalVar.SMS_HOUR_ERROR_STR);
                        boolean smsDayErr = apiResult.getStatus().equals(GlobalVar.SMS_DAY_ERROR_STR);
                        if(smsMinErr){
                            callback.showToast(GlobalVar.SMS_MINUTE_ERROR_MSG);
                        }else if(smsHourErr){
                            callback.showToast(GlobalVar.SMS_HOUR_ERROR_MSG);
                        }else if(smsDayErr){
                            callback.showToast(GlobalVar.SMS_DAY_ERROR_MSG);
                        } else{
                            // Statuses that match nothing above reach this line. Integer.parseInt
                            // turns the status into the error code, so the status must be numeric
                            // text here or it throws NumberFormatException.
                            callback.onFailure(apiResult.getMessage(),Integer.parseInt(apiResult.getStatus()));
                        }
                    }
                }

                // This only delegates to ChildObserver. Unlike the other requests in this class,
                // it does not call callback.onNetworkError.
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onNext(Object o) {
                    super.onNext(o);
                    apiResult= (ApiResult) o;
                }
            }));
    }

    /**
     * The parameters arrive as password, account, token but are passed to dataManager as account,
     * password, token. Keep that order when changing either signature.
     */
    public void registerResetPassword( String password, String account, String token) {
       subscriptions.add(dataManager.registerResetPassword(account,password,token)
       .subscribeOn(Schedulers.newThread())
       .observeOn(AndroidSchedulers.mainThread())
       .subscribe(new ChildObserver<ApiResult>(callback) {
           ApiResult apiResult;
           @Override
           public void onCompleted() {
               // The parent's completion handling runs first, before the result is inspected and
               // the callback is told.
               super.onCompleted();
               if(apiResult.isSuccess() && apiResult.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                   User user;
                   Gson gson = new Gson();
                   // Gson turns the loosely typed obj back into JSON text and then parses that
                   // text as a User. The round trip converts whatever generic structure obj holds
                   // into the entity type.
                   String objStr = gson.toJson(apiResult.getObj());
                   try {
                       user = gson.fromJson(objStr, new TypeToken<User>(){}.getType());
                   } catch (Exception e) {
                       // A parse error is reported with GSON_CHANGE_ERROR. The return then skips
                       // saving the token and the tag-3 result.
                       callback.onFailure(e.getMessage(),GlobalVar.GSON_CHANGE_ERROR);
                       return;
                   }
                   //将token持久化
                   if (null != apiResult.getToken()){
                       AppSharePreferenceMgr.putValue(BaseApplication.getAppContext(), "token",apiResult.getToken());
                   }
                   // The user object can be null here, for example when obj held JSON null, and it
                   // is still delivered with tag 3.
                   callback.onResult(user,3);
               }else{
                   callback.onFailure(apiResult.getMessage(), Integer.parseInt(apiResult.getStatus()));
                   Log.e("ss", "singIn"+apiResult.getStatus());
               }
           }

           @Override
           public void onError(Throwable e) {
               super.onError(e);
               // Transport errors go to the parent first, then to the view as a network error,
               // separate from server status failures.
               callback.onNetworkError();
           }

           @Override
           public void onNext(Object o) {
               super.onNext(o);
               apiResult=(ApiResult)o;
           }
       }));
    }

    @Override
    public void unbind() {
        // RxJava's CompositeSubscription stays unsubscribed after this. Any request added later is
        // cancelled as soon as it is added, unless the composite is replaced.
        if (subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }


    /**
     * The arguments are forwarded in the same order. On success only the token is passed on, with
     * tag 1, and nothing is written to preferences.
     */
    public void signUp(String account, String mPassword, String smsCaptcha, String token, String mobileHome, String origin, String originRemark) {
        subscriptions.add(dataManager.register(account,mPassword,smsCaptcha,token,mobileHome,origin,originRemark)
                  .subscribeOn(Schedulers.newThread())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new ChildObserver<ApiResult>(callback) {
                      ApiResult apiResult;
                      @Override
                      public void onCompleted() {
                          super.onCompleted();
                          if(apiResult.isSuccess() && apiResult.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                              Log.e("ss", ""+apiResult.getObj());
                              Log.e("ss", "singInSuccess"+GlobalVar.ERROR_MSG);
                              callback.onResult(apiResult.getToken(),1);
                          }else {
                              Log.e("ss", "singIn"+apiResult.getStatus());
                              // The server's message and its numeric status are passed through
                              // unchanged. A status that is not numeric makes parseInt throw.
                              callback.onFailure(apiResult.getMessage(), Integer.parseInt(apiResult.getStatus()));
                          }
                      }

                      @Override
                      public void onError(Throwable e) {
                          super.onError(e);
                          callback.onNetworkError();
                      }

                      @Override
                      public void onNext(Object o) {
                          super.onNext(o);
                               apiResult = (ApiResult)o;
                      }
                  })
        );
    }

    /**
     * On success the parsed User is sent first with tag "login", then uid, nickName and phone are
     * saved, and the token follows with tag 2. Unlike registerResetPassword and retrievePassword,
     * this method does not write the token to preferences.
     */
    public void loginWithPassword(String account, String mPassword,String smsCaptcha,String token,String method,String mobileHome) {
        subscriptions.add(dataManager.login(account,mPassword,smsCaptcha,token,method,mobileHome)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ChildObserver<ApiResult>(callback)  {
            ApiResult apiResult;
            @Override
            public void onCompleted() {
                super.onCompleted();
                if(apiResult.isSuccess() && apiResult.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                    Log.e("ss", ""+apiResult.getObj());
                    Log.e("ss", "singInSuccess"+GlobalVar.ERROR_MSG);
                    User user;
                    Gson gson = new Gson();
                    String objStr = gson.toJson(apiResult.getObj());
                    try {
                        user = gson.fromJson(objStr, new TypeToken<User>(){}.getType());
                    } catch (Exception e) {
                        callback.onFailure(e.getMessage(),GlobalVar.GSON_CHANGE_ERROR);
                        return;
                    }
                    // The user is delivered before the preferences are written. A listener that
                    // reads "uid" or "nickName" inside onTaggedResult therefore still sees the
                    // previous values.
                    callback.onTaggedResult(user,"login");
                    //存用户信息
                    if(null != user){
                        AppSharePreferenceMgr.putValue(BaseApplication.getAppContext(), "uid", user.getId());
                        AppSharePreferenceMgr.putValue(BaseApplication.getAppContext(), "nickName", user.getNickName());
                        AppSharePreferenceMgr.putValue(BaseApplication.getAppContext(), "phone", user.getMobile());
                        // With a single argument, isNoneEmpty is true only for a non-null,
                        // non-empty string. A blank mobileHome therefore keeps any earlier stored
                        // "MobileHome" value.
                        if(StringUtils.isNoneEmpty(user.getMobileHome())){
                            AppSharePreferenceMgr.putValue(BaseApplication.getAppContext(), "MobileHome", user.getMobileHome());
                        }
                    }
                    callback.onResult(apiResult.getToken(),2);
                }else {
                    // Six known statuses are each mapped to a fixed toast text and int code,
                    // replacing the server's message. They are checked in the listed order, and
                    // the first match wins.
                    boolean paramErr = apiResult.getStatus().equals(GlobalVar.PARAM_ERROR_STR);
                    boolean passErr = apiResult.getStatus().equals(GlobalVar.PASSWORD_ERROR_STR);
                    boolean accForceErr = apiResult.getStatus().equals(GlobalVar.ACCOUNT_FORCE_STR);
                    boolean unStartErr = apiResult.getStatus().equals(GlobalVar.ACCOUNT_UNSTART_STR);
                    boolean accNotExistErr = apiResult.getStatus().equals(GlobalVar.ACCOUNT_NOT_EXIST_STR);
                    boolean verificationErr = apiResult.getStatus().equals(
                            GlobalVar.VERIFICATION_ERROR_STR);
                    if (paramErr) {  //优化messsage
                        callback.onFailure(GlobalVar.PARAM_ERROR_TOAST, GlobalVar.PARAM_ERROR_INT);
                    } else if (passErr) {
                        callback.onFailure(GlobalVar.PASSWORD_ERROR_TOAST,
                                GlobalVar.PASSWORD_ERROR_INT);
                    } else if (accForceErr) {
                        callback.onFailure(GlobalVar.ACCOUNT_FORCE_TOAST,
                                GlobalVar.ACCOUNT_FORCE_INT);
                    } else if (unStartErr) {
                        callback.onFailure(GlobalVar.ACCOUNT_UNSTART_TOAST,
                                GlobalVar.ACCOUNT_UNSTART_INT);
                    } else if (accNotExistErr) {
                        callback.onFailure(GlobalVar.ACCOUNT_NOT_EXIST_TOAST,
                                GlobalVar.ACCOUNT_NOT_EXIST_INT);
                    } else if (verificationErr) {
                        callback.onFailure(GlobalVar.VERIFICATION_ERROR_TOAST,
                                GlobalVar.VERIFICATION_ERROR_INT);
                    }else {
                        // Unknown statuses fall back to the server message, with the status parsed
                        // as the code.
                        callback.onFailure(apiResult.getMessage(), Integer.parseInt(apiResult.getStatus()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.onNetworkError();
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                apiResult = (ApiResult) o;
            }
        })

    );
    }

    /**
     * This sends only the captcha and token to checkCaptcha. Success carries no data, so the view
     * gets null tagged "forget".
     */
    public void forgetPassword(String captcha, String token) {
        subscriptions.add(dataManager.checkCaptcha(captcha,token)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ChildObserver<ApiResult>(callback) {
            ApiResult apiResult;
            @Override
            public void onCompleted() {
                super.onCompleted();
                if(apiResult.isSuccess() && apiResult.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                    callback.onTaggedResult(null,"forget");
                }else {
                    Log.e("ss", "singIn"+apiResult.getStatus());
                    callback.onFailure(apiResult.getMessage(), Integer.parseInt(apiResult.getStatus()));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.onNetworkError();
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                apiResult = (ApiResult) o;
            }
        })
        );
    }

    /**
     * The parameter order is again rearranged: account, password, token, smsCaptcha. On success
     * the token and uid are stored and the user is returned with tag 4.
     */
    public void retrievePassword(String password, String account, String token, String smsCaptcha) {
        subscriptions.add(dataManager.retrievePassword(account,password,token,smsCaptcha)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ChildObserver<ApiResult>(callback) {
            ApiResult apiResult;
            @Override
            public void onCompleted() {
                super.onCompleted();
                if(apiResult.isSuccess() && apiResult.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                    Log.e("ss", ""+apiResult.getObj());

                    User user;
                    Gson gson = new Gson();
                    String objStr = gson.toJson(apiResult.getObj());
                    try {
                        user = gson.fromJson(objStr, new TypeToken<User>(){}.getType());
                    } catch (Exception e) {
                        callback.onFailure(e.getMessage(),GlobalVar.GSON_CHANGE_ERROR);
                        return;
                    }
                    //将token持久化
                    if (null != apiResult.getToken()){
                        // The token is stored before uid and before the callback, the same order
                        // as in registerResetPassword.
                        AppSharePreferenceMgr.putValue(BaseApplication.getAppContext(), "token",apiResult.getToken());
                    }
                    //存用户信息
                    if(null != user){
                        // Only the uid is saved here. Unlike login, nickName, phone and MobileHome
                        // are left unchanged.
                        AppSharePreferenceMgr.putValue(BaseApplication.getAppContext(), "uid", user.getId());
                    }
                    callback.onResult(user,4);
                }else {
                    Log.e("ss", "singIn"+apiResult.getStatus());
                    callback.onFailure(apiResult.getMessage(), Integer.parseInt(apiResult.getStatus()));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.onNetworkError();
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                apiResult= (ApiResult) o;
            }
        }));
    }

}
