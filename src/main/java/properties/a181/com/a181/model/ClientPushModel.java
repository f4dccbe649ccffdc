/*
 * Fetches one client demand, pages of client demands and pages of business houses through
 * DataManager, and hands each parsed reply to the Callback given to attach. attach must run first,
 * because it creates the CompositeSubscription and DataManager that every load method uses. unbind
 * cancels the requests still held in that composite. Each load runs its request on a new thread
 * and delivers on the Android main thread. It keeps the response from onNext, then in onCompleted
 * either converts the payload with Gson into a typed entity reported under a tag, or reports a
 * failure with the server status.
 */
package properties.a181.com.a181.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import properties.a181.com.a181.base.XBaseModel;
import properties.a181.com.a181.contract.ClientPushContract;
import properties.a181.com.a181.entity.BusinessHouse;
import properties.a181.com.a181.entity.ClientPushEntity;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.ListEntity;
import properties.a181.com.a181.manager.DataManager;
import properties.a181.com.a181.network.callback.NewChildObserver;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements the model side of ClientPushContract. Its three working fields have no initializer
 * and stay null until attach assigns them.
 */
public class ClientPushModel extends XBaseModel implements ClientPushContract.Model {

    private DataManager dataManager3;
    private CompositeSubscription subscriptions3;
    private Callback callback3;
    /**
     * Handed to NewChildObserver by every load method, and not read by them. Each request's
     * observer keeps its own response, stored by its onNext, in a field of the same name.
     */
    private properties.a181.com.a181.entity.ApiResult result;

    @Override
    public void unbind() {
        // hasSubscriptions is false when nothing was added or all entries were removed, so an idle
        // model skips the call. After unsubscribe, RxJava 1 unsubscribes anything later added to
        // the same composite at once, so attach must run again before new loads.
        if (subscriptions3.hasSubscriptions()) {
            subscriptions3.unsubscribe();
        }
    }

    @Override
    public void attach(Callback callback) {
        this.callback3 = callback;
        // A fresh composite on each attach is what lets loads work again after an earlier unbind.
        subscriptions3 = new CompositeSubscription();
        dataManager3 = new DataManager();
    }

    public void loadClientDetail(long applyId) {
        // Subscribing on a new thread keeps the network call off the UI thread, and observing on
        // the main thread makes every callback3 call run there.
        subscriptions3.add(dataManager3.getDemandDetail(applyId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewChildObserver(callback3, result) {
                    private properties.a181.com.a181.entity.ApiResult result;

                    @Override
                    public void onNext(Object s) {
                        super.onNext(s);
                        // The cast assumes getDemandDetail emits ApiResult. The last emission
                        // before completion is the one onCompleted judges.
                        result = (properties.a181.com.a181.entity.ApiResult) s;
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Both checks must pass: a reply with isSuccess true but a different
                        // status still goes to onFailure.
                        if (result.isSuccess() && result.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.e("ss", String.valueOf(result.getObj()) + "");
                            ClientPushEntity entity = null;
                            Gson gson = new Gson();
                            // getObj is written back to JSON and read again with a TypeToken so
                            // the untyped payload becomes a ClientPushEntity. A null obj
                            // serialises to the JSON text null, which parses back to null, so
                            // onTaggedResult then receives a null entity.
                            String s = gson.toJson(result.getObj());
                            try {
                                entity = gson.fromJson(s, new TypeToken<ClientPushEntity>() {
                                }.getType());
                            } catch (Exception e) {
                                // The return skips the success report, so the callback sees
                                // exactly one outcome per reply.
                                callback3.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback3.onTaggedResult(entity, "clientDetail");
                        } else {
                            // This loader has no merchant-status branches, so every non-OK status,
                            // including a freeze, arrives here. The status must parse as an int,
                            // or Integer.parseInt throws NumberFormatException.
                            callback3.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // In RxJava onError and onCompleted are exclusive, so after a transport
                        // error no tagged result or onFailure from onCompleted follows.
                        super.onError(e);
                    }
                }));
    }

    public void loadClientList(int pageSize, int pageNumber) {
        subscriptions3.add(dataManager3.listDemands(pageSize, pageNumber)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewChildObserver(callback3, result) {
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
                            ListEntity<ClientPushEntity> entity = null;
                            Gson gson = new Gson();
                            String s = gson.toJson(result.getObj());
                            try {
                                // The anonymous TypeToken keeps the full
                                // ListEntity<ClientPushEntity> type, so the items parse as
                                // ClientPushEntity rather than generic maps.
                                entity = gson.fromJson(s, new TypeToken<ListEntity<ClientPushEntity>>() {
                                }.getType());
                            } catch (Exception e) {
                                Log.e("ss", "e.getMessage()" + e.getMessage());
                                callback3.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            // The tag "clientList" separates this reply from "clientDetail" in the
                            // shared callback.
                            callback3.onTaggedResult(entity, "clientList");
                        } else if (result.getStatus().equals(GlobalVar.RESULT_MERCHANT_FREEZE)) {
                            callback3.onTaggedResult(null, GlobalVar.RESULT_MERCHANT_FREEZE);
                        } else if (result.getStatus().equals(GlobalVar.RESULT_NOT_MERCHANT)) {
                            callback3.onTaggedResult(null, GlobalVar.RESULT_NOT_MERCHANT);
                        } else {
                            callback3.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    public void loadBusinessHouses(int pageSize, int pageNumber, String type, String keyword) {
        // type and keyword pass unchanged to listPersonalHouses, and nothing here checks them.
        subscriptions3.add(dataManager3.listPersonalHouses(pageSize, pageNumber, type, keyword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewChildObserver(callback3, result) {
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
                            ListEntity<BusinessHouse> entity = null;
                            Gson gson = new Gson();
                            String s = gson.toJson(result.getObj());
                            try {
                                entity = gson.fromJson(s, new TypeToken<ListEntity<BusinessHouse>>() {
                                }.getType());
                            } catch (Exception e) {
                                Log.e("ss", "e.getMessage()" + e.getMessage());
                                callback3.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            // Reported under the generic tag "list", unlike the two client
                            // loaders.
                            callback3.onTaggedResult(entity, "list");
                        } else if (result.getStatus().equals(GlobalVar.RESULT_MERCHANT_FREEZE)) {
                            callback3.onTaggedResult(null, GlobalVar.RESULT_MERCHANT_FREEZE);
                        } else if (result.getStatus().equals(GlobalVar.RESULT_NOT_MERCHANT)) {
                            callback3.onTaggedResult(null, GlobalVar.RESULT_NOT_MERCHANT);
                        } else {
                            callback3.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }


}
