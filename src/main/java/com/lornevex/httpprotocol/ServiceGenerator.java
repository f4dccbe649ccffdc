package com.lornevex.httpprotocol;

import com.lornevex.httpprotocol.converter.CommonConverterFactory;
import com.lornevex.httpprotocol.converter.TgzyConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 用于提供Retrofit请求的 Service
 */
public class ServiceGenerator {
    /**
     * One client shared by every create helper that takes no client argument; both timeout
     * settings are 10 seconds.
     */
    private static OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    /**
     * 返回解析通用JSON的 apiService 实例
     * @param baseUrl base url
     * @param serviceClass class
     */
    public static <S> S createCommonService(String baseUrl, Class<S> serviceClass) {
        // Responses are rewritten into the status/msg/obj wrapper before Gson parses them, so the
        // declared return types must match that wrapper.
        return createService(httpClient, baseUrl, serviceClass, CommonConverterFactory.createDefault());
    }

    /**
     * 返回直接解析响应JSON的 apiService 实例
     * @param baseUrl base url
     * @param serviceClass class
     */
    public static <S> S createTgzyService(String baseUrl, Class<S> serviceClass) {
        // The response JSON goes to Gson unchanged, so the declared types must match the raw
        // server JSON.
        return createService(httpClient, baseUrl, serviceClass, TgzyConverterFactory.createDefault());
    }

    /**
     * 返回直接解析响应JSON的 apiService 实例
     * @param client OkHttp 客户端
     * @param baseUrl base url
     * @param serviceClass class
     */
    public static <S> S createTgzyServiceWithClient(OkHttpClient client, String baseUrl, Class<S> serviceClass) {
        // Same as createTgzyService, but uses the caller's client instead of the shared one.
        return createService(client, baseUrl, serviceClass, TgzyConverterFactory.createDefault());
    }

    /**
     * 返回带登录 token 的 Tgzy apiService 实例
     * @param token 登录 token，以 AUTH_TOKEN cookie 随每个请求发送
     * @param baseUrl base url
     * @param serviceClass class
     */
    public static <S> S createTokenService(String token, String baseUrl, Class<S> serviceClass) {
        OkHttpClient client = httpClient.newBuilder()
                .addInterceptor(new CookieInterceptor("AUTH_TOKEN=" + token + ";TERMINAL_SOURCE=APP;"))
                .build();
        return createTgzyServiceWithClient(client, baseUrl, serviceClass);
    }

    /**
     * 返回直接解析 essence 响应JSON（status、token、obj）的 apiService 实例
     * @param baseUrl base url
     * @param serviceClass class
     */
    public static <S> S createEssenceService(String baseUrl, Class<S> serviceClass) {
        return createService(httpClient, baseUrl, serviceClass, TgzyConverterFactory.createDefault());
    }

    /**
     * build basic service with base url and serviceClass
     * @param client OkHttp 客户端
     * @param baseUrl base url
     * @param serviceClass class
     * @param converterFactory 转换器工厂
     */
    public static <S> S createService(OkHttpClient client, String baseUrl, Class<S> serviceClass, Converter.Factory converterFactory) {
        // Only one converter factory is registered, so it handles every request and response body
        // of this service.
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(converterFactory);

        // A new builder is made on every call, so no builder state is shared between services.
        return builder.build().create(serviceClass);
    }
}
