package properties.a181.com.a181.newPro.apihttp;

import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import java.util.Map;

import properties.a181.com.a181.entity.BeanHouseInfo;
import properties.a181.com.a181.entity.BeanOwnerIndex;
import properties.a181.com.a181.entity.EmptyBean;
import properties.a181.com.a181.newPro.bean.BeanLesaseHouse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoint interfaces. Each path is relative to the base URL given to ServiceGenerator
 * when the service is created.
 */
public class ApIService {
    public static interface OwnerHouseService {
        //待售房源列表
        @GET("app/resold-apartment/resoldApartment")
        Call<TgzyHttpResponse<BeanOwnerIndex.ObjBean>> resoldApartment(@QueryMap Map<String, Object> map);

        /**
         * All query parameters come from the caller's map. Nothing is added here.
         */
        @GET("app/resold-apartment/assetRecord")
        Call<TgzyHttpResponse<BeanHouseInfo.ObjBean>> assetRecord(@QueryMap Map<String, Object> map);
    }

    /**
     * Unlike detail, the statistics call takes dataId and dateType as fixed query parameters
     * instead of a map.
     */
    public static interface LeaseHouseService {
        //租房详情
        @GET("app/rent-house/detail")
        Call<TgzyHttpResponse<BeanLesaseHouse.ObjBean>> detail(@QueryMap Map<String, Object> map);

        // 流量分析统计
        @GET("app/rent-house/changeDataAnalysisAmount")
        Call<TgzyHttpResponse<EmptyBean>> changeDataAnalysisAmount(@Query("dataId") int dataId, @Query("dateType") String dateType);

    }

}
