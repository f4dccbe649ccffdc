/*
 * Turns a raw server reply into the declared type in two steps: first it rewrites the reply into a
 * fixed envelope of status, msg and obj, then it hands that envelope to a Gson adapter. convert
 * hands off to parseBody, which checks the reply in a set order and calls buildResultJson to build
 * each form of the envelope.
 */
package com.lornevex.httpprotocol.converter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;

/**
 * 支持格式：{"status": 10200, "msg": "token", "obj": {...}}
 */
class CommonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    CommonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    private T parseBody(@NonNull ResponseBody body) {
        String bodyDecode = null;
        JSONObject jsonObject;
        try {
            // Reading the body as a string uses it up, so it is read once here, and trim lets a
            // reply of only whitespace count as empty.
            bodyDecode = body.string().trim();
            if (TextUtils.isEmpty(bodyDecode)) {
                return adapter.fromJson(buildResultJson("response_empty", null, null));
            }
            jsonObject = new JSONObject(bodyDecode);

            // The envelope's msg comes from the reply's token field, and optString gives an empty
            // string when that field is absent.
            String msg = jsonObject.optString("token");
            boolean success = jsonObject.optBoolean("success");
            // A missing success field reads as false, and success is checked before status, so a
            // reply with status 10200 but no success true still yields non_success.
            if (!success) {
                return adapter.fromJson(buildResultJson("non_success", msg, null));
            }

            String status = jsonObject.optString("status");
            if (!status.equals("10200")) {
                return adapter.fromJson(buildResultJson(status, msg, null));
            }

            if (!jsonObject.has("obj")) {
                return adapter.fromJson(buildResultJson("no_obj_field", msg, null));
            }

            // optString returns a nested object as its JSON text, so
            // {"success":true,"status":10200,"token":"t","obj":{"a":1}} ends as {"status":"10200",
            // "msg":"t", "obj":{"a":1}}.
            String objJson = jsonObject.optString("obj");
            if (TextUtils.isEmpty(objJson)) {
                return adapter.fromJson(buildResultJson("obj_json_empty", msg, null));
            }

            return adapter.fromJson(buildResultJson(status, msg, objJson));
        } catch (Exception e) {
            // Any failure, I/O and JSON errors included, is rethrown unchecked with only the first
            // error's message, and the finally still closes the body.
            throw new RuntimeException(e.getMessage());
        } finally {
            body.close();
        }
    }


    /**
     * 把响应转换为 {"status":..., "msg":"token", "obj":...} 结构后交给 adapter 解析
     */
    @Override
    public T convert(@NonNull ResponseBody body) throws IOException {
        return parseBody(body);
    }

    private String buildResultJson(String status, String msg, String objJson) {
        /**
         * status 为 10200 时，obj 为响应中 obj 字段的原始json串
         * 其它情况下 obj 为 null
         *
         * 示例格式：
         * {"status":"10200", "msg":"token", "obj": {"aa":"bb","cc":2}}
         * {"status":"10200", "msg":"token", "obj": [{...},{...}]}
         * {"status":"non_success", "msg":"token", "obj":null}
         */
        String json = "{\"status\":\"%s\", \"msg\":\"%s\", \"obj\":%s}";
        // Values go in verbatim, and a null objJson prints as the literal null. For example,
        // ("10200","t",null) gives {"status":"10200", "msg":"t", "obj":null}.
        return String.format(json, status, msg, objJson);
    }
}
