/*
 * Declares the Retrofit interfaces behind the app's HTTP layer. Each method maps one server path,
 * relative to the base URL the service is built with, and returns a Call whose body type decides
 * how the answer is parsed. ApiHttpHelper builds these services through ServiceGenerator and
 * enqueues their calls; the house-source group is built with a login token. Most methods wrap the
 * payload in TgzyHttpResponse, while submit and the two uploads return other body types.
 */
package properties.a181.com.a181.newPro.apihttp;

import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import properties.a181.com.a181.entity.BeanHouseInfo;
import properties.a181.com.a181.entity.BeanOwnerIndex;
import properties.a181.com.a181.entity.EmptyBean;
import properties.a181.com.a181.entity.NewsType;
import properties.a181.com.a181.newPro.bean.BeanHotSearch;
import properties.a181.com.a181.newPro.bean.BeanHouseCircle;
import properties.a181.com.a181.newPro.bean.BeanHouseCircleOwnerInfo;
import properties.a181.com.a181.newPro.bean.BeanHouseSourceDetailInfo;
import properties.a181.com.a181.newPro.bean.BeanHouseSourceSubmit;
import properties.a181.com.a181.newPro.bean.BeanHouseSourceSubmitSuccess;
import properties.a181.com.a181.newPro.bean.BeanHouseSoureList;
import properties.a181.com.a181.newPro.bean.BeanLesaseHouse;
import properties.a181.com.a181.newPro.bean.BeanLikeName;
import properties.a181.com.a181.newPro.bean.BeanListBase;
import properties.a181.com.a181.newPro.bean.BeanTabNum;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Only a namespace for the nested interfaces; it holds no state or methods of its own.
 */
public class ApIService {
    public static interface OwnerHouseService {
        //待售房源列表
        @GET("app/resold-apartment/resoldApartment")
        Call<TgzyHttpResponse<BeanOwnerIndex.ObjBean>> resoldApartment(@QueryMap Map<String, Object> map);

        /**
         * Uses the same QueryMap convention as resoldApartment: each map entry is sent as one
         * query parameter, so the caller's keys must be the server's parameter names.
         */
        @GET("app/resold-apartment/assetRecord")
        Call<TgzyHttpResponse<BeanHouseInfo.ObjBean>> assetRecord(@QueryMap Map<String, Object> map);
    }

    public static interface LeaseHouseService {
        //租房详情
        @GET("app/rent-house/detail")
        Call<TgzyHttpResponse<BeanLesaseHouse.ObjBean>> detail(@QueryMap Map<String, Object> map);

        // 流量分析统计
        @GET("app/rent-house/changeDataAnalysisAmount")
        Call<TgzyHttpResponse<EmptyBean>> changeDataAnalysisAmount(@Query("dataId") int dataId, @Query("dateType") String dateType);

    }

    //房圈：热搜、文章类型、文章列表、发布人信息
    public static interface HouseCircleService {
        /**
         * Takes no parameters, and the payload is a list of entries rather than a single object.
         */
        @GET("app/hot-search/list")
        Call<TgzyHttpResponse<List<BeanHotSearch.ObjBean>>> hotSearch();

        @GET("app/article/types")
        Call<TgzyHttpResponse<NewsType>> newsTypes();

        @GET("app/article/page")
        Call<TgzyHttpResponse<BeanHouseCircle.ObjBean>> articlePage(@QueryMap Map<String, Object> map);

        @GET("app/article/owner")
        Call<TgzyHttpResponse<BeanHouseCircleOwnerInfo.ObjBean>> ownerInfo(@QueryMap Map<String, Object> map);
    }

    //手机号状态、短信验证码
    public static interface SmsService {
        @GET("app/user/checkPhone")
        Call<TgzyHttpResponse<EmptyBean>> checkPhone(@Query("phone") String phone);

        /**
         * A POST whose three values travel as query parameters, so the request has no body.
         */
        @POST("app/sms/send")
        Call<TgzyHttpResponse<EmptyBean>> sendSms(@Query("phone") String phone, @Query("type") String type, @Query("areaCode") String areaCode);

        /**
         * Sends captcha and token as query parameters of a POST. ApiHttpAssistHelper.sendSmsCode
         * is where the token from a sendSms answer gets stored.
         */
        @POST("app/sms/verify")
        Call<TgzyHttpResponse<EmptyBean>> verifySms(@Query("captcha") String captcha, @Query("token") String token);
    }

    //我的房源（带登录 token）
    public static interface HouseSourceService {
        @GET("app/house-source/detail")
        Call<TgzyHttpResponse<BeanHouseSourceDetailInfo.ObjBean>> detail(@Query("id") String id);

        @GET("app/house-source/list")
        Call<TgzyHttpResponse<List<BeanHouseSoureList.ObjBean>>> list(@QueryMap Map<String, Object> map);

        @GET("app/house-source/tabNum")
        Call<TgzyHttpResponse<BeanTabNum.ObjBean>> tabNum(@Query("type") String type);

        @GET("app/house-source/buildName")
        Call<TgzyHttpResponse<BeanLikeName.ObjBean>> buildName(@QueryMap Map<String, Object> map);

        /**
         * Sends the submit bean as the request body, serialized by the service's converter. Unlike
         * its neighbours, it parses the whole answer into BeanHouseSourceSubmitSuccess instead of
         * a TgzyHttpResponse wrapper.
         */
        @POST("app/house-source/submit")
        Call<BeanHouseSourceSubmitSuccess> submit(@Body BeanHouseSourceSubmit submit);

        @POST("app/house-source/status")
        Call<TgzyHttpResponse<EmptyBean>> updateStatus(@Query("id") String id, @Query("type") String type);

        /**
         * Multipart form: every PartMap entry becomes a named part, and each Part in the list is
         * added as given; ApiHttpHelper names every file part "files". The answer is parsed into
         * BeanListBase.
         */
        @Multipart
        @POST("app/file/upload")
        Call<BeanListBase> upload(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);

        /**
         * Same endpoint and parts as upload, but the answer body comes back unparsed as
         * ResponseBody, so decoding is left to whoever receives it.
         */
        @Multipart
        @POST("app/file/upload")
        Call<ResponseBody> uploadRaw(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);
    }

}
