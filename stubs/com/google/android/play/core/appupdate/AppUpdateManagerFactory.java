// Stand-in for Play Core's in-app update API (com.google.android.play:core), which only Google's own
// repository serves: the members the in-app update store calls.
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.android.vending.appupdate.StoreAppUpdateManager;

public final class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    /** The store's update service of this device. */
    public static AppUpdateManager create(Context context) {
        return StoreAppUpdateManager.INSTANCE;
    }
}
