/*
 * Builds Retrofit converters that hand the raw response JSON straight to a Gson adapter for the
 * declared type, with no envelope rewrite, while request bodies reuse CommonRequestBodyConverter.
 * The constructor is private, so instances come only from createDefault or create.
 * ServiceGenerator pairs this factory with its Tgzy, token and essence services.
 */
package com.lornevex.httpprotocol.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit 转换工厂，把ResponseBody转成自己想要的指定bean
 */
public class TgzyConverterFactory extends Converter.Factory {

    /**
     * Create an instance using a default {@link Gson} instance for conversion.
     */
    public static TgzyConverterFactory createDefault() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    @SuppressWarnings("ConstantConditions")
    public static TgzyConverterFactory create(Gson gson) {
        return new TgzyConverterFactory(gson);
    }

    private final Gson gson;

    private TgzyConverterFactory(Gson gson) {
        // Failing fast on null keeps the adapter lookups below free of checks.
        if (gson == null) throw new NullPointerException("Gson can't be null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        // The adapter is found once, when Retrofit asks for this type's converter, and then reused
        // on each convert call. Since this returns a converter for any type, it takes all
        // responses.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // 根据 type 参数创建出一个合适的 adapter
        return new TgzyResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // 根据 type 参数创建出一个合适的 adapter
        return new CommonRequestBodyConverter<>(gson, adapter);
    }
}
