/*
 * Holds two Retrofit instances that differ only in base URL: the first from
 * ApiEnvironmentConfig.getBaseUrl, the second from getSecondBaseUrl. Both are built in the
 * constructor. Each gets its own OkHttp client with an HttpCacheInterceptor and 10-second read and
 * write timeouts, a GsonDConverterFactory over a default Gson, and the RxJava call adapter, so
 * RetrofitService methods return Observables. getService and getSecondService turn either instance
 * into a RetrofitService proxy.
 */
package properties.a181.com.a181.service;

import com.google.gson.GsonBuilder;
import com.lornevex.httpprotocol.ApiEnvironmentConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import properties.a181.com.a181.network.factory.GsonDConverterFactory;
import properties.a181.com.a181.network.interceptor.HttpCacheInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitHelper {
    private static RetrofitHelper instance;

    private Retrofit retrofit = null;
    private Retrofit secondRetrofit = null;

    public RetrofitHelper() {
        initRetrofits();
    }

    /**
     * Creates the shared instance lazily on the first call. The constructor is also public, and
     * every instance builds its own pair of clients.
     */
    public static RetrofitHelper getInstance() {
        if (null == instance) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    private void initRetrofits() {
        initRetrofit();
        initSecondRetrofit();
    }

    private void initRetrofit() {
        GsonDConverterFactory gsonDConverterFactory = GsonDConverterFactory.create(new GsonBuilder().create());
        HttpCacheInterceptor cacheInterceptor = new HttpCacheInterceptor();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(cacheInterceptor);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        // The base URL is read from ApiEnvironmentConfig only once, here, so later changes there
        // do not reach this instance.
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiEnvironmentConfig.getBaseUrl())
                .client(builder.build())
                .addConverterFactory(gsonDConverterFactory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    private void initSecondRetrofit() {
        GsonDConverterFactory gsonDConverterFactory = GsonDConverterFactory.create(new GsonBuilder().create());
        HttpCacheInterceptor cacheInterceptor = new HttpCacheInterceptor();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(cacheInterceptor);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        secondRetrofit = new Retrofit.Builder()
                .baseUrl(ApiEnvironmentConfig.getSecondBaseUrl())
                .client(builder.build())
                .addConverterFactory(gsonDConverterFactory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

    }

    public RetrofitService getService() {
        // Each call creates a new proxy, backed by the same Retrofit and OkHttp client.
        return retrofit.create(RetrofitService.class);
    }

    public RetrofitService getSecondService() {
        return secondRetrofit.create(RetrofitService.class);
    }
}
