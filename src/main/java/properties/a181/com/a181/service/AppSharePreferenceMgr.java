/*
 * Reads and writes single values in one private SharedPreferences file, FILE_NAME. The typed
 * editor or getter call is chosen from the runtime class of the value, or of the default. Writes
 * go through SharedPreferencesCompat, which calls Editor.apply found by reflection and falls back
 * to a synchronous commit. put, get and remove only delegate to the longer-named methods.
 */
package properties.a181.com.a181.service;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AppSharePreferenceMgr {

	/**
	 * 保存在手机里面的文件名
	 */
	private static final String FILE_NAME = "share_data";

	/**
	 * 保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法
	 * @param context
	 * @param key
	 * @param object
	 */
	public static void putValue(Context context, String key, Object object) {

		SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();


		// String, Integer, Boolean, Float and Long keep their type; anything else is stored as its
		// toString. For example, a Double 3.5 becomes the string "3.5" and must be read back with
		// a String default. A null object fails at the toString call.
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

		SharedPreferencesCompat.apply(editor);
	}

	/**
	 * 得到保存数据的方法，我们根据默认值得到保存的数据的具体类型，然后调用相对于的方法获取值
	 * @param context
	 * @param key
	 * @param defaultObject
	 * @return
	 */
	public static Object getValue(Context context, String key,
			Object defaultObject) {
		SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE);

		// The default's class decides which getter runs. A null default, or one of another type
		// such as Double, returns null without reading. A default whose type differs from the
		// stored value makes SharedPreferences throw ClassCastException.
		if (defaultObject instanceof String) {
			return sp.getString(key, (String) defaultObject);
		} else if (defaultObject instanceof Integer) {
			return sp.getInt(key, (Integer) defaultObject);
		} else if (defaultObject instanceof Boolean) {
			return sp.getBoolean(key, (Boolean) defaultObject);
		} else if (defaultObject instanceof Float) {
			return sp.getFloat(key, (Float) defaultObject);
		} else if (defaultObject instanceof Long) {
			return sp.getLong(key, (Long) defaultObject);
		}

		return null;
	}

	/**
	 * 移除某个Key值已经对应的值
	 */
	public static void removeValue(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.remove(key);
		SharedPreferencesCompat.apply(editor);
	}

	public static void put(Context context, String key, Object object) {
		putValue(context, key, object);
	}

	public static Object get(Context context, String key, Object defaultObject) {
		return getValue(context, key, defaultObject);
	}

	public static void remove(Context context, String key) {
		removeValue(context, key);
	}

	/**
	 * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
	 *
	 */
	private static class SharedPreferencesCompat {
		/**
		 * Looked up once, when the nested class is first loaded.
		 */
		private static final Method applyMethod = findApplyMethod();

		/**
		 * 反射查找apply的方法
		 *
		 * @return
		 */
		@SuppressWarnings({ "unchecked", "rawtypes" })
		private static Method findApplyMethod() {
			try {
				Class clz = SharedPreferences.Editor.class;
				return clz.getMethod("apply");
			} catch (NoSuchMethodException e) {
			}

			return null;
		}

		/**
		 * 如果找到则使用apply执行，否则使用commit
		 *
		 * @param editor
		 */
		public static void apply(SharedPreferences.Editor editor) {
			try {
				// Any reflection failure is swallowed and falls through to commit, so the write
				// still happens, only synchronously; commit's boolean result is ignored.
				if (applyMethod != null) {
					applyMethod.invoke(editor);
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
