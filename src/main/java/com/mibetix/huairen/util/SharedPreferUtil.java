package com.mibetix.huairen.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Login and settings values in one SharedPreferences file. Missing values read as "".
 */
public class SharedPreferUtil {

    private static final String FILE_NAME = "user_info";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getValue(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    public static void setValue(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void setBooleanValue(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    /** The "user_id" stored at login. */
    public static String getUserId(Context context) {
        return getValue(context, "user_id");
    }

    /** The user name stored at login under "name". */
    public static String getName(Context context) {
        return getValue(context, "name");
    }

    public static void clear(Context context) {
        getPreferences(context).edit().clear().apply();
    }
}
