package net.duohuo.core.util;

import android.util.Log;

/**
 * Logging that goes quiet outside debug builds.
 */
public class LogUtil {
    public static boolean debug = true;

    public static void i(String tag, String msg) {
        if (debug) {
            Log.i(tag, msg);
        }
    }
}
