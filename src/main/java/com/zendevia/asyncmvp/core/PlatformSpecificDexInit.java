/*
 * Collects the DexFile objects that hold the app's code, choosing the approach by a platform flag
 * from the shared constants. On the newer path it opens the package code path directly. Otherwise
 * it reads the private dex array from the thread's PathClassLoader by reflection and returns an
 * empty list if that fails.
 */
package com.zendevia.asyncmvp.core;

import android.content.Context;
import android.util.Log;

import com.zendevia.asyncmvp.utils.AsyncMvpConstants;

import dalvik.system.DexFile;
import dalvik.system.PathClassLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlatformSpecificDexInit implements AsyncMvpConstants {
    private static final String TAG = PlatformSpecificDexInit.class.getSimpleName();

    @SuppressWarnings("unchecked")
    public static List<DexFile> getDexList(Context context) throws Exception {
        List<DexFile> dexList;
        if (SUPPORTS_FROYO) {
            Log.i(TAG, "froyo");
            DexFile dexFile = new DexFile(context.getPackageCodePath());
            // Copying into an ArrayList gives callers a resizable list rather than the fixed-size
            // Arrays.asList view.
            dexList = new ArrayList<DexFile>(Arrays.asList(dexFile));
        } else {
            Log.i(TAG, "before froyo");
            try {
                Field mdexFileField = PathClassLoader.class.getDeclaredField("mDexs");
                mdexFileField.setAccessible(true);

                // If the context loader is not a PathClassLoader, this cast throws, and the catch
                // below yields an empty list.
                PathClassLoader pathClassLoader = (PathClassLoader) Thread.currentThread().getContextClassLoader();

                DexFile[] dexFiles = (DexFile[]) mdexFileField.get(pathClassLoader);
                dexList = new ArrayList<DexFile>(Arrays.asList(dexFiles));
            } catch (Exception e) {
                Log.e(TAG, "Failed to get mDexs field");
                dexList = new ArrayList<DexFile>();
            }
        }
        return dexList;
    }
}
