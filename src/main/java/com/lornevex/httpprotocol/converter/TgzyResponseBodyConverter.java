/*
 * Parses the whole response body directly with the Gson adapter for the target type, and convert
 * only passes the body on to parseBody.
 */
package com.lornevex.httpprotocol.converter;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

class TgzyResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    TgzyResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    private T parseBody(@NonNull ResponseBody body) throws IOException {
        try {
            String bodyDecode = body.string().trim();
            // The body is closed in finally whether parsing works or fails, and an IOException
            // from reading or parsing reaches the caller as it is.
            return adapter.fromJson(bodyDecode);
        } finally {
            body.close();
        }
    }

    @Override
    public T convert(@NonNull ResponseBody body) throws IOException {
        return parseBody(body);
    }
}
