package com.lornevex.httpprotocol;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the given cookie string (e.g. "AUTH_TOKEN=abc;TERMINAL_SOURCE=APP;") as the Cookie header
 * of every request.
 */
public class CookieInterceptor implements Interceptor {
    private final String cookie;

    public CookieInterceptor(String cookie) {
        this.cookie = cookie;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder().header("Cookie", cookie).build();
        return chain.proceed(request);
    }
}
