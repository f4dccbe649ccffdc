/*
 * Declares the HTTP endpoints as a Retrofit interface. Each method returns an rx Observable of the
 * generic ApiResult wrapper, and the request is sent when the Observable is subscribed, through
 * the RxJava call adapter set up in RetrofitHelper. Paths are relative to the base URL of
 * whichever Retrofit built the proxy, so the same method reaches a different host through
 * getService than through getSecondService. All but two endpoints use POST, and most pass their
 * arguments as URL query parameters; the rest send a JSON body, form fields or multipart parts.
 * Renaming a Java method changes nothing on the wire, but changing a path or an annotation name
 * changes the request.
 */
package properties.a181.com.a181.service;

import androidx.annotation.Nullable;

import java.util.Map;

import okhttp3.MultipartBody;

import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.BuildingAppCriteria;
import properties.a181.com.a181.entity.Entrust;
import properties.a181.com.a181.entity.EntrustEntity;
import properties.a181.com.a181.entity.FindHousePo;
import properties.a181.com.a181.entity.MapBuildingListAppCriteria;
import properties.a181.com.a181.entity.User;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * restful API封装
 */
public interface RetrofitService {

    @POST("captcha/check")
    Observable<ApiResult> checkCaptcha(@Query("captcha") String captcha, @Query("token") String token);

    /**
     * mobileHome travels as its own query parameter, next to mobile or account, here and in
     * addDemandDetails, login and register.
     */
    @POST("app/captcha/sms")
    Observable<ApiResult> sendSmsCaptcha(@Query("mobile") String mobile, @Query("smsKey") String smsKey, @Query("mobileHome") String mobileHome);

    @POST("oauth/user/retrievePassword")
    Observable<ApiResult> retrievePassword(@Query("account") String account, @Query("password") String password, @Query("token") String token, @Query("smsCaptcha") String smsCaptcha);

    @POST("demend/addShip")
    Observable<ApiResult> addShipDemand(@Query("mobile") String mobile, @Query("city") String city, @Query("name") String name, @Query("origin") String origin, @Query("type") String type);

    /**
     * visitTime and userId are primitive longs, so they are always sent; visitTime goes out under
     * the name visit_time.
     */
    @POST("demend/addDetails")
    Observable<ApiResult> addDemandDetails(@Query("client") String client, @Query("mobile") String mobile, @Query("addDemand") String addDemand, @Query("sourceName") String sourceName, @Query("wechat") String wechat, @Query("visit_time") long visitTime, @Query("urlType") String urlType, @Query("mobileHome") String mobileHome, @Query("userId") long userId, @Query("sourceUrl") String sourceUrl, @Query("sourcePlatform") String sourcePlatform);

    @POST("app/login")
    Observable<ApiResult> login(@Query("account") String account, @Query("password") String password, @Query("smsCaptcha") String smsCaptcha, @Query("token") String token, @Query("method") String method, @Query("mobileHome") String mobileHome);

    @POST("app/register")
    Observable<ApiResult> register(@Query("account") String account, @Query("password") String password, @Query("smsCaptcha") String smsCaptcha, @Query("token") String token, @Query("mobileHome") String mobileHome, @Query("origin") String origin, @Query("originRemark") String originRemark);

    /**
     * A String[] query repeats the name once per element, so {"a","b"} gives
     * lableType=a&lableType=b.
     */
    @POST("oauth/question/add")
    Observable<ApiResult> addQuestion(@Query("token") String token, @Query("question") String question, @Query("lableType") String[] lableType, @Query("added") String added);

    /**
     * Each map entry becomes one form field holding the value's string form. Retrofit rejects a
     * null key or value in the map with IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("map/building/search")
    Observable<ApiResult> searchBuildingMap(@FieldMap Map<String, Object> infoMap);

    @Multipart
    @POST("oauth/user/uploadImg")
    Observable<ApiResult> uploadUserImage(@Part MultipartBody.Part requestBody, @Query("token") String token);

    /**
     * The criteria object is serialized into the body by the configured converter factory;
     * searchNewHouses posts to this same path.
     */
    @POST("newhouse/list")
    Observable<ApiResult> listNewHouses(@Body BuildingAppCriteria criteria);

    /**
     * A path with no leading slash is resolved against the base URL's path, so this one lands
     * under the base, not at the host root.
     */
    @POST("181-cms/phone/dement/entrust")
    Observable<ApiResult> submitEntrust(@Body Entrust entrust);

    @POST("entrust/add")
    Observable<ApiResult> addEntrust(@Body EntrustEntity entrust);

    @POST("demend/add")
    Observable<ApiResult> addDemand(@Body FindHousePo findHousePo);

    @POST("map/newHouse/jsonReq/list")
    Observable<ApiResult> listNewHouseMap(@Body MapBuildingListAppCriteria criteria);

    @POST("oauth/user/update")
    Observable<ApiResult> updateUser(@Body User user, @Query("token") String token);

