package properties.a181.com.a181.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import properties.a181.com.a181.BaseApplication;
import properties.a181.com.a181.service.AppSharePreferenceMgr;

/**
 * Interceptor of the RetrofitService client: every request carries the log-in token kept under
 * "token" as the AUTH_TOKEN cookie (as the Tgzy services send it), so the oauth/* calls that take
 * no token argument are answered for the signed-in user; nothing is cached here.
 */
public class HttpCacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = (String) AppSharePreferenceMgr.getValue(BaseApplication.getAppContext(), "token", "");
        Request request = chain.request().newBuilder()
                .header("Cookie", "AUTH_TOKEN=" + token + ";TERMINAL_SOURCE=APP;")
                .build();
        return chain.proceed(request);
    }
}
