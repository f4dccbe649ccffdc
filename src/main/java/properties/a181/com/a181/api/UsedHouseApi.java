/*
 * Wraps the resold-apartment endpoints declared in UsedHouseService as static calls meant for
 * worker threads. Each blocking method first asks ApiAssist.checkNetwork, builds the service
 * through ServiceGenerator against the Tgzy base URL (the banner ads use the Essence base URL),
 * runs the Call with execute, and returns the body of a 2xx response. It returns null, or 0 for
 * the collection count, when offline, when execute throws, or on any other status. Calls that
 * carry the user's identity get a fresh OkHttpClient from createHttpClient, which holds the token
 * in a cookie string. Two paging methods use enqueue instead and report through a Retrofit
 * Callback.
 */
package properties.a181.com.a181.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.lornevex.httpprotocol.ApiEnvironmentConfig;
import com.lornevex.httpprotocol.CookieInterceptor;
import com.lornevex.httpprotocol.ServiceGenerator;
import com.lornevex.httpprotocol.bean.EssenceListHttpResponse;
import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import properties.a181.com.a181.entity.ColAndSubFlagBean;
import properties.a181.com.a181.entity.EmptyBean;
import properties.a181.com.a181.entity.HomeUsedHouseBean;
import properties.a181.com.a181.entity.UsedHouseAdBean;
import properties.a181.com.a181.entity.UsedHouseDetailBean;
import properties.a181.com.a181.entity.UsedHouseFilterConditionBean;
import properties.a181.com.a181.entity.UsedHouseListBean;
import properties.a181.com.a181.entity.UsedHouseRecommendBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class UsedHouseApi {

    /**
     * execute blocks until the reply arrives, so this must not run on the main thread. Every
     * failure collapses to 0: no network, an exception from execute, a non-2xx status, a null body
     * or a null obj. A caller therefore cannot tell a failed lookup from a real count of zero.
     */
    @WorkerThread
    public static int getCollectionCount(int id, @CollectionType String type) {
        if (!ApiAssist.checkNetwork("getCollectionCount")) return 0;
        TgzyHttpResponse<Integer> bean = null;
        Call<TgzyHttpResponse<Integer>> call = ServiceGenerator.createTgzyService(ApiEnvironmentConfig.getTgzyBaseUrl(), UsedHouseService.class)
                .getCollectionCount(id, type);
        Response<TgzyHttpResponse<Integer>> response = null;
        // execute throws IOException on transport failure; catching Exception also swallows
        // runtime errors, and in every such case response stays null and the null result path is
        // taken.
        try {
            response = call.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response != null && response.isSuccessful()) {
            bean = response.body();
        }

        // getObj() yields an Integer, so the null check stops an unboxing NullPointerException on
        // the return.
        if (bean != null && bean.getObj() != null) {
            return bean.getObj();
        }
        return 0;
    }

    /**
     * The client from createHttpClient attaches the token cookie, and the platform query value is
     * fixed to "app". The raw body is returned so the caller can read the server's own result.
     */
    @WorkerThread
    public static TgzyHttpResponse<String> operateSub(String flag, int id, String type, String token) {
        if (!ApiAssist.checkNetwork("getOperateSubscribe")) return null;
        Call<TgzyHttpResponse<String>> call = ServiceGenerator.createTgzyServiceWithClient(createHttpClient(token),
                ApiEnvironmentConfig.getTgzyBaseUrl(), UsedHouseService.class).operateSub(flag, id, "app", type);
        Response<TgzyHttpResponse<String>> response = null;
        try {
            response = call.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response != null && response.isSuccessful()) {
            return response.body();
        }
        return null;
    }

    /**
     * Builds a new client on every call, with 10-second connect and read timeouts and one
     * CookieInterceptor holding the cookie string. The LinkedHashMap keeps insertion order, so
     * AUTH_TOKEN comes before TERMINAL_SOURCE whenever both are present.
     */
    private static OkHttpClient createHttpClient(String token) {
        LinkedHashMap<String, String> cookie = new LinkedHashMap<>();
        cookie.put("AUTH_TOKEN", token);
        cookie.put("TERMINAL_SOURCE", "APP");
        //cookie通过拦截器设置到请求中
        String cookieStr = toCookieString(cookie);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS);
        builder.addInterceptor(new CookieInterceptor(cookieStr));
        return builder.build();
    }

    /**
     * Joins each pair whose key and value are both non-empty as key=value; in map order, with a
     * trailing semicolon and no spaces. Example: token "abc" gives
     * "AUTH_TOKEN=abc;TERMINAL_SOURCE=APP;". A null or empty token drops its pair and gives
     * "TERMINAL_SOURCE=APP;". A null or empty map yields the empty string.
     */
    private static String toCookieString(LinkedHashMap<String, String> cookies) {
        StringBuilder result = new StringBuilder();
        if (cookies != null && !cookies.isEmpty()) {
            for (Map.Entry<String, String> entry : cookies.entrySet()) {
                String key = entry.getKey();
                String val = entry.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(val)) {
                    result.append(key);
                    result.append("=");
                    result.append(val);
                    result.append(";");
                }
            }
            return result.toString();
        } else {
            return result.toString();
        }
    }

    /**
     * Uses the default service from createTgzyService, so no token cookie is sent with the lookup.
     */
    @WorkerThread
    public static TgzyHttpResponse<UsedHouseDetailBean> getUsedHouseDetail(int id) {
        if (!ApiAssist.checkNetwork("getUsedHouseDetail")) return null;
        Call<TgzyHttpResponse<UsedHouseDetailBean>> call = ServiceGenerator.createTgzyService(ApiEnvironmentConfig.getTgzyBaseUrl(),
                UsedHouseService.class).getUsedHouseDetail(id);
        Response<TgzyHttpResponse<UsedHouseDetailBean>> response = null;
        try {
            response = call.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response != null && response.isSuccessful()) {
            return response.body();
        }
        return null;
    }

    /**
     * Sends flag, id and type with the token cookie; unlike operateSub and getColAndSubFlag it
     * sends no platform parameter.
     */
    @WorkerThread
    public static TgzyHttpResponse<String> operateCollect(String flag, int id,
                                                          @CollectionType String type, String token) {
        if (!ApiAssist.checkNetwork("getOperateCollect")) return null;
        Call<TgzyHttpResponse<String>> call = ServiceGenerator.createTgzyServiceWithClient(createHttpClient(token),
                ApiEnvironmentConfig.getTgzyBaseUrl(), UsedHouseService.class).operateCollect(flag, id, type);
        Response<TgzyHttpResponse<String>> response = null;
        try {
            response = call.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response != null && response.isSuccessful()) {
            return response.body();
        }
        return null;
    }

    /**
     * Takes no arguments and attaches no token; the filter options come back in the body.
     */
    @WorkerThread
    public static TgzyHttpResponse<UsedHouseFilterConditionBean> getUsedHouseFilterCondition() {
        if (!ApiAssist.checkNetwork("getUsedHouseFilterCondition")) return null;
        Call<TgzyHttpResponse<UsedHouseFilterConditionBean>> call = ServiceGenerator.createTgzyService(ApiEnvironmentConfig.getTgzyBaseUrl(),
                UsedHouseService.class).getFilterCondition();
        Response<TgzyHttpResponse<UsedHouseFilterConditionBean>> response = null;
        try {
            response = call.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response != null && response.isSuccessful()) {
            return response.body();
        }
        return null;
    }


    /**
     * Reads both flags for one id through the same per-call token client as operateSub, with
     * platform fixed to "app".
     */
    @WorkerThread
    public static TgzyHttpResponse<ColAndSubFlagBean> getColAndSubFlag(int id, String type, String token) {
        if (!ApiAssist.checkNetwork("getOperateSubscribe")) return null;

        Call<TgzyHttpResponse<ColAndSubFlagBean>> call = ServiceGenerator.createTgzyServiceWithClient(createHttpClient(token), ApiEnvironmentConfig.getTgzyBaseUrl(),
                UsedHouseService.class).getColAndSubFlag(id, "app", type);
        Response<TgzyHttpResponse<ColAndSubFlagBean>> response = null;
        try {
            response = call.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response != null && response.isSuccessful()) {
            return response.body();
        }
        return null;
    }

    /**
     * size is passed straight into the size query parameter; no range check happens here.
     */
    @WorkerThread
    public static TgzyHttpResponse<List<UsedHouseRecommendBean>> getRecommend(int size) {
        if (!ApiAssist.checkNetwork("getRecommend")) return null;

        Call<TgzyHttpResponse<List<UsedHouseRecommendBean>>> call = ServiceGenerator.createTgzyService(ApiEnvironmentConfig.getTgzyBaseUrl(),
                UsedHouseService.class).getRecommendList(size);
        Response<TgzyHttpResponse<List<UsedHouseRecommendBean>>> response = null;
        try {
            response = call.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response != null && response.isSuccessful()) {
            return response.body();
        }
        return null;
    }

    /**
     * Each entry of baseParams becomes a query parameter of app/index/page. Retrofit rejects a
     * null map, key or value while getPageList builds the request, and that call sits outside the
     * try block, so such an error reaches the caller.
     */
    @WorkerThread
    public static TgzyHttpResponse<UsedHouseListBean> getUsedHousePageList(Map<String, Object> baseParams) {
        if (!ApiAssist.checkNetwork("getUsedHousePageList")) return null;
        Call<TgzyHttpResponse<UsedHouseListBean>> call = ServiceGenerator.createTgzyService(ApiEnvironmentConfig.getTgzyBaseUrl(),
                UsedHouseService.class).getPageList(baseParams);
        Response<TgzyHttpResponse<UsedHouseListBean>> response = null;
        try {
            response = call.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response != null && response.isSuccessful()) {
            return response.body();
        }
        return null;
    }

    /**
     * dataId and dateType are passed unchanged as query parameters, and no token is attached.
     */
    @WorkerThread
    public static TgzyHttpResponse<EmptyBean> changeDataAnalysisAmount(int dataId, String dateType) {
        if (!ApiAssist.checkNetwork("getUsedHouseFilterCondition")) return null;
        Call<TgzyHttpResponse<EmptyBean>> call = ServiceGenerator.createTgzyService(ApiEnvironmentConfig.getTgzyBaseUrl(), UsedHouseService.class)
                .changeDataAnalysisAmount(dataId, dateType);
        Response<TgzyHttpResponse<EmptyBean>> response = null;
        try {
            response = call.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response != null && response.isSuccessful()) {
            return response.body();
        }
        return null;
    }


    /**
     * enqueue returns at once and the result arrives later through the callback. When checkNetwork
     * fails the callback's onFailure is posted to the main thread, where enqueue's callbacks run,
     * with an IOException.
     */
    @WorkerThread
    public static void getHomeRecommend(int current, int size, Callback<TgzyHttpResponse<HomeUsedHouseBean>> callback) {
        // The Call is built before the network check so that the offline path has a Call to hand
        // to onFailure.
        Call<TgzyHttpResponse<HomeUsedHouseBean>> call = ServiceGenerator.createTgzyService(ApiEnvironmentConfig.getTgzyBaseUrl(),
                UsedHouseService.class).getHomeRecommendPage(current, size);
        if (!ApiAssist.checkNetwork("getHomeRecommend")) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(call, new IOException("network unavailable")));
            return;
        }
        try {
            // enqueue returns at once. If it throws, the exception is only printed and neither
            // callback method is invoked.
            call.enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rule as getHomeRecommend: when offline onFailure is posted to the main thread.
     */
    @WorkerThread
    public static void getBuildingApartmentPage(String buildingId, int current, int size, Callback<TgzyHttpResponse<UsedHouseListBean>> callback) {
        Call<TgzyHttpResponse<UsedHouseListBean>> call = ServiceGenerator.createTgzyService(ApiEnvironmentConfig.getTgzyBaseUrl(),
                UsedHouseService.class).getBuildingApartmentPage(buildingId, current, size);
        if (!ApiAssist.checkNetwork("getUsedHouseFilterCondition")) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(call, new IOException("network unavailable")));
            return;
        }
        try {
            call.enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses createCommonService with the Essence base URL and a POST carrying a fixed key value.
     * Only IOException is caught, so a runtime exception from execute propagates to the caller.
     */
    @WorkerThread
    public static EssenceListHttpResponse<UsedHouseAdBean> getBannerAds() {
        if (!ApiAssist.checkNetwork("getServiceUserList")) {
            return null;
        }
        Call<EssenceListHttpResponse<UsedHouseAdBean>> call = ServiceGenerator.createCommonService(ApiEnvironmentConfig.getEssenceBaseUrl(),
                UsedHouseService.class).getBannerAds("app_second_banner_top");
        Response<EssenceListHttpResponse<UsedHouseAdBean>> response = null;
        try {
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (response != null && response.isSuccessful() ) {
            return response.body();
        }
        return null;
    }

    /**
     * Paths resolve against whichever base URL the service was created with. In this class
     * getBannerAds is called only on a service built for the Essence base URL, and every other
     * method on one built for the Tgzy base URL.
     */
    public interface UsedHouseService {
        @GET("app/index/page")
        Call<TgzyHttpResponse<UsedHouseListBean>> getPageList(@QueryMap Map<String, Object> baseParams);


        @GET("app/index/detail")
        Call<TgzyHttpResponse<UsedHouseDetailBean>> getUsedHouseDetail(@Query("id") int id);


        @GET("app/collection/operateCollect")
        Call<TgzyHttpResponse<String>> operateCollect(@Query("flag") String flag, @Query("id") int id,
                                                      @Query("type") String type);


        @GET("app/resold-apartment/raCollectCount")
        Call<TgzyHttpResponse<Integer>> getCollectionCount(@Query("id") int id,
                                                           @Query("type") String type);

        @GET("ResoldApartment/page/query/echo")
        Call<TgzyHttpResponse<UsedHouseFilterConditionBean>> getFilterCondition();


        @GET("app/resold-apartment/operateSub")
        Call<TgzyHttpResponse<String>> operateSub(@Query("flag") String flag, @Query("id") int id,
                                                  @Query("platform") String platform, @Query("type") String type);

        @GET("app/resold-apartment/colAndSubFlag")
        Call<TgzyHttpResponse<ColAndSubFlagBean>> getColAndSubFlag(@Query("id") int id,
                                                                   @Query("platform") String platform, @Query("type") String type);

        @GET("app/resold-apartment/recommend")
        Call<TgzyHttpResponse<List<UsedHouseRecommendBean>>> getRecommendList(@Query("size") int size);


        @GET("app/resold-apartment/changeDataAnalysisAmount")
        Call<TgzyHttpResponse<EmptyBean>> changeDataAnalysisAmount(@Query("dataId") int dataId,
                                                                   @Query("dateType") String dateType);


        @GET("app/index/recommend/page")
        Call<TgzyHttpResponse<HomeUsedHouseBean>> getHomeRecommendPage(@Query("current") int current,
                                                                       @Query("size") int size);

        //根据楼盘ID查询相关楼盘二手房
        @GET("app/index/recommend/resoldApartmentPageByBuild")
        Call<TgzyHttpResponse<UsedHouseListBean>> getBuildingApartmentPage(@Query("buildingId") String buildingId,
                                                                           @Query("current") int current, @Query("size") int size);


        @POST("ad/list")
        Call<EssenceListHttpResponse<UsedHouseAdBean>> getBannerAds(@Query("key") String key);
    }

    /**
     * Turns a list into indexed keys: [7, 9] gives {"property[0]"=7, "property[1]"=9}. A null or
     * empty list gives an empty map, never null. A null element is stored as a null value. HashMap
     * keeps no key order.
     */
    public static Map<String, Object> toPropertyParams(List<Integer> propertyIds) {
        Map<String, Object> ret = new HashMap<String, Object>();
        if (propertyIds == null || propertyIds.isEmpty()) {
            return ret;
        } else {
            for (int i = 0; i < propertyIds.size(); i++) {
                Integer propertyId = propertyIds.get(i);
                ret.put("property[" + i + "]", propertyId);
            }
        }
        return ret;
    }

    /**
     * A marker with no members, placed on the type parameters of getCollectionCount and
     * operateCollect. It does not limit which strings are passed.
     */
    public @interface CollectionType {
    }

    public interface AnalysisType {
    }

    public interface PriceSubscribeType {
    }

}
