// Stand-in for Play Core's in-app update API (com.google.android.play:core), which only Google's own
// repository serves: the members the in-app update store calls.
package com.google.android.play.core.appupdate;

public abstract class AppUpdateInfo {

    /** One of {@link com.google.android.play.core.install.model.UpdateAvailability}. */
    public abstract int updateAvailability();

    /** Whether the update can be had in a flow of {@link com.google.android.play.core.install.model.AppUpdateType}. */
    public abstract boolean isUpdateTypeAllowed(int appUpdateType);
}
