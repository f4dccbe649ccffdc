/*
 * Gson adapter for String values: serialize returns an empty JSON string for null input, and
 * deserialize reads any JSON primitive as text.
 */
package properties.a181.com.a181.newPro.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * 对String的转换进行了特殊处理，序列化时null转为空字符串
 */
public class StringConverter implements JsonSerializer<String> , JsonDeserializer<String> {
    @Override
    public String deserialize(JsonElement json, Type typeOfT,
                              JsonDeserializationContext context) throws JsonParseException {
            // A number primitive such as 42 comes back as "42". A JSON object or array makes
            // getAsJsonPrimitive throw IllegalStateException.
            return json.getAsJsonPrimitive().getAsString();
    }

    @Override
    public JsonElement serialize(String src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        // Null input produces an empty JSON string primitive instead of a JSON null.
        if (src == null)
        {
            return new JsonPrimitive("");
        }
        else
        {
            return new JsonPrimitive(src.toString());
        }
    }
}
