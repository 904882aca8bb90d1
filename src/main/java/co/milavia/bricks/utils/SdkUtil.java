/*
 * Each static check compares the running device's API level with one platform version code and is
 * true on that version and on every later one; the class keeps no state and cannot be
 * instantiated.
 */
package co.milavia.bricks.utils;

import android.os.Build;

/**
 * Whether the device's Android version is at least (ge) a given one.
 */
public final class SdkUtil {

    private SdkUtil() {
    }

    public static boolean geNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean geOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean gePie() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean geR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean geSnowCone() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
