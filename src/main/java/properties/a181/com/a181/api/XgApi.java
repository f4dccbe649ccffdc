/*
 * Registers a user token together with an xgToken by a POST to init/xinge on the Essence base URL,
 * with the device type set to "ANDROID".
 */
package properties.a181.com.a181.api;

import androidx.annotation.WorkerThread;

import com.lornevex.httpprotocol.ApiEnvironmentConfig;
import com.lornevex.httpprotocol.ServiceGenerator;
import com.lornevex.httpprotocol.bean.EssenceListHttpResponse;

import java.io.IOException;

import properties.a181.com.a181.entity.EmptyBean;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class XgApi {

    /**
     * execute blocks, so this must run off the main thread. The method returns nothing on every
     * path: offline returns early, an IOException is only printed, and the outcome is not reported
     * to the caller.
     */
    @WorkerThread
    public static void initXg(String userToken, String xgToken) {
        if (!ApiAssist.checkNetwork("getInitXg")) {
            return;
        }

        Call<EssenceListHttpResponse<EmptyBean>> call = ServiceGenerator.createCommonService( ApiEnvironmentConfig.getEssenceBaseUrl(),
                XgService.class ).initXinge(userToken,xgToken,"ANDROID");
        Response<EssenceListHttpResponse<EmptyBean>> response = null;
        try {
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        EssenceListHttpResponse<EmptyBean> emptyBean = null;
        if (response != null && response.isSuccessful()) {
            emptyBean = response.body();
        }
        return;
    }


    /**
     * userToken and xgToken travel as query parameters of the POST, not in a request body.
     */
    public interface XgService {
        @POST("init/xinge")
        Call<EssenceListHttpResponse<EmptyBean>> initXinge(@Query( "token" ) String userToken, @Query( "xgToken" ) String xgToken, @Query( "type" ) String type);
    }



}
