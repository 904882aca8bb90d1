// Stand-in for the renamed Verizon Ads SDK's com.pelvatix.ads.Logger (the SDK is not served): the
// SDK's log for one class, written to logcat.
package com.pelvatix.ads;

import android.util.Log;

public final class Logger {

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getInstance(Class<?> clazz) {
        return new Logger("VAS-" + clazz.getSimpleName());
    }

    public void d(String message) {
        Log.d(tag, message);
    }

    public void e(String message) {
        Log.e(tag, message);
    }
}
