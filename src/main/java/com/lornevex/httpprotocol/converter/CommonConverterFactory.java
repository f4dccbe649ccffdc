/*
 * Builds Retrofit converters that send every response through the envelope rewrite in
 * CommonResponseBodyConverter, with the Gson adapter for the declared Java type picked up front.
 * The constructor is private, so createDefault and create are the only ways to build one, and both
 * pass through the null check there. Request bodies go to CommonRequestBodyConverter, with an
 * adapter found the same way.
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
 * 支持格式：{"status": 10200, "msg": "token", "obj": {...}}
 */
public class CommonConverterFactory extends Converter.Factory {

    /**
     * Create an instance using a default {@link Gson} instance for conversion.
     */
    public static CommonConverterFactory createDefault() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    @SuppressWarnings("ConstantConditions")
    public static CommonConverterFactory create(Gson gson) {
        return new CommonConverterFactory(gson);
    }

    private final Gson gson;

    private CommonConverterFactory(Gson gson) {
        // Rejecting null here means the converter methods below can use gson without checks.
        if (gson == null) throw new NullPointerException("Gson can't be null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        // This returns a converter for any type and never null, so Retrofit will not fall through
        // to a later factory for responses.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // 根据 type 参数创建出一个合适的 adapter
        return new CommonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // 根据 type 参数创建出一个合适的 adapter
        return new CommonRequestBodyConverter<>(gson, adapter);
    }
}
