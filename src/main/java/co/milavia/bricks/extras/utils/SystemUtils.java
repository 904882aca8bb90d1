package co.milavia.bricks.extras.utils;

import android.content.Context;

import androidx.annotation.Nullable;

public final class SystemUtils {

    private SystemUtils() {
    }

    /** The service from the application context, which outlives the caller's context. */
    @Nullable
    public static Object getSystemService(Context context, String name) {
        return context.getApplicationContext().getSystemService(name);
    }
}
