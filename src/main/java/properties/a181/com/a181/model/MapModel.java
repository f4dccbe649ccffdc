/*
 * Requests map data from DataManager and passes each reply to the Callback given in attach, after
 * turning it into a typed entity. attach creates the CompositeSubscription and DataManager that
 * every load, search and list method uses, so it must run before any of them. unbind cancels
 * whatever requests the container still holds. Each request runs on a new thread, and its observer
 * is called on the Android main thread. On success the untyped payload goes through a Gson JSON
 * round trip. Conversion errors and non-OK statuses go to onFailure, except in the two detail
 * lookups, which only call showToast.
 */
package properties.a181.com.a181.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import properties.a181.com.a181.base.XBaseModel;
import properties.a181.com.a181.contract.MapContract;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.HouseCommon;
import properties.a181.com.a181.entity.MapBuildingListAppCriteria;
import properties.a181.com.a181.entity.MapEntity;
import properties.a181.com.a181.entity.MapSearchEntity;
import properties.a181.com.a181.entity.SearchMapSimpleDetail;
import properties.a181.com.a181.entity.SimpleMapHouseDetail;
import properties.a181.com.a181.entity.SimpleMapSecondHouseDetail;
import properties.a181.com.a181.manager.DataManager;
import properties.a181.com.a181.network.callback.ChildObserver;
import properties.a181.com.a181.network.callback.NewChildObserver;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Model behind the map screen. Every loader below follows one pattern. The response arrives in
 * onNext and is kept in the observer's own result field. Then onCompleted checks it, converts
 * result.getObj() to a typed entity and reports it through the callback. A string tag tells the
 * receiver which payload it got.
 */
public class MapModel extends XBaseModel implements MapContract.Model {

