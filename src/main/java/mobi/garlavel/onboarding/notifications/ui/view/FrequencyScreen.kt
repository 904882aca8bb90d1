/*
 * Binds the page's layout to the store: clicks on the three frequency buttons and answers in the
 * app's own permission dialog become Events sent through dispatch, and handleCommand carries out
 * what the store's labels turn into. Those commands are launching the system permission request,
 * showing the dialog, or moving the onboarding on. The dialog's fixed tag links the two places
 * that hand it a dispatcher: creation in handleCommand and lookup in init.
 */
package mobi.garlavel.onboarding.notifications.ui.view

import android.Manifest
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import com.arkivanov.mvikotlin.core.view.BaseMviView
import mobi.garlavel.R
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions
import mobi.garlavel.onboarding.notifications.ui.NotificationPermissionRequestDialog
import mobi.garlavel.onboarding.notifications.ui.view.NotificationsFrequencyView.Command
import mobi.garlavel.onboarding.notifications.ui.view.NotificationsFrequencyView.Event
import notificationsscreen.NotificationPermissionEvent

/**
 * The page's view over its layout: the frequency buttons send their events; the system prompt
 * (Android 13 and later) goes through [permissionLauncher], the app's own prompt before that is
 * [NotificationPermissionRequestDialog]; finishing opens the onboarding's next screen.
 */
class FrequencyScreen(
    view: View,
    private val fragmentManager: FragmentManager,
    private val onboardingScreenInteractions: OnboardingScreenInteractions,
    private val permissionLauncher: ActivityResultLauncher<String>
) : BaseMviView<Nothing, Event>(), NotificationsFrequencyView {

    init {
        view.findViewById<View>(R.id.notificationsFrequencyLow).setOnClickListener { dispatch(Event.LowFrequencyClicked) }
        view.findViewById<View>(R.id.notificationsFrequencyMedium).setOnClickListener { dispatch(Event.MediumFrequencyClicked) }
        view.findViewById<View>(R.id.notificationsFrequencyHigh).setOnClickListener { dispatch(Event.HighFrequencyClicked) }
        // A dialog restored with the fragment has lost its dispatcher: it is given this one.
        (fragmentManager.findFragmentByTag(PERMISSION_DIALOG_TAG) as? NotificationPermissionRequestDialog)
            ?.setEventDispatcher(::onPermissionDialogEvent)
    }

    /**
     * RequestNotificationPermission does nothing here; only the Tiramisu and Fake commands open a
     * prompt.
     */
    override fun handleCommand(command: Command) {
        when (command) {
            // The system prompt's answer does not come back through this view; it goes to the
            // callback the launcher was registered with.
            Command.RequestPostNotificationsPermissionTiramisu -> permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            // Each Fake command makes a new dialog and shows it under PERMISSION_DIALOG_TAG, the
            // tag init searches for.
            Command.RequestPostNotificationsPermissionFake -> NotificationPermissionRequestDialog().also {
                it.setEventDispatcher(::onPermissionDialogEvent)
                it.show(fragmentManager, PERMISSION_DIALOG_TAG)
            }
            Command.FinishView -> onboardingScreenInteractions.openNextScreen()
            is Command.RequestNotificationPermission -> Unit
        }
    }

    /**
     * The dialog's two buttons map to the same allow and prohibit events as the rest of the page,
     * so EventToIntentTransformer turns them into AllowNotifications or ProhibitNotifications.
     */
    private fun onPermissionDialogEvent(event: NotificationPermissionEvent.Event) {
        when (event) {
            NotificationPermissionEvent.Event.PositiveClick -> dispatch(Event.NotificationsAllowed)
            NotificationPermissionEvent.Event.NegativeClick -> dispatch(Event.NotificationsProhibited)
        }
    }

    private companion object {
        const val PERMISSION_DIALOG_TAG = "NotificationPermissionRequestDialog"
    }
}
