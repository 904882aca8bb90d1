/*
 * Drives the transition onboarding screen, which has an open button that launches the criterion's
 * link and an exit control that ends the screen. attachInternal binds either a skip text or a
 * cross icon as the exit and shows it only in soft mode. Both click subscriptions are tied to
 * detach. The GARLAVEL_TRANSITION_ONBOARDING_WAS_SHOWN preference is shared state: opening the
 * link and completing both set it, and onAppearedChanged completes the screen at once when it is
 * already set. Completion always goes through completeOnboarding, which sets the flag and notifies
 * the screen interactor.
 */
package mobi.garlavel.onboarding.ifunnyx.onboarding

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import co.`milavia`.bricks.extras.os.IntentsMonitor
import co.`milavia`.bricks.note.controller.NoteController
import com.dmitriy.tarasov.android.intents.IntentUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.controllers.VersionManager
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.onboarding.ifunnyx.GarlaVelXTransitionCriterion
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions
import mobi.garlavel.util.rx.widget.throttleClicks

class GarlaVelXTransitionPresenter @Inject constructor(
    private val activity: Activity,
    private val prefs: Prefs,
    private val garlaVelXTransitionCriterion: GarlaVelXTransitionCriterion,
    private val versionManager: VersionManager,
    private var onboardingScreenInteractor: OnboardingScreenInteractions,
    private val innerEventsTracker: InnerEventsTracker
) : SimpleViewPresenter() {

    /**
     * The flag is set before the intent is tried. After a successful launch the screen is not
     * completed here; the next appearance completes it through onAppearedChanged.
     */
    private fun handleOpenClick(unit: Unit) {
        innerEventsTracker.trackIxPopupTapped()

        prefs.putBoolean("mobi.garlavel.app.Prefs.GARLAVEL_TRANSITION_ONBOARDING_WAS_SHOWN", true)

        val intent = IntentUtils.openLink(garlaVelXTransitionCriterion.link)

        IntentsMonitor.guardIntent(intent)

        if (IntentUtils.isIntentAvailable(activity, intent)) {

            activity.startActivity(intent)
        } else {

            NoteController.snacks().showNotification(activity, R.string.error_no_intent_handler)
            // With no handler, the error is shown and the screen completes right away instead of
            // waiting for a later appearance.
            completeOnboarding()
        }
    }

    private fun completeOnboarding() {
        // Setting the flag here as well covers the exit path, which does not set it itself.
        prefs.putBoolean("mobi.garlavel.app.Prefs.GARLAVEL_TRANSITION_ONBOARDING_WAS_SHOWN", true)
        onboardingScreenInteractor.screenCompleted()
    }

    private fun bindExitView(exit: View) {
        // In hard mode the exit view is GONE, though its click subscription is still made; the
        // open button is then the only visible control this presenter binds.
        exit.visibility = if (garlaVelXTransitionCriterion.isSoftMode) View.VISIBLE else View.GONE

        val exitClickDisposable = exit.throttleClicks().subscribe { handleExitClick(it) }

        disposeOnDetach(exitClickDisposable)
    }

    private fun handleExitClick(unit: Unit) {
        innerEventsTracker.trackIxPopupClosed()

        completeOnboarding()
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // The exit element depends on whether the app was updated or installed before
        val existingPerson =
            versionManager.isUpdatedVersion() || prefs.getBoolean("mobi.garlavel.app.Prefs.GARLAVEL_APP_WAS_INSTALLED", false)
        if (!existingPerson) {
            val skip: TextView = viewHolder.containerView.findViewById(R.id.tvIfunnyxTransitionSkip)
            bindExitView(skip)
        } else {
            val cross: ImageView = viewHolder.containerView.findViewById(R.id.ivIfunnyxTransitionCross)
            bindExitView(cross)
        }
        val button: Button = viewHolder.containerView.findViewById(R.id.btIfunnyxTransition)
        val openClickDisposable = button.throttleClicks().subscribe { handleOpenClick(it) }

        disposeOnDetach(openClickDisposable)
    }

    fun onAppearedChanged(visible: Boolean) {
        if (visible) {
            // A set flag means the user already left through the link or the exit, so reappearing
            // completes the screen instead of tracking another view.
            if (prefs.getBoolean("mobi.garlavel.app.Prefs.GARLAVEL_TRANSITION_ONBOARDING_WAS_SHOWN", false)) {
                completeOnboarding()
            } else {
                innerEventsTracker.trackIxPopupViewed()
            }
        }
    }
}
