/*
 * The page calls onViewCreated once its view exists, reports the system permission result, and
 * passes on changes in its visibility.
 */
package mobi.garlavel.onboarding.notifications.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import mobi.garlavel.onboarding.notifications.ui.view.NotificationsFrequencyView

/** What the notifications frequency page hands its controller. */
interface NotificationsFrequencyController {

    fun onViewCreated(view: NotificationsFrequencyView, lifecycle: Lifecycle)

    /**
     * The suffix names the Android 13 release, which brought the runtime notifications permission.
     */
    fun postNotificationsPermissionStateChangedTiramisu(isGranted: Boolean)

    fun onAppearedChanged(visible: Boolean)
}