    /**
     * Each array element is sent as its own part, named by the part itself.
     */
    @Multipart
    @POST("entrust/uploadImg")
    Observable<ApiResult> uploadEntrustImages(@Part MultipartBody.Part[] files);

    /**
     * The named id part is turned into a body by the converter factory rather than sent as query
     * text.
     */
    @Multipart
    @POST("181-cms/phone/dement/uploadImg")
    Observable<ApiResult> uploadDementImages(@Part MultipartBody.Part[] files, @Part("id") long id);

    @POST("demend/addShowShip")
    Observable<ApiResult> showAddShip();

    /**
     * Paged methods do not agree on argument order. Here pageSize comes first, while listCoupons,
     * listQuestionsByType, listQuestions and search take pageNumber first; swapping the two ints
     * still compiles but asks for the wrong page.
     */
    @POST("demend/list")
    Observable<ApiResult> listDemands(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber);

    @POST("footmark/show")
    Observable<ApiResult> showFootmarks(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber, @Query("resourceType") String resourceType);

    @POST("merchant/personal/house")
    Observable<ApiResult> listPersonalHouses(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber, @Query("type") String type, @Query("keyword") String keyword);

    /**
     * The id replaces {id} in the path, so id 42 requests map/building/42.
     */
    @POST("map/building/{id}")
    Observable<ApiResult> getBuildingMap(@Path("id") long id);

    /**
     * Same path as getSecondHouseInfo; this variant adds role, which is always sent because it is
     * a primitive.
     */
    @POST("secondHouse/detail")
    Observable<ApiResult> getSecondHouseDetail(@Query("id") long id, @Query("role") int role);

    @POST("oauth/question/myAnswer")
    Observable<ApiResult> answerQuestion(@Query("questionId") long questionId, @Query("token") String token, @Query("content") String content);

    @POST("check/user")
    Observable<ApiResult> checkUser(@Query("mobile") String mobile);

    @POST("oauth/user/registerResetPassword")
    Observable<ApiResult> registerResetPassword(@Query("account") String account, @Query("password") String password, @Query("token") String token);

    @POST("demend/addFeedback")
    Observable<ApiResult> addFeedback(@Query("phone") String phone, @Query("description") String description, @Query("content") String content, @Query("source") String source);

    /**
     * Form-encoded like searchBuildingMap; each map entry becomes one field.
     */
    @FormUrlEncoded
    @POST("map/secondHouse/search")
    Observable<ApiResult> searchSecondHouseMap(@FieldMap Map<String, Object> infoMap);

    /**
     * showMoreSecondHouses and listSecondHouses both post a BuildingAppCriteria body, to different
     * paths.
     */
    @POST("secondHouse/showMore")
    Observable<ApiResult> showMoreSecondHouses(@Body BuildingAppCriteria criteria);

    @POST("map/secondHouse/jsonReq/list")
    Observable<ApiResult> listSecondHouseMap(@Body MapBuildingListAppCriteria criteria);

    @POST("investment/gain")
    Observable<ApiResult> getInvestmentGain();

