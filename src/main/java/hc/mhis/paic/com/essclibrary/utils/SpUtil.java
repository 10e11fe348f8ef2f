/*
 * Stores and reads single values in Android SharedPreferences, either in the default "share_data"
 * file or in a file named by the caller. Each overload without a file name forwards with
 * FILE_NAME, so both forms reach the same file when no name is given. Writes pick an Editor method
 * from the runtime type of the value, and reads pick a getter from the type of the default. Every
 * write goes through SharedPreferencesCompat, which uses apply when it can be found and commit
 * otherwise. Nothing is cached: each call fetches the preferences object again in private mode.
 */
package hc.mhis.paic.com.essclibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Sharedpreferences 快捷操作工具类
 * 可以实现 Boolean , int ,float, long ,String 的存取
 */
public class SpUtil {
    /**
     * Preferences file used by every overload that takes no file name.
     */
    public final static String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object value) {
        put(context, FILE_NAME, key, value);
    }

    /**
     * 保存数据的方法
     *
     * @param context 上下文
     * @param key     key
     * @param value   值
     */
    public static void put(Context context, String fileName, String key, Object value) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Types are checked in this order. A type not listed, such as a Double 1.5, is stored as
        // its toString "1.5", so reading it back needs a String default. A null value reaches the
        // last branch and throws NullPointerException on toString.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }

        // The edit goes through the compat helper rather than straight to apply or commit.
        SharedPreferencesCompat.apply(editor);
    }


    public static Object get(Context context, String key, Object defaultObject) {
        return get(context, FILE_NAME, key, defaultObject);
    }

    /**
     * 得到保存的数据的方法
     *
     * @param context 上下文
     * @param key     key
     * @param defaultO default 默认值
     */
    public static Object get(Context context, String fileName, String key, Object defaultO) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // The default's type selects the getter, so it must match the stored type. A null default,
        // or one of an unlisted type such as Double, returns null without reading. An Integer
        // default for a key stored as a String makes SharedPreferences throw ClassCastException.
        if (defaultO instanceof String) {
            return sp.getString(key, (String) defaultO);
        } else if (defaultO instanceof Integer) {
            return sp.getInt(key, (Integer) defaultO);
        } else if (defaultO instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultO);
        } else if (defaultO instanceof Float) {
            return sp.getFloat(key, (Float) defaultO);
        } else if (defaultO instanceof Long) {
            return sp.getLong(key, (Long) defaultO);
        }

        return null;
    }

    public static void remove(Context context, String key) {
        remove(context, FILE_NAME, key);
    }

    /**
     * 移除key 所对应的value
     *
     * @param context 上下文
     * @param key     key
     */
    public static void remove(Context context, String fileName, String key) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);

    }

    public static void clear(Context context) {
        clear(context, FILE_NAME);
    }

    /**
     * 清除所有数据
     *
     * @param context 上下文
     */
    public static void clear(Context context, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Removes every key in this one file; other preference files are untouched.
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    public static boolean contains(Context context, String key) {
        return contains(context, FILE_NAME, key);
    }

    /**
     * 查询某个key是否存在
     *
     * @param context 上下文
     * @param key     key
     */
    public static boolean contains(Context context, String fileName, String key) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    public static Map<String, ?> getAll(Context context) {
        return getAll(context, FILE_NAME);
    }

    /**
     * 返回所有的键值对
     *
     * @param context 上下文
     */
    public static Map<String, ?> getAll(Context context, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // Returns the map from SharedPreferences as it is; it is empty when the file has no keys.
        return sp.getAll();
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     *
     */
    private static class SharedPreferencesCompat {
        /**
         * Looked up once, when the nested class is loaded; null means Editor has no public apply
         * method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        @SuppressWarnings("unchecked")
        private static Method findApplyMethod() {
            try {
                Class cls = SharedPreferences.Editor.class;
                // getMethod finds public methods only, inherited ones included.
                return cls.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                // apply updates memory at once and writes to disk later, while commit, the
                // fallback, writes synchronously on the calling thread. Any reflective failure is
                // swallowed and also falls through to commit, so the edit is still saved.
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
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
