package com.zendevia.asyncmvp.utils;

import android.os.Build;

/**
 * Constants shared by the framework and the classes that implement this interface.
 */
public interface AsyncMvpConstants {

    /** Froyo (API 8) and later open the app's code path as one DexFile. */
    boolean SUPPORTS_FROYO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
}
