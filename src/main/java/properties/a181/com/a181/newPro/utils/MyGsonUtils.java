/*
 * Turns objects into JSON text through a lazily created singleton and a static GsonBuilder that
 * has StringConverter registered for String values. getInstance must run before toJson, because
 * the builder is created there; until then toJson returns null.
 */
package properties.a181.com.a181.newPro.utils;

import com.google.gson.GsonBuilder;

import java.io.Serializable;

@SuppressWarnings("all")
public class MyGsonUtils implements Serializable {

    private static MyGsonUtils instance = null;
    private static GsonBuilder gsonBuilder = null;

    private MyGsonUtils() {

    }

    public static synchronized MyGsonUtils getInstance() {
        if (instance == null) {
            instance = new MyGsonUtils();
            gsonBuilder = new GsonBuilder();
            StringConverter converter = new StringConverter();
            gsonBuilder.registerTypeAdapter(String.class, converter);
        }
        return instance;
    }

    public String toJson(Object o) {
        if (gsonBuilder == null) {
            return null;
        }
        String s = null;
        try {
            // A new Gson is built from the shared builder on every call, and any serialization
            // exception is printed and turns into a null result.
            s = gsonBuilder.create().toJson(o);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return s;
    }

}
