package properties.a181.com.a181.newPro.apihttp;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.WorkerThread;

import com.lornevex.httpprotocol.ApiEnvironmentConfig;
import com.lornevex.httpprotocol.ServiceGenerator;
import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import java.util.Map;

import properties.a181.com.a181.api.ApiAssist;
import properties.a181.com.a181.entity.BeanHouseInfo;
import properties.a181.com.a181.entity.BeanOwnerIndex;
import properties.a181.com.a181.entity.EmptyBean;
import properties.a181.com.a181.newPro.bean.BeanLesaseHouse;
import properties.a181.com.a181.newPro.utils.MyLogUtils;
import properties.a181.com.a181.utils.MyToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Singleton that issues the house and statistics requests. Results meant for the UI go back
 * through OkhttpCallBack.
 */
public class ApiHttpHelper {

    /**
     * Main-thread handler, so the callback methods may touch views.
     */
    public Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Holder class. The instance is created when this class is first initialized, which happens on
     * the first getInstance call.
     */
    public static class ApiOwnerHelper {
        private static final ApiHttpHelper instance = new ApiHttpHelper();
    }

    /**
     * Private, so getInstance is the only way to get the helper.
     */
    private ApiHttpHelper() {
    }


    public static synchronized ApiHttpHelper getInstance() {
        return ApiOwnerHelper.instance;
    }

    public interface OkhttpCallBack {

        /**
         * header receives the HTTP reason phrase, not a header value. code is the HTTP status.
         * Retrofit gives a null body for non-2xx responses.
         */
        void onResponse(TgzyHttpResponse body, String header, long code);

        /**
         * t is null when enqueue itself threw.
         */
        void onFailure(Call call, Throwable t);
    }


    @WorkerThread
    public void getOwnerHouseList(Map<String, Object> map, OkhttpCallBack callback) {
        // When offline, the method returns without calling either callback method.
        if (!ApiAssist.checkNetwork("getOwnerHouseList")) {
            return;
        }
        Call<TgzyHttpResponse<BeanOwnerIndex.ObjBean>> call =
                ServiceGenerator.createTgzyService(ApiEnvironmentConfig.getBaseUrl(), ApIService.OwnerHouseService.class)
                        .resoldApartment(map);
        try {
            // Both outcomes are posted back to the main thread before the callback runs.
            call.enqueue(new Callback<TgzyHttpResponse<BeanOwnerIndex.ObjBean>>() {
                @Override
                public void onResponse(Call<TgzyHttpResponse<BeanOwnerIndex.ObjBean>> call, final Response<TgzyHttpResponse<BeanOwnerIndex.ObjBean>> response) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // This is forwarded for every status code, so the callback has to
                            // check code before it uses body.
                            callback.onResponse(response.body(), response.message(), response.code());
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
            // This runs on the calling thread, not the main thread, and passes a null throwable.
            callback.onFailure(call, null);

        }

    }


    @WorkerThread
    public void getAssetRecord(Map<String, Object> map, OkhttpCallBack callback) {
        // Same offline rule as getOwnerHouseList: the callback is never called.
        if (!ApiAssist.checkNetwork("getOwnerHouseList")) {
            return;
        }
        Call<TgzyHttpResponse<BeanHouseInfo.ObjBean>> call = ServiceGenerator.createTgzyService(ApiEnvironmentConfig.getBaseUrl(), ApIService.OwnerHouseService.class)
                .assetRecord(map);
        try {
            call.enqueue(new Callback<TgzyHttpResponse<BeanHouseInfo.ObjBean>>() {


                @Override
                public void onResponse(Call<TgzyHttpResponse<BeanHouseInfo.ObjBean>> call, final Response<TgzyHttpResponse<BeanHouseInfo.ObjBean>> response) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(response.body(), response.message(), response.code());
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
            // Calling thread again, with a null throwable.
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
                            // Only status 200 reaches the callback. Any other code shows the error
                            // toast, and the callback is never called.
                            if (200 == response.code()) {
                                callback.onResponse(response.body(), response.message(), response.code());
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
                            // The toast is shown here, before the callback runs.
                            MyToastUtils.showErrorToast();
                            callback.onFailure(call, t);
                        }
                    });

                }
            });
        } catch (Exception e) {
            // Unlike the asynchronous paths, this toast and callback run on the calling thread.
            MyToastUtils.showErrorToast();
            callback.onFailure(call, null);
        }

    }

//存储流量统计

    @WorkerThread
    public void changeDataAnalysisAmount(String baseUrl, int id, String dateType) {
        // Fire-and-forget: no callback is taken, and the outcome only reaches the log.
        if (!ApiAssist.checkNetwork("getAnalysisAmount")) {
            return;
        }
        Call<TgzyHttpResponse<EmptyBean>> call = ServiceGenerator.createTgzyService(baseUrl, ApIService.LeaseHouseService.class)
                .changeDataAnalysisAmount(id, dateType);
        try {
            call.enqueue(new Callback<TgzyHttpResponse<EmptyBean>>() {


                @Override
                public void onResponse(Call<TgzyHttpResponse<EmptyBean>> call, final Response<TgzyHttpResponse<EmptyBean>> response) {
                    // These handlers are not posted through handler. They run on whatever thread
                    // Retrofit delivers on.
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
            // Only this path shows a toast. HTTP errors and network failures are only logged.
            MyToastUtils.showErrorToast();
            MyLogUtils.logInfo("Exception--" + dateType + "-失败");
        }

    }


}
