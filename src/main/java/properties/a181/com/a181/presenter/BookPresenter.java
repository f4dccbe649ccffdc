/*
 * Drives a house-list screen directly over RxJava, without the base presenter. loadAreas fetches
 * areas for showSubAreas, and sendEntrust posts an entrust and then uploads its images under the
 * id the server returns. Requests run on a new thread and deliver on the Android main thread, and
 * every subscription is added to one CompositeSubscription. init must run before any request
 * because it creates the DataManager and that CompositeSubscription, and setView must supply a
 * HouseListView before results arrive.
 */
package properties.a181.com.a181.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.Area;
import properties.a181.com.a181.entity.Entrust;
import properties.a181.com.a181.entity.InformationDetail;
import properties.a181.com.a181.manager.DataManager;
import properties.a181.com.a181.view.common.HouseListView;
import properties.a181.com.a181.view.common.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BookPresenter implements Presenter {
    private Context context;
    private CompositeSubscription subscriptions;
    private DataManager dataManager;
    /**
     * Set by setView, and also read by ChildAreaObserver, DemandObserver and InformationObserver
     * through their presenter field.
     */
    HouseListView houseListView;
    /**
     * Holds the last value from the onNext of ChildAreaObserver and DemandObserver, whose
     * onCompleted reads whatever was stored last. The observers made here keep their own.
     */
    ApiResult apiResult;
    /**
     * Written by InformationObserver.onNext and read by its onCompleted to show the information
     * list.
     */
    InformationDetail informationDetail;

    /**
     * The constructor only stores the context; dataManager and subscriptions stay null until init
     * runs.
     */
    public BookPresenter(Context context) {
        this.context = context;
    }


    public void init() {
        dataManager = new DataManager();
        subscriptions=new CompositeSubscription();
    }

    /**
     * The cast throws ClassCastException unless v is a HouseListView.
     */
    public void setView(View v) {
        houseListView = (HouseListView) v;
    }

    public void loadAreas(){
        // Each observer in this class caches the ApiResult from onNext and acts on it in
        // onCompleted, so nothing reaches the view until the stream finishes. If the request
        // fails, only onError runs.
        subscriptions.add(dataManager.getDementArea()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult>() {
                    // Shadows the presenter's apiResult field, so this request's result stays
                    // apart from the ones other observers store there.
                    ApiResult apiResult;
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        Log.e("ss", "请求失败！！" + e.getMessage());
                        Log.e("ss", String.valueOf(e.getLocalizedMessage()));
                        Log.e("ss", String.valueOf(e.getCause()));
                        Log.e("ss", String.valueOf(e.getStackTrace()));
                    }

                    @Override
                    public void onCompleted() {
                        if(apiResult!=null){
                            Gson gson = new Gson();
                            if(apiResult.isSuccess()){
                                Log.e("ss","getAreaonCompleted");
                                // obj is written back to JSON and parsed again with a TypeToken,
                                // so it comes out as a List<Area> whatever shape obj had.
                                List<Area> areas = gson.fromJson(gson.toJson(apiResult.getObj()),new TypeToken<List<Area>>(){}.getType());
                                houseListView.showSubAreas(areas);



                            }else {
                                // An unsuccessful result is only logged, and the view receives
                                // nothing.
                                Log.e("ss","getAreaon失败");
                            }
                        }

                    }

                    @Override
                    public void onNext(ApiResult apiResult) {
                            this.apiResult = apiResult;

                    }
                }));
    }

    /**
     * files is captured here and only used in onCompleted, after the entrust has been accepted.
     */
    public void sendEntrust(Entrust entrust, final ArrayList<String> files){
        subscriptions.add(dataManager.submitEntrust(entrust)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult>() {
                    ApiResult apiResult;
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        Log.e("ss", "sendEntrust请求失败！！");
                        Log.e("ss", e.toString());
                        // Submission errors reach the view as one fixed message, and no images are
                        // sent.
                        houseListView.onError("提交失败，请稍后重试");
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("ss", "提交成功");
                        if(apiResult!=null){

                            // the returned id of the entrust is needed to attach the images
                            if(apiResult.getObj()!=null){
                                // The returned id arrives as a Double, so Math.round turns, for
                                // example, 42.0 into 42L for uploadImages. When obj is null, no
                                // upload starts and the view hears nothing.
                                Double d = (Double) apiResult.getObj();
                                long l = Math.round(d);
                                Log.e("ss","double--"+d+"----long"+l);
                                uploadImages(files,l);
                            }


                        }
                    }

                    @Override
                    public void onNext(ApiResult apiResult) {
                        this.apiResult = apiResult;

                    }
                }));

    }
    /**
     * Builds one multipart part per path, each under the form field "files" with the file's own
     * name, and posts them together with the entrust id.
     */
    public void uploadImages(ArrayList<String> filePaths,long id) {

        // The array has three slots, so at most three paths fit. Slots from filePaths.size()
        // onward stay null and are passed to uploadDementImages as they are.
        MultipartBody.Part[] parts = new MultipartBody.Part[3];
        if (filePaths.size() > 0) {

            for (int i = 0; i < filePaths.size(); i++) {
                File file = new File(filePaths.get(i));

                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
                parts[i] = body;
            }
        }

        subscriptions.add(dataManager.uploadDementImages(parts,id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult>() {
                    ApiResult apiResult;
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Log.e("ss",e.toString());
                        houseListView.onError("提交失败，请稍后重试");
                    }

                    // Reports success on completion only when apiResult.isSuccess().
                    @Override
                    public void onCompleted() {
                        Log.e("ss",""+String.valueOf(apiResult));
                        if (apiResult != null && apiResult.isSuccess()) {
                            houseListView.showMessage("提交成功");
                        } else {
                            houseListView.onError("提交失败，请稍后重试");
                        }

                    }

                    @Override
                    public void onNext(ApiResult apiResult) {
                        this.apiResult = apiResult;

                    }
                }));

    }


}
