/*
 * Feeds JSON bodies through Retrofit's own converter lookup to check how the two converter
 * factories map the server's envelopes onto TgzyHttpResponse and EssenceHttpResponse. Each case
 * builds a throwaway Retrofit with a single factory, asks it for the body converter of the wanted
 * generic type and converts one literal body.
 */
package com.lornevex.httpprotocol.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.reflect.TypeToken;
import com.lornevex.httpprotocol.bean.EssenceHttpResponse;
import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import properties.a181.com.a181.entity.UsedHouseListBean;

import retrofit2.Converter;
import retrofit2.Retrofit;

/** The two response envelopes as Retrofit hands a body to the app's converter factories. */
@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {

    private static TgzyHttpResponse<UsedHouseListBean> convert(Converter.Factory factory, String json) throws Exception {
        return convert(factory, json, new TypeToken<TgzyHttpResponse<UsedHouseListBean>>() {});
    }

    /**
     * With only the given factory registered, responseBodyConverter has to pick it. The builder
     * requires a base URL, but nothing is ever sent to it, and the TypeToken keeps the generic
     * parameter so the nested obj is parsed as UsedHouseListBean.
     */
    private static <T> T convert(Converter.Factory factory, String json, TypeToken<T> type) throws Exception {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1/").addConverterFactory(factory).build();
        Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type.getType(), new Annotation[0]);
        return converter.convert(ResponseBody.create(MediaType.get("application/json"), json));
    }

    @Test
    public void tgzyParsesTheServerJsonAsItIs() throws Exception {
        // The body has blank space around it and a non-ASCII city; both must come through, with
        // status, msg and obj read straight from their own keys.
        TgzyHttpResponse<UsedHouseListBean> r = convert(TgzyConverterFactory.createDefault(),
                " {\"status\":200,\"msg\":\"ok\",\"obj\":{\"total\":3,\"records\":[{\"id\":7,\"city\":\"曼谷\"}]}} ");
        assertEquals(200, r.getStatus());
        assertEquals("ok", r.getMsg());
        assertEquals(3, r.getObj().getTotal());
        assertEquals("曼谷", r.getObj().getRecords().get(0).getCity());
    }

    @Test
    public void commonRewritesIntoStatusMsgObjAndDropsObjOfAnErrorStatus() throws Exception {
        TgzyHttpResponse<UsedHouseListBean> ok = convert(CommonConverterFactory.createDefault(),
                "{\"success\":true,\"status\":\"10200\",\"token\":\"tk\",\"message\":\"x\",\"obj\":{\"total\":2}}");
        // The string status "10200" comes out as the int 10200, and msg is filled from token
        // rather than from message.
        assertEquals(10200, ok.getStatus());
        assertEquals("tk", ok.getMsg());
        assertEquals(2, ok.getObj().getTotal());

        TgzyHttpResponse<UsedHouseListBean> error = convert(CommonConverterFactory.createDefault(),
                "{\"success\":true,\"status\":\"10001\",\"token\":\"\",\"obj\":{\"total\":2}}");
        // With status 10001 the obj present in the body is dropped, so callers see null.
        assertEquals(10001, error.getStatus());
        assertNull(error.getObj());

        // A body without success true comes back as the status non_success with no obj.
        EssenceHttpResponse<UsedHouseListBean> refused = convert(CommonConverterFactory.createDefault(),
                "{\"success\":false,\"status\":\"10200\",\"obj\":{}}", new TypeToken<EssenceHttpResponse<UsedHouseListBean>>() {});
        assertEquals("non_success", refused.getStatus());
        assertNull(refused.getObj());
    }
}