    @POST("oauth/coupon/list")
    Observable<ApiResult> listCoupons(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    @POST("oauth/question/listQuestion")
    Observable<ApiResult> listQuestionsByType(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("type") String type);

    @GET("181-cms/phone/dement/area")
    Observable<ApiResult> getDementArea();

    /**
     * Same URL shape as getBuildingMap, with the id placed in the path.
     */
    @POST("map/secondHouse/{id}")
    Observable<ApiResult> getSecondHouseMap(@Path("id") long id);

    /**
     * Identifies the item by resourceId, resourceType and type, whereas deleteCollection takes a
     * single id.
     */
    @POST("collection/cancel")
    Observable<ApiResult> cancelCollection(@Query("resourceId") long resourceId, @Query("resourceType") String resourceType, @Query("type") String type);

    @POST("oauth/user/changePassword")
    Observable<ApiResult> changePassword(@Query("password") String password, @Query("account") String account, @Query("token") String token, @Query("newPassword") String newPassword);

    /**
     * Same path and body type as listNewHouses.
     */
    @POST("newhouse/list")
    Observable<ApiResult> searchNewHouses(@Body BuildingAppCriteria criteria);

    /**
     * One of only two GET endpoints, along with getDementArea; neither sends any parameters.
     */
    @GET("logout")
    Observable<ApiResult> logout();

    @POST("map/newHouse/position")
    Observable<ApiResult> getNewHousePosition();

    @POST("map/secondHouse/position")
    Observable<ApiResult> getSecondHousePosition();

    @POST("developer/list")
    Observable<ApiResult> listDevelopers(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber, @Query("countrie") String countrie);

    @POST("developer/detail")
    Observable<ApiResult> getDeveloperDetail(@Query("id") long id);

    /**
     * addSubscription and showSubscription identify the item by sourceId, module and type, whereas
     * cancelSubscription uses a subscriptionId.
     */
    @POST("subscription/add")
    Observable<ApiResult> addSubscription(@Query("sourceId") long sourceId, @Query("module") String module, @Query("type") String type);

    @POST("secondHouse/list")
    Observable<ApiResult> listSecondHouses(@Body BuildingAppCriteria criteria);

    @POST("house/showNumber")
    Observable<ApiResult> getHouseShowNumber();

    @POST("collection/show")
    Observable<ApiResult> listCollections(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber, @Query("resourceType") String resourceType);

    @POST("subscription/un")
    Observable<ApiResult> cancelSubscription(@Query("subscriptionId") long subscriptionId);

    @POST("developer/area")
    Observable<ApiResult> getDeveloperAreas();

    @POST("news/detail")
    Observable<ApiResult> getNewsDetail(@Query("id") long id);

    @POST("index/show")
    Observable<ApiResult> getIndexShow();

    @POST("demend/detail")
    Observable<ApiResult> getDemandDetail(@Query("id") long id);

    @POST("advert/getTemporaryToken")
    Observable<ApiResult> getTemporaryToken();

    /**
     * Same path as getNewHouseDetail, but without role.
     */
    @POST("newhouse/detail")
    Observable<ApiResult> getNewHouseInfo(@Query("id") long id);

    @POST("collection/menu")
    Observable<ApiResult> getCollectionMenu();

    @POST("newhouse/htypeList")
    Observable<ApiResult> listNewHouseTypes(@Query("id") long id);

    @POST("oauth/question/label")
    Observable<ApiResult> listQuestionLabels();

    @POST("investment/cityData")
    Observable<ApiResult> getInvestmentCityData(@Query("id") long id);

    @POST("house/likes")
    Observable<ApiResult> listHouseLikes();

    @POST("merchant/detail")
    Observable<ApiResult> getMerchantDetail(@Query("id") long id);

    @POST("oauth/user/detail")
    Observable<ApiResult> getUserDetail();

    @POST("secondHouse/detail")
    Observable<ApiResult> getSecondHouseInfo(@Query("id") long id);

    @POST("house/searchHot")
    Observable<ApiResult> listHotSearches();

    @POST("oauth/question/detail")
    Observable<ApiResult> getQuestionDetail(@Query("id") long id);

    @POST("entrust/addShow")
    Observable<ApiResult> showAddEntrust();

    @POST("buildingVideo/detail")
    Observable<ApiResult> getBuildingVideoDetail(@Query("id") long id);

    @POST("bbs/theme/list")
    Observable<ApiResult> listThemes();

    @POST("footmark/menu")
    Observable<ApiResult> getFootmarkMenu();

    @POST("advert/coupon/alert")
    Observable<ApiResult> getCouponAlert();

    @POST("news/show")
    Observable<ApiResult> showNews();

    @POST("house/common")
    Observable<ApiResult> getCommonHouses();

    @POST("demend/show")
    Observable<ApiResult> showDemands();

    @POST("bbs/thread/list")
    Observable<ApiResult> listThreads(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber, @Query("fid") int fid);

    @POST("oauth/coupon/getCouponRule")
    Observable<ApiResult> getCouponRule(@Query("id") int id);

    @POST("index/house")
    Observable<ApiResult> listHouseIndex(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber, @Query("type") String type);

    @POST("merchant/list")
    Observable<ApiResult> listMerchants(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber, @Query("type") String type, @Nullable @Query("id") long id);

    @POST("news/list")
    Observable<ApiResult> listNews(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber, @Query("type") String type, @Query("keyWord") String keyWord);

    /**
     * labels, like lableType in addQuestion, repeats once per array element; a null array sends no
     * labels parameter.
     */
    @POST("oauth/question/list")
    Observable<ApiResult> listQuestions(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("labels") String[] labels);

    /**
     * The boolean is sent as the text true or false.
     */
    @POST("dynamic/data/dispose")
    Observable<ApiResult> disposeDynamicData(@Query("id") int id, @Query("module") String module, @Query("updatePageView") boolean updatePageView);

    @POST("collection/del")
    Observable<ApiResult> deleteCollection(@Query("id") long id);

    @POST("newhouse/detail")
    Observable<ApiResult> getNewHouseDetail(@Query("id") long id, @Query("role") int role);

    @POST("subscription/show")
    Observable<ApiResult> showSubscription(@Query("sourceId") long sourceId, @Query("module") String module, @Query("type") String type);

    /**
     * resourceId is a boxed Long, so passing null leaves the resourceId parameter out, unlike the
     * primitive ids elsewhere.
     */
    @POST("collection/put")
    Observable<ApiResult> addCollection(@Query("resourceId") Long resourceId, @Query("resourceType") String resourceType, @Query("type") String type);

    @POST("index/searchTotal")
    Observable<ApiResult> searchTotal(@Query("keyword") String keyword);

    @POST("version/detail")
    Observable<ApiResult> getVersionDetail(@Query("platform") String platform, @Query("minimumVersion") int minimumVersion, @Query("type") String type);

    @POST("index/search")
    Observable<ApiResult> search(@Query("module") String module, @Query("keyword") String keyword, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    @POST("buildingVideo/list")
    Observable<ApiResult> listBuildingVideos(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber);
}
