// Stand-in for Amazon Publisher Services' com.amazon.device.ads.MobileAdsLogger (the APS SDK is not
// served): the SDK's log under one tag, written to logcat.
package com.amazon.device.ads;

import android.util.Log;

public class MobileAdsLogger {

    private final String tag;

    MobileAdsLogger(String tag) {
        this.tag = tag;
    }

    public void v(String message) {
        Log.v(tag, message);
    }

    public void d(String message) {
        Log.d(tag, message);
    }

    public void i(String message) {
        Log.i(tag, message);
    }

    public void w(String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public void e(String message) {
        Log.e(tag, message);
    }
}
