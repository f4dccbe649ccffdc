/*
 * Blocking calls to the collection endpoints, sent through a service built with the current token
 * from TokeniAssist. Each method first checks ApiAssist.checkNetwork, then executes the Retrofit
 * call on the calling thread. Any failure is turned into a fallback value instead of an exception:
 * a network exception, a non-2xx reply, an empty body, or for the flag query a status other than
 * STATUS_OK.
 */
package properties.a181.com.a181.api;

import androidx.annotation.WorkerThread;

import com.lornevex.httpprotocol.ApiEnvironmentConfig;
import com.lornevex.httpprotocol.ServiceGenerator;
import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import properties.a181.com.a181.entity.ColAndSubFlagBean;
import properties.a181.com.a181.newPro.apihttp.ApiHttpHelper;
import properties.a181.com.a181.newPro.apihttp.TokeniAssist;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class CommonApi {

    public interface CommonService{
        @GET("app/collection/collectionFlag")
        Call<TgzyHttpResponse<ColAndSubFlagBean>> queryCollectionFlag(@Query("id") long id, @Query("type") String type);

        @GET("app/collection/operateCollect")
        Call<TgzyHttpResponse<String>> operateCollect(@Query("flag") String flag, @Query("id") long id, @Query("type") String type);
    }

    /**
     * execute() runs the request on the calling thread, so this method must not be called from the
     * main thread.
     */
    @WorkerThread
    public static ColAndSubFlagBean fetchCollectionFlag(long plateId, String plateType, String userId){
        if (!ApiAssist.checkNetwork("getCollectionFlag")){
            return null;
        }
        Call<TgzyHttpResponse<ColAndSubFlagBean>> call = ServiceGenerator.createTokenService(TokeniAssist.getToken(), ApiEnvironmentConfig.getTgzyBaseUrl(), CommonService.class)
                .queryCollectionFlag(plateId, plateType);
        Response<TgzyHttpResponse<ColAndSubFlagBean>> response = null;
        try {
            response = call.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        TgzyHttpResponse<ColAndSubFlagBean> t;
        if (response != null && response.isSuccessful()) {
            t = response.body();
        } else {
            t = null;
        }
        // A body whose status is not STATUS_OK also yields null, so callers cannot tell that case
        // apart from a network failure.
        if (t != null && t.getStatus() == ApiHttpHelper.STATUS_OK){
            return t.getObj();
        }
        return null;
    }

    @WorkerThread
    public static int operateCollect(String flag, long plateId, String plateType, String userId){
        if (!ApiAssist.checkNetwork("getOperateCollect")){
            return -1;
        }
        Call<TgzyHttpResponse<String>> call = ServiceGenerator.createTokenService(TokeniAssist.getToken(), ApiEnvironmentConfig.getTgzyBaseUrl(), CommonService.class)
                .operateCollect(flag, plateId, plateType);
        Response<TgzyHttpResponse<String>> response = null;
        try {
            response = call.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        TgzyHttpResponse<String> t;
        if (response != null && response.isSuccessful()) {
            t = response.body();
        } else {
            t = null;
        }
        if (t != null){
            return t.getStatus();
        }
        return -1;
    }
}
