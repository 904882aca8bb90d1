/*
 * Sends a storage snapshot to the event tracker each time the observed lifecycle starts or stops.
 */
package mobi.garlavel.analytics.logs.storage

import android.annotation.SuppressLint
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import scheduling.AppSchedulers

class StorageInformationSender @Inject constructor(
    private val storageInformationController: StorageInformationController,
    private val storageEventTracker: StorageEventTracker
) : DefaultLifecycleObserver {

    /**
     * Queries the controller and moves delivery to the background scheduler. Any error is replaced
     * with a default StorageInfo, and only snapshots that pass isValid reach the tracker.
     */
    @SuppressLint("CheckResult")
    private fun sendStorageInfo() {
        storageInformationController
            .observeStorageInfo(true)
            .observeOn(AppSchedulers.instance.background())
            .onErrorReturn { StorageInfo() }
            .filter(StorageInfo::isValid)
            .subscribe(storageEventTracker::trackStorageInfo)
    }

    override fun onStart(owner: LifecycleOwner) {
        sendStorageInfo()
    }

    override fun onStop(owner: LifecycleOwner) {
        sendStorageInfo()
    }
}