    /**
     * Receives every result, failure and toast. Only attach sets it, and each observer's
     * onCompleted reads it.
     */
    private Callback callback10;
    /**
     * Holds every request's Subscription so unbind can cancel them together. Each call to attach
     * replaces it with a fresh instance.
     */
    private CompositeSubscription subscriptions10;
    /**
     * Supplies the Observable for every request; attach creates it.
     */
    private DataManager dataManager10;
    /**
     * Handed to the NewChildObserver constructors. Each observer declares its own result, which
     * its onNext stores and its onCompleted reads, so two requests in flight do not share it.
     */
    private properties.a181.com.a181.entity.ApiResult result;
    /**
     * Requests second-hand house positions and reports them as a MapEntity tagged "all". attach
     * must have run first, because subscriptions10 and dataManager10 are null until then.
     */
    public void loadSecondHousePositions(){
        // subscribeOn moves the request onto a new thread, and observeOn brings onNext,
        // onCompleted and onError back to the Android main thread so the callback can update
        // views. The returned Subscription goes into subscriptions10 so unbind can cancel it.
        subscriptions10.add(dataManager10.getSecondHousePosition() .subscribeOn(Schedulers.newThread()) .observeOn(AndroidSchedulers.mainThread()) .subscribe(new NewChildObserver(callback10,result) {
            // Shadows the outer field of the same name; this is the field that onNext fills and
            // onCompleted reads.
            private properties.a181.com.a181.entity.ApiResult result;
            @Override
            public void onCompleted() {
                super.onCompleted();
                // Both checks must pass: isSuccess() alone is not enough, the status string must
                // also equal RESULT_OK_STR. If either fails, the else branch reports a failure.
                if (result.isSuccess()&&result.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                    Log.e("ss", "" + result.getObj());
                    Gson gson = new Gson();
                    // getObj() is untyped, so it is written back out as JSON and then parsed again
                    // with a TypeToken to get a MapEntity.
                    String s = gson.toJson(result.getObj());
                    MapEntity entity;
                    try {
                        // The anonymous TypeToken subclass carries the target type at runtime,
                        // which Gson needs to build the right class.
                        entity = gson.fromJson(s, new TypeToken<MapEntity>() {
                        }.getType());
                    }catch (Exception e){
                        // A payload whose shape does not fit MapEntity is reported with
                        // GSON_CHANGE_ERROR, and the return skips the success callback.
                        callback10.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                        return;
                    }
                    callback10.onTaggedResult(entity, "all");
                } else {
                    // The status must be a numeric string here, since Integer.parseInt throws
                    // NumberFormatException for anything else, such as "ERR".
                    callback10.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Adds nothing to the base handling. In RxJava an error ends the stream instead of
                // onCompleted, so no tagged result or failure from onCompleted follows.
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                // Keeps only the latest item, so if several arrive, onCompleted sees the last one.
                // The cast assumes every emitted item is an ApiResult.
                result= (properties.a181.com.a181.entity.ApiResult)o;
            }
        }));
    }

    @Override
    public void attach(Callback functionEntity) {
        // Must run before any request or unbind. Calling it again replaces the container, so
        // requests added to the old one are no longer cancelled by unbind.
        callback10=functionEntity;
        subscriptions10=new CompositeSubscription();
        dataManager10=new DataManager();
    }

    @Override
    public void unbind() {
        // With nothing added yet, the container is left open. Once unsubscribed, an RxJava
        // CompositeSubscription unsubscribes anything added later at once, so requests made after
        // unbind are dropped until attach runs again.
        if (subscriptions10.hasSubscriptions()){
            subscriptions10.unsubscribe();
        }
    }

    /**
     * Same handling as loadSecondHousePositions and the same "all" tag, so the receiver cannot
     * tell the two MapEntity results apart by tag.
     */
    public void loadNewHousePositions(){
        // Uses the same threading and registration as loadSecondHousePositions; only
        // getNewHousePosition differs.
        subscriptions10.add(dataManager10.getNewHousePosition() .subscribeOn(Schedulers.newThread()) .observeOn(AndroidSchedulers.mainThread()) .subscribe(new NewChildObserver(callback10,result) {
            private properties.a181.com.a181.entity.ApiResult result;
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (result.isSuccess()&&result.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                    Log.e("ss", "" + result.getObj());
                    Gson gson = new Gson();
                    String s = gson.toJson(result.getObj());
                    MapEntity entity;
                    try {
                        entity = gson.fromJson(s, new TypeToken<MapEntity>() {
                        }.getType());
                    }catch (Exception e){
                        callback10.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                        return;
                    }
                    callback10.onTaggedResult(entity, "all");
                } else {
                    callback10.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                result= (properties.a181.com.a181.entity.ApiResult)o;
            }
        }));
    }

    /**
     * Fetches shared house data and delivers it as a HouseCommon tagged "houseCommon". Unlike the
     * two position loaders, it subscribes a ChildObserver typed on ApiResult.
     */
    public void loadHouseCommon() {
        subscriptions10.add(dataManager10.getCommonHouses() .subscribeOn(Schedulers.newThread()) .observeOn(AndroidSchedulers.mainThread()) .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback10) {
            private properties.a181.com.a181.entity.ApiResult result;
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (result.isSuccess()&&result.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                    Log.e("ss", "" + result.getObj());
                    Gson gson = new Gson();
                    String s = gson.toJson(result.getObj());
                    HouseCommon common;
                    try {
                        common = gson.fromJson(s, new TypeToken<HouseCommon>() {
                        }.getType());
                    }catch (Exception e){
                        callback10.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                        return;
                    }
                    callback10.onTaggedResult(common, "houseCommon");
                } else {
                    // Logs the raw status before the same numeric parse is used for the failure
                    // code.
                    Log.e("ss", "houseCommon" + result.getStatus());
                    callback10.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                result= (properties.a181.com.a181.entity.ApiResult)o;
            }
        }));
    }

    /**
     * Looks up one second-hand listing by id and tags it "listDetail". loadHouseDetail uses the
     * same tag with SimpleMapHouseDetail, so the receiver must check the payload's class or track
     * which lookup it made.
     */
    public void loadSecondHouseDetail(int id) {
        subscriptions10.add(dataManager10.getSecondHouseMap(id) .subscribeOn(Schedulers.newThread()) .observeOn(AndroidSchedulers.mainThread()) .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback10) {
            private properties.a181.com.a181.entity.ApiResult result;
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (result.isSuccess()&&result.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                    Log.e("ss", "" + result.getObj());
                    Gson gson = new Gson();
                    String s = gson.toJson(result.getObj());
                    SimpleMapSecondHouseDetail detail;
                    try {
                        detail = gson.fromJson(s, new TypeToken<SimpleMapSecondHouseDetail>() {
                        }.getType());
                    }catch (Exception e){
                        callback10.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                        return;
                    }
                    callback10.onTaggedResult(detail, "listDetail");
                } else {
                    Log.e("ss", "singIn" + result.getStatus());
                    // Here a failure is only shown as a toast and never sent to onFailure. The
                    // message and the parsed status are joined with no separator, so message
                    // "error" with status "500" shows "error500".
                    callback10.showToast(result.getMessage()+ Integer.parseInt(result.getStatus()));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                result= (properties.a181.com.a181.entity.ApiResult)o;
            }
        }));
    }

    /**
     * Looks up one building by id and delivers a SimpleMapHouseDetail under "listDetail".
     */
    public void loadHouseDetail(int id) {
        subscriptions10.add(dataManager10.getBuildingMap(id) .subscribeOn(Schedulers.newThread()) .observeOn(AndroidSchedulers.mainThread()) .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback10) {
            private properties.a181.com.a181.entity.ApiResult result;
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (result.isSuccess()&&result.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                    Log.e("ss", "" + result.getObj());
                    Gson gson = new Gson();
                    String s = gson.toJson(result.getObj());
                    SimpleMapHouseDetail detail;
                    try {
                        detail = gson.fromJson(s, new TypeToken<SimpleMapHouseDetail>() {
                        }.getType());
                    }catch (Exception e){
                        callback10.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                        return;
                    }
                    callback10.onTaggedResult(detail, "listDetail");
                } else {
                    Log.e("ss", "getXinPanDetail" + result.getStatus());
                    // Fails the same toast-only way as loadSecondHouseDetail, so a non-numeric
                    // status also throws here.
                    callback10.showToast(result.getMessage()+ Integer.parseInt(result.getStatus()));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                result= (properties.a181.com.a181.entity.ApiResult)o;
            }
        }));
    }

    /**
     * Sends the search criteria to searchSecondHouseMap and reports the matches as a List of
     * SearchMapSimpleDetail tagged "list".
     */
    public  void  searchMapHouses(MapSearchEntity entity){
        subscriptions10.add(dataManager10.searchSecondHouseMap(entity) .subscribeOn(Schedulers.newThread()) .observeOn(AndroidSchedulers.mainThread()) .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback10) {
            private properties.a181.com.a181.entity.ApiResult result;
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (result.isSuccess()&&result.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                    Log.e("ss", "" + result.getObj());
                    Gson gson = new Gson();
                    String s = gson.toJson(result.getObj());
                    List<SearchMapSimpleDetail> list;
                    try {
                        // A TypeToken on List keeps the element type, so Gson builds each element
                        // as a SearchMapSimpleDetail and not as a generic map.
                        list = gson.fromJson(s, new TypeToken<List<SearchMapSimpleDetail>>() {
                        }.getType());
                    }catch (Exception e){
                        callback10.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                        return;
                    }
                    // The "list" tag is shared with listSecondHouseMap and listNewHouseMap, whose
                    // lists hold MapEntity.PositionEntity, so the tag alone does not fix the
                    // element type.
                    callback10.onTaggedResult(list, "list");
                } else {
                    Log.e("ss", "singIn" + result.getStatus());
                    callback10.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                result= (properties.a181.com.a181.entity.ApiResult)o;
            }
        }));
    }

    /**
     * Same parsing and tag as searchMapHouses; only the request, searchBuildingMap,
     * differs.
     */
    public  void  searchHouses(MapSearchEntity entity){
        subscriptions10.add(dataManager10.searchBuildingMap(entity) .subscribeOn(Schedulers.newThread()) .observeOn(AndroidSchedulers.mainThread()) .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback10) {
            private properties.a181.com.a181.entity.ApiResult result;
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (result.isSuccess()&&result.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                    Log.e("ss", "" + result.getObj());
                    Gson gson = new Gson();
                    String s = gson.toJson(result.getObj());
                    List<SearchMapSimpleDetail> list;
                    try {
                        list = gson.fromJson(s, new TypeToken<List<SearchMapSimpleDetail>>() {
                        }.getType());
                    }catch (Exception e){
                        callback10.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                        return;
                    }
                    callback10.onTaggedResult(list, "list");
                } else {
                    Log.e("ss", "singIn" + result.getStatus());
                    callback10.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                result= (properties.a181.com.a181.entity.ApiResult)o;
            }
        }));
    }

    /**
     * Lists second-hand house positions that match the criteria, as MapEntity.PositionEntity items
     * tagged "list".
     */
    public void  listSecondHouseMap(MapBuildingListAppCriteria criteria){
        subscriptions10.add(dataManager10.listSecondHouseMap(criteria) .subscribeOn(Schedulers.newThread()) .observeOn(AndroidSchedulers.mainThread()) .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback10) {
            private properties.a181.com.a181.entity.ApiResult result;
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (result.isSuccess()&&result.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                    Log.e("ss", "" + result.getObj());
                    Gson gson = new Gson();
                    String s = gson.toJson(result.getObj());
                    List<MapEntity.PositionEntity> list;
                    try {
                        // Parses straight to the nested PositionEntity type. A JSON null obj
                        // serializes to "null" and parses back to a null list, which still reaches
                        // onTaggedResult.
                        list = gson.fromJson(s, new TypeToken<List<MapEntity.PositionEntity>>() {
                        }.getType());
                    }catch (Exception e){
                        callback10.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                        return;
                    }
                    callback10.onTaggedResult(list, "list");
                } else {
                    Log.e("ss", "singIn" + result.getStatus());
                    callback10.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                result= (properties.a181.com.a181.entity.ApiResult)o;
            }
        }));
    }

    /**
     * Same handling and tag as listSecondHouseMap; only the DataManager call differs.
     */
    public void listNewHouseMap(MapBuildingListAppCriteria criteria) {
        // Only listNewHouseMap differs here; threading, registration with subscriptions10 and
        // cancellation by unbind match the other requests.
        subscriptions10.add(dataManager10.listNewHouseMap(criteria) .subscribeOn(Schedulers.newThread()) .observeOn(AndroidSchedulers.mainThread()) .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback10) {
            private properties.a181.com.a181.entity.ApiResult result;
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (result.isSuccess()&&result.getStatus().equals(GlobalVar.RESULT_OK_STR)){
                    Log.e("ss", "" + result.getObj());
                    Gson gson = new Gson();
                    String s = gson.toJson(result.getObj());
                    List<MapEntity.PositionEntity> list;
                    try {
                        list = gson.fromJson(s, new TypeToken<List<MapEntity.PositionEntity>>() {
                        }.getType());
                    }catch (Exception e){
                        callback10.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                        return;
                    }
                    callback10.onTaggedResult(list, "list");
                } else {
                    Log.e("ss", "singIn" + result.getStatus());
                    callback10.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                result= (properties.a181.com.a181.entity.ApiResult)o;
            }
        }));
    }
}
