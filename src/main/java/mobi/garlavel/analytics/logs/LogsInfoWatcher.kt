/*
 * Records app lifecycle state and user breadcrumbs into a CrashLogsInfoController for crash
 * reports. Construction subscribes a lifecycle observer to the UI lifecycle owner. That observer
 * maps onCreate and onDestroy to the created flag, and onResume and onStop to the foreground flag.
 * Screen, content and action calls forward straight to the controller. addScreenAction also trims
 * the controller's shared actions list after each append.
 */
package mobi.garlavel.analytics.logs

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.logs.controllers.CrashLogsInfoController
import mobi.garlavel.analytics.logs.crash.ContentInfo
import mobi.garlavel.analytics.logs.crash.CrashLogsInfo
import mobi.garlavel.di.service.AppServiceLocator
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.lifecycle.UIAppLifecycleOwner
import mobi.garlavel.rest.content.GarlaVel

@Singleton
class LogsInfoWatcher(
    private val crashLogsInfoController: CrashLogsInfoController,
    uiAppLifecycleOwner: UIAppLifecycleOwner
) {
    /** The graph's form (its checked-in factory): the UI lifecycle owner that the app's locator holds. */
    @Inject
    constructor(crashLogsInfoController: CrashLogsInfoController, locator: AppServiceLocator) :
        this(crashLogsInfoController, locator.uiAppLifecycleOwner)

    /**
     * Subscribing in init means lifecycle reporting begins as soon as an instance exists, with no
     * separate start call.
     */
    init {
        uiAppLifecycleOwner.subscribe(createLifecycleObserver())
    }

    private fun createLifecycleObserver() = object : DefaultLifecycleObserver {

        override fun onCreate(owner: LifecycleOwner) {
            setCreated(true)
        }

        override fun onResume(owner: LifecycleOwner) {
            setForeground(true)
        }

        // Foreground is cleared on stop rather than on pause, so a paused but still visible UI
        // keeps counting as foreground.
        override fun onStop(owner: LifecycleOwner) {
            setForeground(false)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            setCreated(false)
        }
    }

    /**
     * Writes the last 5 actions as one comma-joined string, then keeps only the last 15 in the
     * list. For example, after a16 is added to a1..a15, the info is "a12,a13,a14,a15,a16" and the
     * list holds a2..a16.
     */
    private fun trimLogs() {
        crashLogsInfoController.apply {
            setActionsInfo(
                actions.takeLast(ACTIONS_INFO_COUNT)
                    .joinToString(",")
            )

            // takeLast returns a new list, so the kept items survive the clear below.
            val maxActions = actions.takeLast(MAX_ACTIONS_COUNT)
            actions.clear()
            actions.addAll(maxActions)
        }
    }

    fun getCrashLogsInfo(): CrashLogsInfo = crashLogsInfoController.getCrashLogsInfo()

    fun setForeground(atFront: Boolean) = crashLogsInfoController.setForeground(atFront)

    /**
     * A null contentItem clears the content info, while a null content still records the item with
     * a null id and type.
     */
    fun setContentInfo(contentItem: GalleryAdapterItem?, content: GarlaVel?) = crashLogsInfoController.setContentInfo(
        contentItem?.let {
            ContentInfo(
                it,
                content?.id,
                content?.type
            )
        }
    )

    fun clearScreen() = crashLogsInfoController.setScreen(null)

    fun setScreen(screen: String) = crashLogsInfoController.setScreen(screen)

    fun addScreenAction(screenAction: String) {
        crashLogsInfoController.actions.add(screenAction)
        trimLogs()
    }

    fun setCreated(isCreated: Boolean) = crashLogsInfoController.setCreated(isCreated)

    companion object {
        private const val ACTIONS_INFO_COUNT = 5
        private const val MAX_ACTIONS_COUNT = 15
    }
}
