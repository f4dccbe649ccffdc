/*
 * Turns an object passed to a Retrofit method parameter into a URL-encoded okhttp form body. The
 * factory accepts only parameters whose type is a plain class and which carry @FormBody. The
 * converter it builds reads that class's declared fields once and records any @FormField key
 * names. Each convert call then writes every non-null field as one key/value pair.
 */
package com.lornevex.httpprotocol.form;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class FormBodyConverterFactory extends Converter.Factory {

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type instanceof Class<?>) {
            Optional<Annotation> op = Arrays.stream(parameterAnnotations).filter(it -> (it instanceof FormBody)).findAny();
            // Returning null tells Retrofit this factory does not handle the parameter, so
            // Retrofit tries the next registered factory. The instanceof check above already turns
            // away parameterized types such as List<X>.
            return op.map(annotation -> new FormBodyConverter<>(retrofit, (Class<?>) type)).orElse(null);
        }
        return null;
    }

    public class FormBodyConverter<T> implements Converter<T, RequestBody> {
        //VO的字段转名字映射
        private final Map<String, String> formKeys = new HashMap<>();
        private final Field[] fields;

        public FormBodyConverter(Retrofit retrofit, Class<?> type) {
            // Only fields declared on this class itself are read, not inherited ones.
            // setAccessible lets convert read private fields.
            fields = type.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                FormField ff = field.getAnnotation(FormField.class);
                if (ff != null) {
                    formKeys.put(field.getName(), ff.value());
                }
            }
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            okhttp3.FormBody.Builder b = new okhttp3.FormBody.Builder();
            for (Field field : fields) {
                Object obj;
                try {
                    obj = field.get(value);
                } catch (IllegalAccessException e) {
                    throw new IOException("Get field value failed.", e);
                }

                if (obj != null) {
                    // A field without @FormField is sent under its Java name. For example,
                    // userName="Li" with @FormField("user_name") becomes user_name=Li, and age=3
                    // with no annotation becomes age=3.
                    b.add(formKeys.getOrDefault(field.getName(), field.getName()), String.valueOf(obj));
                }
            }
            return b.build();
        }
    }
}
