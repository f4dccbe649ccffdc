/*
 * Runs the app's HTTP requests through the ApIService interfaces and delivers their outcomes to
 * callers. Each request method first asks ApiAssist.checkNetwork, then builds a service through
 * ServiceGenerator (the house-source calls also pass TokeniAssist's token) and enqueues the call.
 * Most outcomes are posted through the main-looper handler to either an OkhttpCallBack or a
 * RequestCallBack. The two private enqueue overloads and the wrapper callbacks decide which
 * callback method receives which outcome. The grouped upload instead runs its calls one after
 * another on its own thread and posts only the final result.
 */
package properties.a181.com.a181.newPro.apihttp;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.WorkerThread;

import com.lornevex.httpprotocol.ApiEnvironmentConfig;
import com.lornevex.httpprotocol.ServiceGenerator;
import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import properties.a181.com.a181.api.ApiAssist;
import properties.a181.com.a181.entity.BeanHouseInfo;
import properties.a181.com.a181.entity.BeanOwnerIndex;
import properties.a181.com.a181.entity.EmptyBean;
import properties.a181.com.a181.newPro.bean.BeanHouseSourceSubmit;
import properties.a181.com.a181.newPro.bean.BeanLesaseHouse;
import properties.a181.com.a181.newPro.bean.BeanListBase;
import properties.a181.com.a181.newPro.utils.MyLogUtils;
import properties.a181.com.a181.utils.MyToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ApiHttpHelper {

    /**
     * Statuses of a TgzyHttpResponse that mean success.
     */
    public static final int STATUS_OK = 200;
    /**
     * Read only by the grouped uploadFiles, which treats a BeanListBase status equal to either
     * constant as success and anything else as onStatusError.
     */
    public static final int STATUS_OK_ALT = 10200;

    /**
     * Bound to the main looper, so every Runnable posted here runs on the UI thread, whichever
     * thread delivered the result.
     */
    public Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Lazy holder: the JVM creates instance when this class is first initialized (in the shown
     * code, by the first getInstance call), and class initialization runs only once.
     */
    public static class ApiHttpHelperHolder {
        private static final ApiHttpHelper instance = new ApiHttpHelper();
    }

    private ApiHttpHelper() {
    }


    public static synchronized ApiHttpHelper getInstance() {
        return ApiHttpHelperHolder.instance;
    }

    /**
     * Callback for the TgzyHttpResponse requests. Both methods are invoked through the main-looper
     * handler, except in the catch paths of the first three request methods, which call onFailure
     * directly on the calling thread.
     */
    public interface OkhttpCallBack {

        /**
         * message receives the HTTP reason phrase. code is the HTTP status.
         * Retrofit gives a null body for non-2xx responses.
         */
        void onSuccess(TgzyHttpResponse body, String message, long code);

        /**
         * t is null when it comes from those catch paths, and an HttpException when the private
         * enqueue saw a non-2xx status.
         */
        void onFailure(Call call, Throwable t);
    }


    @WorkerThread
    public void getOwnerHouseList(Map<String, Object> map, OkhttpCallBack callback) {
        // When checkNetwork returns false the method returns without calling the callback at all,
        // so a caller waiting on it gets no outcome. Every request method below starts with this
        // check.
        if (!ApiAssist.checkNetwork("getOwnerHouseList")) {
            return;
        }
        // A service is built from the current base URL for this one call, and the map is sent as
        // query parameters.
        Call<TgzyHttpResponse<BeanOwnerIndex.ObjBean>> call =
                ServiceGenerator.createTgzyService(ApiEnvironmentConfig.getBaseUrl(), ApIService.OwnerHouseService.class)
                        .resoldApartment(map);
        try {
            call.enqueue(new Callback<TgzyHttpResponse<BeanOwnerIndex.ObjBean>>() {
                @Override
                public void onResponse(Call<TgzyHttpResponse<BeanOwnerIndex.ObjBean>> call, final Response<TgzyHttpResponse<BeanOwnerIndex.ObjBean>> response) {
                    // Every response goes to onSuccess whatever its code, so callers must check
                    // the code and a possibly null body themselves.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(response.body(), response.message(), response.code());
                        }
                    });
                }

                @Override
                public void onFailure(Call<TgzyHttpResponse<BeanOwnerIndex.ObjBean>> call, final Throwable t) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(call, t);
                        }
                    });

                }
            });
        } catch (Exception e) {
            // Reached only if enqueue itself throws. onFailure is then called directly, not
            // through handler, with a null Throwable.
            callback.onFailure(call, null);

        }

    }


    @WorkerThread
    public void getAssetRecord(Map<String, Object> map, OkhttpCallBack callback) {
        if (!ApiAssist.checkNetwork("getOwnerHouseList")) {
            return;
        }
        // Same flow as getOwnerHouseList: every response reaches onSuccess with its code, and
        // transport failures reach onFailure.
        Call<TgzyHttpResponse<BeanHouseInfo.ObjBean>> call = ServiceGenerator.createTgzyService(ApiEnvironmentConfig.getBaseUrl(), ApIService.OwnerHouseService.class)
                .assetRecord(map);
        try {
            call.enqueue(new Callback<TgzyHttpResponse<BeanHouseInfo.ObjBean>>() {


                @Override
                public void onResponse(Call<TgzyHttpResponse<BeanHouseInfo.ObjBean>> call, final Response<TgzyHttpResponse<BeanHouseInfo.ObjBean>> response) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(response.body(), response.message(), response.code());
                        }
                    });
                }

                @Override
                public void onFailure(Call<TgzyHttpResponse<BeanHouseInfo.ObjBean>> call, final Throwable t) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(call, t);
                        }
                    });

                }
            });
        } catch (Exception e) {
            callback.onFailure(call, null);
        }

    }


    @WorkerThread
    public void getLeaseHouse(Map<String, Object> map, OkhttpCallBack callback) {
        if (!ApiAssist.checkNetwork("getLeaseData")) {
            return;
        }
        Call<TgzyHttpResponse<BeanLesaseHouse.ObjBean>> call = ServiceGenerator.createTgzyService(ApiEnvironmentConfig.getBaseUrl(), ApIService.LeaseHouseService.class)
                .detail(map);
        try {
            call.enqueue(new Callback<TgzyHttpResponse<BeanLesaseHouse.ObjBean>>() {


                @Override
                public void onResponse(Call<TgzyHttpResponse<BeanLesaseHouse.ObjBean>> call, final Response<TgzyHttpResponse<BeanLesaseHouse.ObjBean>> response) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Unlike the two methods above, only an exact HTTP 200 reaches
                            // onSuccess. Any other code, for example 404, shows the error toast
                            // and the callback is not called, so the caller hears nothing.
                            if (200 == response.code()) {
                                callback.onSuccess(response.body(), response.message(), response.code());
                            } else {
                                MyToastUtils.showErrorToast();
                            }
                        }
                    });
                }

                @Override
                public void onFailure(Call<TgzyHttpResponse<BeanLesaseHouse.ObjBean>> call, final Throwable t) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Transport failures both show the toast and forward to onFailure.
                            MyToastUtils.showErrorToast();
                            callback.onFailure(call, t);
                        }
                    });

                }
            });
        } catch (Exception e) {
            MyToastUtils.showErrorToast();
            callback.onFailure(call, null);
        }

    }

