/*
 * Fetches, updates and uploads the signed-in user's profile and changes the password, reporting
 * each outcome to the Callback given to attach. attach must run first, because it sets the
 * callback and creates the CompositeSubscription and DataManager that the request methods and
 * unbind dereference. Each request subscribes on a new thread and observes on the Android main
 * thread, so callbacks reach the UI thread. In each request, onNext keeps the ApiResult and
 * onCompleted branches on its success flag and status. Every subscription joins the shared
 * composite so unbind can cancel those still pending.
 */
package properties.a181.com.a181.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import properties.a181.com.a181.base.XBaseModel;
import properties.a181.com.a181.contract.PersonContract;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.User;
import properties.a181.com.a181.manager.DataManager;
import properties.a181.com.a181.network.callback.ChildObserver;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PersonModel extends XBaseModel implements PersonContract.Model {

    private CompositeSubscription subscriptions15;
    private DataManager dataManager15;
    /**
     * Not read by the requests. Each request's observer keeps its own ApiResult, stored by its
     * onNext, in a field of the same name.
     */
    private properties.a181.com.a181.entity.ApiResult result;

    /**
     * Receives every result and failure. It is set by attach and read from the observers'
     * onCompleted on the main thread.
     */
    private Callback callback15;

    @Override
    public void unbind() {
        // An empty composite is left live, so requests started later are still added normally.
        // Once unsubscribe runs, RxJava's CompositeSubscription unsubscribes anything added
        // afterwards at once, so attach must run again before new requests.
        if (subscriptions15.hasSubscriptions()) {
            subscriptions15.unsubscribe();
        }
    }

    @Override
    public void attach(Callback callback) {
        this.callback15 = callback;
        // A fresh composite on each attach replaces any composite that unbind left unsubscribed.
        subscriptions15 = new CompositeSubscription();
        dataManager15 = new DataManager();
    }

    /**
     * Requests the user detail and delivers a parsed User under the "detail" tag, or reports a
     * failure.
     */
    public void loadDetail() {
        Subscription subscription = dataManager15.getUserDetail()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback15) {
                    // Shadows the outer result field, so only this observer's onNext writes it.
                    private properties.a181.com.a181.entity.ApiResult result;

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Relies on onNext having stored an ApiResult. If the stream completes
                        // without one, result is null.
                        if (result.isSuccess() && result.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.i("ss", String.valueOf(result.getObj()) + "");
                            Object o = result.getObj();

                            // obj has whatever shape the generic parse of the reply gave it. It is
                            // written back to JSON and read again as User to get a typed object.
                            Gson gson = new Gson();
                            String data = gson.toJson(o);
                            User user;
                            try {
                                user = gson.fromJson(data, new TypeToken<User>() {
                                }.getType());
                            } catch (Exception e) {
                                // A payload that doesn't fit User ends the call here with
                                // GSON_CHANGE_ERROR, so onTaggedResult is not reached.
                                callback15.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback15.onTaggedResult(user, "detail");

                        } else if (result.getStatus().equals(GlobalVar.NOT_LOGIN_STR)) {
                            // A not-logged-in status is reported with the fixed NOT_LOGIN_TOAST
                            // text rather than the server message.
                            callback15.onFailure(GlobalVar.NOT_LOGIN_TOAST, GlobalVar.NOT_LOGIN);
                        } else {
                            Log.i("ss", "detail" + result.getStatus());
                            // Any other status must be numeric text. For example, "500" becomes
                            // code 500, while non-numeric text makes parseInt throw
                            // NumberFormatException inside onCompleted.
                            callback15.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only ChildObserver's handling runs. Under the Rx contract onCompleted
                        // does not follow onError, so no tagged result or status failure is sent
                        // after an error.
                        super.onError(e);

                    }

                    @Override
                    public void onNext(Object o) {
                        // If more than one item arrives, the last ApiResult wins. The cast assumes
                        // every item is an ApiResult.
                        super.onNext(o);
                        result = (properties.a181.com.a181.entity.ApiResult) o;
                    }
                });
        subscriptions15.add(subscription);
    }

    /**
     * Sends user and avatarUrl through updateUser and returns the parsed User under the caller's
     * tag, so a caller can tell several updates apart.
     */
    public void updateUser(User user, String avatarUrl, String tag) {
        Subscription subscription = dataManager15.updateUser(user, avatarUrl)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback15) {
                    private properties.a181.com.a181.entity.ApiResult result;

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (result.isSuccess() && result.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.i("ss", String.valueOf(result.getObj()) + "");
                            Object o = result.getObj();

                            Gson gson = new Gson();
                            String data = gson.toJson(o);
                            User result1;
                            try {
                                // This is the same JSON round trip as in loadDetail. A mismatch
                                // ends the call with GSON_CHANGE_ERROR and no tagged result.
                                result1 = gson.fromJson(data, new TypeToken<User>() {
                                }.getType());
                            } catch (Exception e) {
                                callback15.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback15.onTaggedResult(result1, tag);

                        } else if (result.getStatus().equals(GlobalVar.NOT_LOGIN_STR)) {
                            // Unlike loadDetail, the message passed here is NOT_LOGIN_STR itself,
                            // not NOT_LOGIN_TOAST.
                            callback15.onFailure(GlobalVar.NOT_LOGIN_STR, GlobalVar.NOT_LOGIN);
                        } else {
                            Log.i("ss", "detail" + result.getStatus());
                            callback15.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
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
                });
        subscriptions15.add(subscription);
    }

    /**
     * Uploads the file at path as a multipart part and reports the server's obj as a String under
     * "img".
     */
    public void uploadAvatar(String path, String tag) {
        MultipartBody.Part mulFile[] = new MultipartBody.Part[1];
        File file = new File(path);
        // The body is bound to the File. Nothing here checks that path exists, so a missing file
        // shows up only when the request is written.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named "file" and carries the file's own name. For example, path
        // "/sdcard/a.jpg" gives the filename "a.jpg".
        mulFile[0] = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // tag is passed only to uploadUserImage. The callback tag is always "img".
        Subscription subscription = dataManager15.uploadUserImage(mulFile[0], tag)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback15) {
                    private properties.a181.com.a181.entity.ApiResult result;

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // This method has no not-logged-in branch, so that status also goes
                        // through parseInt below.
                        if (result.isSuccess() && result.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.i("ss", String.valueOf(result.getObj()) + "");
                            Object obj = result.getObj();
                            // The cast assumes obj arrived as a JSON string. Any other shape
                            // throws ClassCastException here.
                            callback15.onTaggedResult((String) obj, "img");
                        } else {
                            Log.i("ss", "singIn" + result.getStatus());
                            callback15.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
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
                });
        subscriptions15.add(subscription);
    }

    /**
     * Sends the password change through changePassword. An OK status reports true and
     * RESULT_ERROR_STR reports false, both through onResult with 16. Any other status goes to
     * onFailure.
     */
    public void changePassword(String password, String account, String token, String newPassword) {
        Subscription subscription = dataManager15.changePassword(password, account, token, newPassword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback15) {
                    private properties.a181.com.a181.entity.ApiResult result;

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (result.isSuccess() && result.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.i("ss", String.valueOf(result.getObj()) + "");
                            callback15.onResult(true, 16);
                        } else if (result.isSuccess() && result.getStatus().equals(GlobalVar.RESULT_ERROR_STR)) {
                            Log.i("ss", String.valueOf(result.getObj()) + "");
                            // Both reporting branches need isSuccess to be true. A result with
                            // RESULT_ERROR_STR but isSuccess false falls through to onFailure, and
                            // its status is parsed as a number.
                            callback15.onResult(false, 16);
                        } else {
                            Log.i("ss", "singIn" + result.getStatus());
                            callback15.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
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
                });
        subscriptions15.add(subscription);
    }
}
