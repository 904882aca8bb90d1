// Stand-in for the old Miterix (Inneractive) native ad SDK (renamed com.miterix.api.ads.sdk, not served;
// ad services are not rebuilt). The SDK's start keeps the app's config.
package com.miterix.api.ads.sdk;

import android.content.Context;

public final class MiterixAdManager {
    private static MiterixGlobalConfig config;

    private MiterixAdManager() {
    }

    public static void initialize(Context context, MiterixGlobalConfig globalConfig) {
        config = globalConfig;
    }

    public static MiterixGlobalConfig getConfig() {
        return config;
    }
}