//存储流量统计

    @WorkerThread
    public void changeDataAnalysisAmount(String baseUrl, int id, String dateType) {
        if (!ApiAssist.checkNetwork("getAnalysisAmount")) {
            return;
        }
        // Built against the baseUrl argument instead of ApiEnvironmentConfig, so
        // ApiHttpAssistHelper decides the host.
        Call<TgzyHttpResponse<EmptyBean>> call = ServiceGenerator.createTgzyService(baseUrl, ApIService.LeaseHouseService.class)
                .changeDataAnalysisAmount(id, dateType);
        try {
            call.enqueue(new Callback<TgzyHttpResponse<EmptyBean>>() {


                @Override
                public void onResponse(Call<TgzyHttpResponse<EmptyBean>> call, final Response<TgzyHttpResponse<EmptyBean>> response) {
                    // The outcome is only logged, together with dateType; there is no callback,
                    // and a non-200 answer is logged as a failure just as a transport error is.
                    if (200 == response.code()) {
                        MyLogUtils.logInfo("onResponse流量分享--" + dateType + "-成功");

                    } else {
                        MyLogUtils.logInfo("onResponse流量分享--" + dateType + "-失败");
                    }
                }

                @Override
                public void onFailure(Call<TgzyHttpResponse<EmptyBean>> call, final Throwable t) {
                    MyLogUtils.logInfo("onFailure--" + dateType + "-失败");


                }
            });
        } catch (Exception e) {
            // Only a synchronous throw from enqueue shows a toast here.
            MyToastUtils.showErrorToast();
            MyLogUtils.logInfo("Exception--" + dateType + "-失败");
        }

    }

    //热搜
    public void getHotSearch(OkhttpCallBack callback) {
        if (!ApiAssist.checkNetwork("getHotSearch")) {
            return;
        }
        // This and the next three methods go through the OkhttpCallBack enqueue overload with
        // their own HouseCircleService call. Unlike the first three request methods, a non-2xx
        // answer reaches onFailure here, not onSuccess.
        enqueue(ServiceGenerator.createTgzyService(ApiEnvironmentConfig.getBaseUrl(), ApIService.HouseCircleService.class)
                .hotSearch(), callback);
    }

    //房圈文章类型
    public void requestNewsTypes(OkhttpCallBack callback) {
        if (!ApiAssist.checkNetwork("requestNewsTypes")) {
            return;
        }
        enqueue(ServiceGenerator.createTgzyService(ApiEnvironmentConfig.getBaseUrl(), ApIService.HouseCircleService.class)
                .newsTypes(), callback);
    }

    //房圈文章列表
    public void requestHouseCircleList(Map<String, Object> map, OkhttpCallBack callback) {
        if (!ApiAssist.checkNetwork("requestHouseCircleList")) {
            return;
        }
        enqueue(ServiceGenerator.createTgzyService(ApiEnvironmentConfig.getBaseUrl(), ApIService.HouseCircleService.class)
                .articlePage(map), callback);
    }

    //房圈发布人信息
    public void getHouseCircleOwnerInfo(Map<String, Object> map, OkhttpCallBack callback) {
        if (!ApiAssist.checkNetwork("getHouseCircleOwnerInfo")) {
            return;
        }
        enqueue(ServiceGenerator.createTgzyService(ApiEnvironmentConfig.getBaseUrl(), ApIService.HouseCircleService.class)
                .ownerInfo(map), callback);
    }

    //手机号是否已注册
    public void checkPhoneStatus(String phone, RequestCallBack callBack) {
        if (!ApiAssist.checkNetwork("checkPhoneStatus")) {
            return;
        }
        // The SMS calls use smsService, which is built without a token. They wrap the
        // RequestCallBack in XCallBack2, which receives both outcomes on the main thread through
        // the Callback enqueue overload.
        enqueue(smsService().checkPhone(phone), new XCallBack2<>(callBack));
    }

    //发送短信验证码
    public void sendSmsCode(String phone, String type, String areaCode, RequestCallBack callBack) {
        if (!ApiAssist.checkNetwork("sendSmsCode")) {
            return;
        }
        enqueue(smsService().sendSms(phone, type, areaCode), new XCallBack2<>(callBack));
    }

    //校验短信验证码
    public void verifySmsCode(String captcha, String token, RequestCallBack callBack) {
        if (!ApiAssist.checkNetwork("verifySmsCode")) {
            return;
        }
        enqueue(smsService().verifySms(captcha, token), new XCallBack2<>(callBack));
    }

    //房源详情
    public void getHouseSourceDetail(String id, RequestCallBack callBack) {
        if (!ApiAssist.checkNetwork("getHouseSourceDetail")) {
            return;
        }
        // House-source calls use the token service and wrap the RequestCallBack in XCallBack
        // rather than XCallBack2.
        enqueue(houseSourceService().detail(id), new XCallBack<>(callBack));
    }

    //我的房源列表
    public void getHouseSourceList(Map<String, Object> map, RequestCallBack callBack) {
        if (!ApiAssist.checkNetwork("getHouseSourceList")) {
            return;
        }
        enqueue(houseSourceService().list(map), new XCallBack<>(callBack));
    }

    //我的房源各状态数量
    public void getHouseSourceTabNum(String type, RequestCallBack callBack) {
        if (!ApiAssist.checkNetwork("getHouseSourceTabNum")) {
            return;
        }
        enqueue(houseSourceService().tabNum(type), new XCallBack<>(callBack));
    }

    //楼盘名称联想
    public void searchBuildName(Map<String, Object> map, RequestCallBack callBack) {
        if (!ApiAssist.checkNetwork("searchBuildName")) {
            return;
        }
        enqueue(houseSourceService().buildName(map), new XCallBack<>(callBack));
    }

    //修改房源状态
    public void updateHouseStatus(String id, String type, RequestCallBack callBack) {
        if (!ApiAssist.checkNetwork("updateHouseStatus")) {
            return;
        }
        enqueue(houseSourceService().updateStatus(id, type), new XCallBack<>(callBack));
    }

    //提交房源：onSuccess 收到整个应答（BeanHouseSourceSubmitSuccess）
    public void submitHouseSource(BeanHouseSourceSubmit submit, RequestCallBack callBack) {
        if (!ApiAssist.checkNetwork("submitHouseSource")) {
            return;
        }
        // Through BodyCallBack, a non-2xx status and a transport error both end in onCallError,
        // and onStatusError is never called here.
        enqueue(houseSourceService().submit(submit), new BodyCallBack<>(callBack));
    }

    //上传一组文件：onSuccess 收到原始应答体（ResponseBody）
    public void uploadFiles(Map<String, Object> params, List<String> paths, RequestCallBack callBack) {
        if (!ApiAssist.checkNetwork("uploadFiles")) {
            return;
        }
        // paths must be non-null because toFileParts iterates it, while an empty list sends only
        // the text parts. onSuccess receives the raw ResponseBody, which the receiver has to read
        // and close.
        enqueue(houseSourceService().uploadRaw(toParts(params), toFileParts(paths)), new BodyCallBack<>(callBack));
    }

    /**
     * 依次上传视频、视频封面、图片、媒体资料、户型图（各为参数和路径一组，路径为空的组跳过），
     * onSuccess 收到一个 BeanListBase，其 obj 为全部已上传文件的路径。
     */
    public void uploadFiles(Map<String, Object> videoParams, List<String> videoPaths,
                            Map<String, Object> videoCoverParams, List<String> videoCoverPaths,
                            Map<String, Object> photoParams, List<String> photoPaths,
                            Map<String, Object> assistParams, List<String> assistPaths,
                            Map<String, Object> houseTypeParams, List<String> houseTypePaths,
                            RequestCallBack callBack) {
        if (!ApiAssist.checkNetwork("uploadFiles")) {
            return;
        }
        // Flattened pairs: a parameter map at each even index and its path list at the next odd
        // index. The loop below therefore reads the groups in the order video, cover, photo,
        // assist, house type.
        Object[] groups = {videoParams, videoPaths, videoCoverParams, videoCoverPaths, photoParams, photoPaths,
                assistParams, assistPaths, houseTypeParams, houseTypePaths};
        // A plain background thread runs the calls one after another with execute(), so the
        // uploads never overlap and their results are collected in group order. Every result is
        // posted to the main thread.
        new Thread(() -> {
            BeanListBase all = new BeanListBase();
            all.setObj(new ArrayList<>());
            // Example: if only photoPaths (3 files) and houseTypePaths (1 file) are non-empty,
            // i=0, 2 and 6 are skipped and i=4 and i=8 upload. obj then ends with the photo
            // upload's entries followed by the house-type upload's.
            for (int i = 0; i < groups.length; i += 2) {
                List<String> paths = (List<String>) groups[i + 1];
                // A null or empty path list skips its group, so its params map is never sent. A
                // null params map with a non-empty list still uploads, because toParts returns an
                // empty map.
                if (paths == null || paths.isEmpty()) {
                    continue;
                }
                Call<BeanListBase> call = houseSourceService().upload(toParts((Map<String, Object>) groups[i]), toFileParts(paths));
                try {
                    Response<BeanListBase> response = call.execute();
                    BeanListBase body = response.body();
                    // The first failing group stops the loop: later groups are not sent, the paths
                    // collected so far are dropped, and onCallError gets the HTTP reason phrase.
                    if (!response.isSuccessful() || body == null) {
                        handler.post(() -> callBack.onCallError(call, response.message()));
                        return;
                    }
                    // A 2xx answer can still carry a failing body status; anything other than
                    // STATUS_OK or STATUS_OK_ALT ends the run through onStatusError.
                    if (body.getStatus() != STATUS_OK && body.getStatus() != STATUS_OK_ALT) {
                        handler.post(() -> callBack.onStatusError(body.getStatus(), body.getMsg()));
                        return;
                    }
                    // Each successful group overwrites status and msg, so the final onSuccess
                    // carries the last uploaded group's values.
                    all.setStatus(body.getStatus());
                    all.setMsg(body.getMsg());
                    if (body.getObj() != null) {
                        all.getObj().addAll(body.getObj());
                    }
                } catch (Exception e) {
                    // Any exception from building or executing the call, such as an IOException
                    // from execute(), ends the run with the exception's message, which may be
                    // null.
                    handler.post(() -> callBack.onCallError(call, e.getMessage()));
                    return;
                }
            }
            // When every group was skipped, onSuccess still fires with an empty obj list, and
            // status and msg stay at their BeanListBase defaults. The code passed is always 200.
            handler.post(() -> callBack.onSuccess(all, all.getMsg(), 200));
        }).start();
    }

    private ApIService.SmsService smsService() {
        return ServiceGenerator.createTgzyService(ApiEnvironmentConfig.getBaseUrl(), ApIService.SmsService.class);
    }

    /**
     * TokeniAssist.getToken is called on every house-source request; the token is not cached here.
     */
    private ApIService.HouseSourceService houseSourceService() {
        return ServiceGenerator.createTokenService(TokeniAssist.getToken(), ApiEnvironmentConfig.getBaseUrl(), ApIService.HouseSourceService.class);
    }

    /**
     * Turns each entry into a text/plain part via String.valueOf. For example, {"type": 2} gives
     * part "type" = "2", and a null value gives the text "null"; a null map yields an empty map.
     */
    private static Map<String, RequestBody> toParts(Map<String, Object> params) {
        Map<String, RequestBody> parts = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                parts.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), String.valueOf(entry.getValue())));
            }
        }
        return parts;
    }

    private static List<MultipartBody.Part> toFileParts(List<String> paths) {
        List<MultipartBody.Part> files = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            // Every file goes into a part named "files", with the file's own name as filename, so
            // the request carries them as repeated "files" parts in list order.
            files.add(MultipartBody.Part.createFormData("files", file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file)));
        }
        return files;
    }

    /**
     * Sends the answer to OkhttpCallBack on the main thread: a 2xx answer to onSuccess, any other
     * status to onFailure with an HttpException.
     */
    private <T> void enqueue(Call<TgzyHttpResponse<T>> call, OkhttpCallBack callback) {
        // Adapts an OkhttpCallBack to a Retrofit Callback and reuses the main-thread overload
        // below, so the status split runs after the hop to the main thread.
        enqueue(call, new Callback<TgzyHttpResponse<T>>() {
            @Override
            public void onResponse(Call<TgzyHttpResponse<T>> call, Response<TgzyHttpResponse<T>> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body(), response.message(), response.code());
                } else {
                    // HttpException keeps the Response, so the caller can read code() and
                    // errorBody() from it.
                    callback.onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<TgzyHttpResponse<T>> call, Throwable t) {
                callback.onFailure(call, t);
            }
        });
    }

    /**
     * Enqueues the call and runs both outcomes of the callback on the main thread.
     */
    private <T> void enqueue(Call<T> call, Callback<T> callback) {
        // The Response is handed over unchanged; any status handling belongs to the wrapped
        // callback.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                handler.post(() -> callback.onResponse(call, response));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                handler.post(() -> callback.onFailure(call, t));
            }
        });
    }

    /**
     * Hands a 2xx answer's whole body to onSuccess, any other status to onCallError.
     */
    private static class BodyCallBack<T> implements Callback<T> {
        private final RequestCallBack callBack;

        BodyCallBack(RequestCallBack callBack) {
            this.callBack = callBack;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // Runs inside the main-thread overload, so callBack's methods run on the main thread.
            // A 2xx body may still be null, for example on a 204, and is passed on as is.
            if (response.isSuccessful()) {
                callBack.onSuccess(response.body(), response.message(), response.code());
            } else {
                callBack.onCallError(call, response.message());
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // The message passed on is null when the Throwable has none.
            callBack.onCallError(call, t.getMessage());
        }
    }

}
