// Stand-in for the Play Store's app update service behind Play Core's AppUpdateManager, which can't
// be had here. It knows no newer version of the app unless a test's own call offers one
// (offerUpdate); an update flow it is asked for is only recorded (startedFlowType), nothing installs.
package com.android.vending.appupdate;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

public final class StoreAppUpdateManager implements AppUpdateManager {

    public static final StoreAppUpdateManager INSTANCE = new StoreAppUpdateManager();

    private boolean updateOffered;
    private int startedFlowType = -1;

    private StoreAppUpdateManager() {
    }

    /** A newer version is in the store from now on. */
    public static void offerUpdate() {
        INSTANCE.updateOffered = true;
    }

    /** The type of the last update flow started, or -1. */
    public static int startedFlowType() {
        return INSTANCE.startedFlowType;
    }

    public static void reset() {
        INSTANCE.updateOffered = false;
        INSTANCE.startedFlowType = -1;
    }

    @Override
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        final boolean offered = updateOffered;
        final AppUpdateInfo info = new AppUpdateInfo() {
            @Override
            public int updateAvailability() {
                return offered ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE;
            }

            @Override
            public boolean isUpdateTypeAllowed(int appUpdateType) {
                return offered;
            }
        };
        // answered at once: the listeners run when they are added
        return new Task<AppUpdateInfo>() {
            @Override
            public Task<AppUpdateInfo> addOnSuccessListener(OnSuccessListener<? super AppUpdateInfo> listener) {
                listener.onSuccess(info);
                return this;
            }

            @Override
            public Task<AppUpdateInfo> addOnFailureListener(OnFailureListener listener) {
                return this;
            }
        };
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode) {
        if (appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
            return false;
        }
        startedFlowType = appUpdateType;
        return true;
    }
}
