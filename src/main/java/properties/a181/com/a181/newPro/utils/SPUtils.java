/*
 * Reads and writes single values in the private SharedPreferences file "user_data". The typed
 * getter or putter is chosen from the runtime type of the default or value. A null context falls
 * back to BaseApplication.getContext(). Writes go through SharedPreferencesCompat, which calls
 * apply by reflection when it is found and commit otherwise.
 */
package properties.a181.com.a181.newPro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import properties.a181.com.a181.BaseApplication;

@SuppressWarnings("all")
public class SPUtils {

    /**
     * 获取保存的数据，获取立即返回，不会阻塞。
     */
    public static Object get(Context context, String key, Object defaultObject) {
        if (null == context) {
            context = BaseApplication.getContext();
        }
        SharedPreferences sp = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        // The default's type picks the getter: a default of 0 reads an int, and 0L reads a long. A
        // null default, or a type such as Double, returns null without reading. A stored value of
        // a different type makes the typed getter throw ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        }
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        }
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }


    /**
     * 保存数据
     */
    public static void put(Context context, String key, Object object) {
        if (null == context) {
            context = BaseApplication.getContext();
        }

        SharedPreferences sp = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Types other than these five are stored as their toString text. For example, a Double 2.5
        // becomes the string "2.5" and must be read back with a String default. A null value
        // throws NullPointerException in the final branch.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        // Each put opens its own editor, so several puts are separate writes.
        SharedPreferencesCompat.apply(editor);
    }

    private static class SharedPreferencesCompat {
        /**
         * Looked up once, when the nested class is first used; it is null if Editor has no apply
         * method.
         */
        private static final Method APPLY_METHOD = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class<?>[] type = {};
                return SharedPreferences.Editor.class.getMethod("apply", type);
            } catch (NoSuchMethodException e) {
            }
            return null;
        }

        // 优先异步apply，不可用时回退到commit
        public static void apply(SharedPreferences.Editor editor) {
            // A successful apply returns early, so the edit is not written twice. Any reflection
            // failure falls through to commit, which writes synchronously.
            try {
                if (null != APPLY_METHOD) {
                    APPLY_METHOD.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }
}
