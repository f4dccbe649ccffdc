/*
 * Wraps the rental-house HTTP endpoints declared in LeaseHouseService. Each blocking method first
 * checks the network, builds a Retrofit service for the configured base URL and executes the call
 * on the calling thread. These methods return null when offline, when execute throws, or when the
 * HTTP response is unsuccessful. getFilterCondition also unwraps the body, but only when its
 * status equals ApiHttpHelper.STATUS_OK. getHomeRecommend instead enqueues asynchronously and
 * reports being offline through the callback's onFailure. buildQueryParams turns filter selections
 * into the map that getHousePage sends as query parameters.
 */
package properties.a181.com.a181.api;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.WorkerThread;

import com.blankj.utilcode.util.StringUtils;
import com.lornevex.httpprotocol.ApiEnvironmentConfig;
import com.lornevex.httpprotocol.ServiceGenerator;
import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import properties.a181.com.a181.entity.HouseListBean;
import properties.a181.com.a181.entity.LeaseFilterConditionBean;
import properties.a181.com.a181.entity.LeaseRecordsBean;
import properties.a181.com.a181.newPro.apihttp.ApiHttpHelper;
import properties.a181.com.a181.newPro.bean.BeanStaticData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 租房 网络请求
 */
public class LeaseApi{
  /**
   * 获取筛选条件
   */
  @WorkerThread
  public static LeaseFilterConditionBean getFilterCondition() {
    //判断网络状态
    if (!ApiAssist.checkNetwork("getUsedHousePageList")) {
      return null;
    }

    //调用网络
    Call<TgzyHttpResponse<LeaseFilterConditionBean>> call = ServiceGenerator.createTgzyService(ApiEnvironmentConfig.getBaseUrl(), LeaseHouseService.class)
        .getFilterCondition();

    //回调
    Response<TgzyHttpResponse<LeaseFilterConditionBean>> response = null;
    try {
      // execute blocks until the response arrives, hence @WorkerThread. Any exception is printed
      // and leaves response null, so it ends in a null return.
      response = call.execute();
    } catch (Exception e) {
      e.printStackTrace();
    }

    //获取成功的内容
    TgzyHttpResponse<LeaseFilterConditionBean> resultBody = null;
    if (response != null && response.isSuccessful()) {
      resultBody = response.body();
    }

    //结果判断
    if (resultBody != null && ApiHttpHelper.STATUS_OK == resultBody.getStatus()) {
      // A wrong status gives the same null as a network or HTTP failure, so callers cannot tell
      // these cases apart.
      return resultBody.getObj();
    } else {
      return null;
    }
  }

  /**
   * 按条件分页查询房源
   */
  @WorkerThread
  public static TgzyHttpResponse<HouseListBean<LeaseRecordsBean>> getHousePage(Map<String, Object> map) {
    //判断网络状态
    if (!ApiAssist.checkNetwork("getUsedHousePageList")) {
      return null;
    }

    //调用网络
    Call<TgzyHttpResponse<HouseListBean<LeaseRecordsBean>>> call = ServiceGenerator.createTgzyService(ApiEnvironmentConfig.getBaseUrl(), LeaseHouseService.class)
        .getHousePage(map);

    //回调
    Response<TgzyHttpResponse<HouseListBean<LeaseRecordsBean>>> response = null;
    try {
      response = call.execute();
    } catch (Exception e) {
      e.printStackTrace();
    }

    //获取成功的内容
    if (response != null && response.isSuccessful()) {
      // The whole body is returned without checking its status, so callers must inspect getStatus
      // themselves.
      return response.body();
    } else {
      return null;
    }
  }

  /**
   * 获取发布房源的静态数据（特色、物业类型、特价、区域）
   */
  @WorkerThread
  public static TgzyHttpResponse<BeanStaticData> getStaticData() {
    if (!ApiAssist.checkNetwork("getStaticData")) {
      return null;
    }
    Call<TgzyHttpResponse<BeanStaticData>> call = ServiceGenerator.createTgzyService(ApiEnvironmentConfig.getBaseUrl(), LeaseHouseService.class)
        .getStaticData();
    Response<TgzyHttpResponse<BeanStaticData>> response = null;
    try {
      response = call.execute();
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (response != null && response.isSuccessful()) {
      return response.body();
    } else {
      return null;
    }
  }

  /**
   * The call is built before the network check so that the offline onFailure can be given the same
   * Call object.
   */
  @WorkerThread
  public static void getHomeRecommend(int current,int size,Callback<TgzyHttpResponse<HouseListBean<LeaseRecordsBean>>> callback) {
    //调用网络
    Call<TgzyHttpResponse<HouseListBean<LeaseRecordsBean>>> call = ServiceGenerator.createTgzyService(ApiEnvironmentConfig.getBaseUrl(), LeaseHouseService.class)
        .getRecommendHousePage(current,size);

    //判断网络状态
    if (!ApiAssist.checkNetwork("getHomeRecommend")) {
      // Offline, onFailure is posted to the main thread, where enqueue's callbacks run.
      new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(call, new IOException("network unavailable")));
      return;
    }

    //回调
    try {
      call.enqueue(callback);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Builds the query map from the filter selections. For example, communityId "c1", bedroomIds
   * [2,3] and areaIds [5,7] give businessDistrict=c1, tenementType[0]=2, tenementType[1]=3 and
   * areaRange=5. Empty or null inputs add no keys.
   */
  public static Map<String, Object> buildQueryParams(String communityId, List<Integer> bedroomIds, List<Integer> areaIds) {

    Map<String, Object> queryMap = new HashMap<>();

    //区域
    if (!StringUtils.isEmpty(communityId)) {
      queryMap.put("businessDistrict", communityId);
    }

    //房型
    if (bedroomIds != null && !bedroomIds.isEmpty()) {
      for (int i = 0; i < bedroomIds.size(); i++) {
        Integer id = bedroomIds.get(i);
        // The indexed keys send the list as separate numbered query parameters, one for each
        // selected room type.
        queryMap.put("tenementType[" + i + "]", id);
      }
    }

    //面积
    if (areaIds != null && !areaIds.isEmpty()) {
      try {
        // Only the first selected area id is sent; any further ids are ignored.
        queryMap.put("areaRange", areaIds.get(0));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    return queryMap;
  }


  /**
   * 租房 接口
   */
  public interface LeaseHouseService {
    /**
     * 获取筛选条件
     */
    @GET("common/rent/page/query/echo")
    Call<TgzyHttpResponse<LeaseFilterConditionBean>> getFilterCondition();

    /**
     * 根据筛选条件查询
     */
    @GET("app/rent-house/page")
    Call<TgzyHttpResponse<HouseListBean<LeaseRecordsBean>>> getHousePage(@QueryMap Map<String, Object> map);

    /**
     * 首页推荐
     */
    @GET("app/rent-house/page")
    Call<TgzyHttpResponse<HouseListBean<LeaseRecordsBean>>> getRecommendHousePage(@Query("current") int current,@Query("size")int size);

    /**
     * 发布房源的静态数据
     */
    @GET("app/rent-house/staticData")
    Call<TgzyHttpResponse<BeanStaticData>> getStaticData();

  }
}
