/*
 * Wraps the IM HTTP endpoints in blocking static calls, and builds a web detail link for a chat
 * profile. Each request method first gates on ApiAssist.checkNetwork. It then builds an ImService
 * Retrofit proxy against the current API base URL and runs the Call synchronously on the caller's
 * thread. It returns the parsed body, or for the visitor call only the object inside it. No
 * network, an IOException or a non-2xx status all give null, so callers must null-check and must
 * stay off the main thread. Nothing is kept between calls, and the proxy is rebuilt each time, so
 * a changed base URL applies on the next request.
 */
package properties.a181.com.a181.im;

import androidx.annotation.WorkerThread;

import com.lornevex.httpprotocol.ApiEnvironmentConfig;
import com.lornevex.httpprotocol.ServiceGenerator;
import com.lornevex.httpprotocol.bean.EssenceHttpResponse;
import com.lornevex.httpprotocol.bean.EssenceListHttpResponse;

import java.io.IOException;

import properties.a181.com.a181.api.ApiAssist;
import properties.a181.com.a181.entity.EmptyBean;
import properties.a181.com.a181.entity.ImGroupBean;
import properties.a181.com.a181.entity.ImUserProfile;
import properties.a181.com.a181.entity.ImVisitorBean;
import properties.a181.com.a181.entity.LoginImUserBean;
import properties.a181.com.a181.entity.MessageListBean;
import properties.a181.com.a181.entity.ServiceUserBean;
import properties.a181.com.a181.entity.UnReadTotalBean;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ImApi {

    /**
     * Blocks until the server answers. The token and id travel as query parameters of a POST to
     * im/serviceUser, and the whole envelope is returned so the caller reads the payload and
     * status from it.
     */
    @WorkerThread
    public static EssenceHttpResponse<ServiceUserBean> getServiceUser(String token, String id) {
        // The argument names this call for the network check; when the check fails no request is
        // built and null is returned at once.
        if (!ApiAssist.checkNetwork("getServiceUser")) {
            return null;
        }

        ImService imService = ServiceGenerator.createCommonService(
                ApiEnvironmentConfig.getApiBaseUrl(), ImService.class);
        Call<EssenceHttpResponse<ServiceUserBean>> call = imService.getServiceUser(token, id);

        // Stays null if execute throws, and the success test below depends on that.
        Response<EssenceHttpResponse<ServiceUserBean>> response = null;

        try {
            // execute() runs the request on the current thread and waits for the reply, which is
            // why the method carries @WorkerThread.
            response = call.execute();
        } catch (IOException e) {
            // An I/O failure is only printed, not rethrown, so the caller sees it as a plain null
            // result.
            e.printStackTrace();
        }

        // isSuccessful() holds only for HTTP 200 to 299; a reply of 404 or 500 still reaches this
        // point but ends in null.
        if (null != response && response.isSuccessful()) {
            // body() can itself be null when the reply carried no content, so a non-null response
            // does not promise a non-null result.
            return response.body();
        }
        return null;
    }

    /**
     * Same blocking flow as getServiceUser, but it sends only the token to im/serviceUserList and
     * returns the list-shaped envelope.
     */
    @WorkerThread
    public static EssenceListHttpResponse<ServiceUserBean> getServiceUserList(String token) {
        if (!ApiAssist.checkNetwork("getServiceUserList")) {
            return null;
        }

        ImService imService = ServiceGenerator.createCommonService(
                ApiEnvironmentConfig.getApiBaseUrl(), ImService.class);
        Call<EssenceListHttpResponse<ServiceUserBean>> call = imService.getServiceUserList(token);

        Response<EssenceListHttpResponse<ServiceUserBean>> response = null;

        try {
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (null != response && response.isSuccessful()) {
            return response.body();
        }
        return null;
    }

    /**
     * Posts the token to house/showNumber; the reply is parsed as a LoginImUserBean envelope, the
     * same type that ImSingleton.saveLoginImUser writes to disk.
     */
    @WorkerThread
    public static EssenceHttpResponse<LoginImUserBean> getShowNumber(String token) {
        if (!ApiAssist.checkNetwork("getShowNumber")) {
            return null;
        }

        ImService imService = ServiceGenerator.createCommonService(
                ApiEnvironmentConfig.getApiBaseUrl(), ImService.class);
        Call<EssenceHttpResponse<LoginImUserBean>> call = imService.getShowNumber(token);

        Response<EssenceHttpResponse<LoginImUserBean>> response = null;

        try {
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (null != response && response.isSuccessful()) {
            return response.body();
        }
        return null;
    }

    /**
     * Fetches the message list for the token under the same null rules as the other calls.
     */
    @WorkerThread
    public static EssenceHttpResponse<MessageListBean> getMessageList(String token) {
        if (!ApiAssist.checkNetwork("getMessageList")) {
            return null;
        }

        ImService imService = ServiceGenerator.createCommonService(
                ApiEnvironmentConfig.getApiBaseUrl(), ImService.class);
        Call<EssenceHttpResponse<MessageListBean>> call = imService.getMessageList(token);

        Response<EssenceHttpResponse<MessageListBean>> response = null;

        try {
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (null != response && response.isSuccessful()) {
            return response.body();
        }
        return null;
    }



    /**
     * Returns the list envelope of unread totals, whose elements have the type that
     * ImSingleton.setUnReadTotalList caches.
     */
    @WorkerThread
    public static EssenceListHttpResponse<UnReadTotalBean> getUnReadTotal(String token) {
        if (!ApiAssist.checkNetwork("getUnReadTotal")) {
            return null;
        }

        ImService imService = ServiceGenerator.createCommonService(
                ApiEnvironmentConfig.getApiBaseUrl(), ImService.class);
        Call<EssenceListHttpResponse<UnReadTotalBean>> call = imService.getUnReadTotal(token);

        Response<EssenceListHttpResponse<UnReadTotalBean>> response = null;

        try {
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (null != response && response.isSuccessful()) {
            return response.body();
        }
        return null;
    }

    /**
     * Unlike the other calls this sends no token and unwraps the envelope, returning only its obj.
     * So null stands alike for no network, a failed request, an empty body and an absent obj.
     */
    @WorkerThread
    public static ImVisitorBean getImVisitor() {
        if (!ApiAssist.checkNetwork("getImVisitor")) {
            return null;
        }

        ImService imService = ServiceGenerator.createCommonService(
                ApiEnvironmentConfig.getApiBaseUrl(), ImService.class);
        Call<EssenceHttpResponse<ImVisitorBean>> call = imService.getVisitor();

        Response<EssenceHttpResponse<ImVisitorBean>> response = null;

        try {
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }


        if (null != response && response.isSuccessful()) {
            EssenceHttpResponse<ImVisitorBean> httpResponse = response.body();
            // Guards a successful reply that has no body before getObj() is read.
            if (null != httpResponse) {
                return httpResponse.getObj();
            }
        }

        return null;
    }

    /**
     * Only talks to the server; the session cached in ImSingleton is left untouched by this call.
     */
    @WorkerThread
    public static EssenceHttpResponse<EmptyBean> logout(String token) {
        if (!ApiAssist.checkNetwork("logout")) {
            return null;
        }

        ImService imService = ServiceGenerator.createCommonService(
                ApiEnvironmentConfig.getApiBaseUrl(), ImService.class);
        Call<EssenceHttpResponse<EmptyBean>> call = imService.logout(token);

        Response<EssenceHttpResponse<EmptyBean>> response = null;

        try {
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (null != response && response.isSuccessful()) {
            return response.body();
        }
        return null;
    }

    /**
     * Opens a chat group between fromAccount and toImId. The platform query value is fixed to
     * "Android", while platformDetail and platformName come from the caller.
     */
    @WorkerThread
    public static EssenceHttpResponse<ImGroupBean> createGroup(String token,
                                                               String fromAccount,
                                                               String toImId,
                                                               String platformDetail,
                                                               String platformName) {

        if (!ApiAssist.checkNetwork("getCreateGroup")) {
            return null;
        }

        ImService imService = ServiceGenerator.createCommonService(
                ApiEnvironmentConfig.getApiBaseUrl(), ImService.class);
        Call<EssenceHttpResponse<ImGroupBean>> call = imService.createGroup(token, fromAccount, toImId,
                "Android", platformDetail, platformName);

        Response<EssenceHttpResponse<ImGroupBean>> response = null;

        try {
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (null != response && response.isSuccessful()) {
            return response.body();
        }
        return null;
    }

    /**
     * Builds a web page link whose query depends on the profile role; the server is not contacted.
     */
    public static String buildDetailUrl(ImUserProfile profile) {
        // A null profile gives an empty string instead of a URL, so callers should test for empty
        // before loading it.
        if (null == profile) {
            return "";
        }

        // Starting from empty strings turns the getters' values into text by concatenation. It
        // also leaves all three query values blank for a role other than 1 or 2, giving
        // msgcode=&merchantId=&propertyType=.
        String propertyType = "";
        String msgCode = "";
        String merchantId = "";

       // Role 1 uses the merchant id for both msgcode and merchantId. Role 2 uses the broker value
       // for msgcode and the merchant id for merchantId. For example role 2, broker 7 and merchant
       // 42 end in msgcode=7&merchantId=42&propertyType=BROKER.
       if (profile.getRole() == 1) {
            msgCode = msgCode + profile.getMerchantId();
            merchantId = merchantId + profile.getMerchantId();
            propertyType = "MERCHANT";
        } else if (profile.getRole() == 2) {
           msgCode = msgCode + profile.getBroker();
           merchantId = merchantId + profile.getMerchantId();
            propertyType = "BROKER";
        }

        // The path is appended with no separator, so the web base URL has to end with a slash for
        // the link to be well formed.
        return ApiEnvironmentConfig.getWebBaseUrl()  + "houses/exclusive/detail?msgcode="
                + msgCode + "&merchantId=" + merchantId +  "&propertyType=" + propertyType;
    }

    /**
     * Declares no members, retention or target, so it works only as a marker.
     */
    public @interface AgentRoleInt {
    }

    public @interface AgentRoleStr {
    }


    /**
     * Retrofit interface in which every method is a POST whose arguments go as URL query
     * parameters, not as a request body. Each generic return type is the shape the JSON reply is
     * parsed into.
     */
    public interface ImService {

        /**
         * The fourth value, platform, is always filled with "Android" by ImApi.createGroup.
         */
        @POST("im/createGroup")
        Call<EssenceHttpResponse<ImGroupBean>> createGroup(@Query("token") String token, @Query("fromAccount") String fromAccount,
                                                           @Query("toImId") String toImId, @Query("platform") String platform,
                                                           @Query("platformDetail") String platformDetail, @Query("platformName") String platformName
        );

        /**
         * The only endpoint here that sends no token.
         */
        @POST("im/visitor")
        Call<EssenceHttpResponse<ImVisitorBean>> getVisitor();

        @POST("message/list")
        Call<EssenceHttpResponse<MessageListBean>> getMessageList(@Query("token") String token);

        @POST("im/serviceUserList")
        Call<EssenceListHttpResponse<ServiceUserBean>> getServiceUserList(@Query("token") String token);

        @POST("im/serviceUser")
        Call<EssenceHttpResponse<ServiceUserBean>> getServiceUser(@Query("token") String token, @Query("id") String id);

        @POST("house/showNumber")
        Call<EssenceHttpResponse<LoginImUserBean>> getShowNumber(@Query("token") String token);

        @POST("message/unReadTotal")
        Call<EssenceListHttpResponse<UnReadTotalBean>> getUnReadTotal(@Query("token") String token);

        @POST("sso/logout")
        Call<EssenceHttpResponse<EmptyBean>> logout(@Query("token") String token);


    }
}
