/*
 * Blocking calls for an article page. They list and publish comments, bump an analysis counter,
 * and save a contact request; a helper also builds the article's web detail URL. The comment
 * endpoints go to the essence base URL through createEssenceService, while the counter and the
 * contact request go to the tgzy base URL through createTgzyService. Each method checks
 * ApiAssist.checkNetwork first, runs the call synchronously, and turns exceptions, non-2xx replies
 * and empty bodies into a fallback value.
 */
package properties.a181.com.a181.api;

import androidx.annotation.WorkerThread;

import com.lornevex.httpprotocol.ApiEnvironmentConfig;
import com.lornevex.httpprotocol.ServiceGenerator;
import com.lornevex.httpprotocol.bean.EssenceHttpResponse;
import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import properties.a181.com.a181.entity.CommentListBean;
import properties.a181.com.a181.entity.EmptyBean;
import properties.a181.com.a181.newPro.apihttp.ApiHttpHelper;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class HouseZoneApi {

    /**
     * 原子方法：获取文章详情URL
     */
    public static String getArticleDetailUrl(long articleId) {
        // For example, articleId 42 gives the web base URL followed by guide/article/detail/42,
        // with no separator added between the two parts.
        return ApiEnvironmentConfig.getWebBaseUrl() + "guide/article/detail/" + articleId;
    }

    /**
     * All parameters are sent as query strings, even on the POST endpoints, so the POST requests
     * carry no request body.
     */
    public interface HouseZoneService {
        @POST("news/comment/list")
        Call<EssenceHttpResponse<CommentListBean>> listComments(@Query("articleId") long articleId,
                                                                @Query("pageNumber") int pageNumber,
                                                                @Query("pageSize") int pageSize);

        @GET("app/article/changeDataAnalysisAmount")
        Call<TgzyHttpResponse<EmptyBean>> changeAnalysisAmount(@Query("dataId") long articleId, @Query("dateType") String dateType);

        /**
         * The token travels as a query parameter here, unlike CommonApi, which passes it to the
         * service builder.
         */
        @POST("news/comment/publish")
        Call<EssenceHttpResponse<EmptyBean>> publishComment(@Query("articleId") long articleId,
                                                            @Query("content") String content,
                                                            @Query("token") String token);

        @POST("app/demand/article/save")
        Call<TgzyHttpResponse<EmptyBean>> saveDemandArticle(@Query("articleId") long articleId,
                                                            @Query("client") String client,
                                                            @Query("mobile") String mobile,
                                                            @Query("mobileHome") String mobileHome,
                                                            @Query("sourceName") String sourceName,
                                                            @Query("sourcePlatform") String sourcePlatform,
                                                            @Query("sourceUrl") String sourceUrl,
                                                            @Query("wechat") String wechat);
    }


    /**
     * 获取评论列表
     */
    @WorkerThread
    public static EssenceHttpResponse<CommentListBean> fetchCommentList(long articleId, int pageNumber, int pageSize) {
        if (!ApiAssist.checkNetwork("getNesDetail")) {
            return null;
        }
        Call<EssenceHttpResponse<CommentListBean>> call = ServiceGenerator.createEssenceService(
                ApiEnvironmentConfig.getEssenceBaseUrl(), HouseZoneService.class).listComments(articleId, pageNumber, pageSize);
        Response<EssenceHttpResponse<CommentListBean>> response = null;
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
     * 发表评论
     */
    @WorkerThread
    public static String publishComment(long articleId, String content, String token) {
        if (!ApiAssist.checkNetwork("getCommentPublish")) {
            return null;
        }
        Call<EssenceHttpResponse<EmptyBean>> call = ServiceGenerator.createEssenceService(
                ApiEnvironmentConfig.getEssenceBaseUrl(), HouseZoneService.class).publishComment(articleId, content, token);
        Response<EssenceHttpResponse<EmptyBean>> response = null;
        try {
            response = call.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        EssenceHttpResponse<EmptyBean> t;
        if (response != null && response.isSuccessful()) {
            t = response.body();
        } else {
            t = null;
        }
        if (t != null) {
            return t.getStatus();
        }
        return null;
    }

    /**
     * 增加分析条数
     */
    @WorkerThread
    public static boolean changeAnalysisAmount(long articleId, String dateType) {
        if (!ApiAssist.checkNetwork("getAnalysisAmount")) {
            return false;
        }
        Call<TgzyHttpResponse<EmptyBean>> call = ServiceGenerator.createTgzyService(
                ApiEnvironmentConfig.getTgzyBaseUrl(), HouseZoneService.class).changeAnalysisAmount(articleId, dateType);
        Response<TgzyHttpResponse<EmptyBean>> response = null;
        try {
            response = call.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        TgzyHttpResponse<EmptyBean> t;
        if (response != null && response.isSuccessful()) {
            t = response.body();
        } else {
            t = null;
        }
        if (t != null && t.getStatus() == ApiHttpHelper.STATUS_OK) {
            return true;
        }
        return false;
    }

    /**
     * 新增客户关系需求
     */
    @WorkerThread
    public static int saveDemandArticle(long articleId, String client, String mobile, String mobileHome,
                                        String sourceName, String sourceUrl, String wechat) {
        if (!ApiAssist.checkNetwork("getContact")) {
            return -1;
        }
        // The Retrofit arguments are positional, so the fixed sourcePlatform value "android" must
        // sit between sourceName and sourceUrl to match the parameter order of saveDemandArticle
        // in the interface.
        Call<TgzyHttpResponse<EmptyBean>> call = ServiceGenerator.createTgzyService(
                ApiEnvironmentConfig.getTgzyBaseUrl(), HouseZoneService.class).saveDemandArticle(articleId, client, mobile, mobileHome,
                sourceName, "android", sourceUrl, wechat);
        Response<TgzyHttpResponse<EmptyBean>> response = null;
        try {
            response = call.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        TgzyHttpResponse<EmptyBean> t;
        if (response != null && response.isSuccessful()) {
            t = response.body();
        } else {
            t = null;
        }
        if (t != null) {
            return t.getStatus();
        }
        return -1;
    }
}
