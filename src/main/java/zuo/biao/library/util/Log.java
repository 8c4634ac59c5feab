/*
 * Forwards debug, info and error messages, tag unchanged, to android.util.Log; no filtering or
 * formatting happens here.
 */
package zuo.biao.library.util;

/**
 * 日志，转给android.util.Log
 */
public class Log {

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
