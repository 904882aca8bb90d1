/*
 * Turns a tap on the transition button of a gallery element into an attempt to open the link held
 * by GarlaVelXTransitionCriterion. attachInternal finds the button in the attached view and
 * subscribes to its throttled clicks. It hands that subscription to disposeOnDetach, so taps are
 * handled only between attach and detach. Each tap is tracked and the link intent is passed
 * through IntentsMonitor.guardIntent. The intent is then started if some activity can take it, and
 * otherwise a snackbar error is shown.
 */
package mobi.garlavel.onboarding.ifunnyx.element

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import co.`milavia`.bricks.extras.os.IntentsMonitor
import co.`milavia`.bricks.note.controller.NoteController
import com.dmitriy.tarasov.android.intents.IntentUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.onboarding.ifunnyx.GarlaVelXTransitionCriterion
import mobi.garlavel.util.rx.widget.throttleClicks

class ElementGarlaVelXTransitionPresenter @Inject constructor(
    private val activity: Activity,
    private val garlaVelXTransitionCriterion: GarlaVelXTransitionCriterion,
    private val innerEventsTracker: InnerEventsTracker
) : SimpleViewPresenter() {

    /**
     * The Unit from the click stream is ignored; the tap is tracked before the intent is built, so
     * it is recorded even when no handler exists.
     */
    private fun handleDownloadClick(unit: Unit) {
        innerEventsTracker.trackIeIfunnyxDownloadingTapped()

        val intent = IntentUtils.openLink(garlaVelXTransitionCriterion.link)

        IntentsMonitor.guardIntent(intent)

        // Checking first means startActivity is only called for an intent that resolves; otherwise
        // the user gets the error notification.
        if (IntentUtils.isIntentAvailable(activity, intent)) {

            activity.startActivity(intent)
        } else {

            NoteController.snacks().showNotification(
                activity,
                R.string.error_no_intent_handler
            )
        }
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val button: Button = viewHolder.containerView.findViewById(R.id.btIfunnyxTransition)
        val downloadClickDisposable = button
            .throttleClicks()
            .subscribe { handleDownloadClick(it) }

        // Tying the subscription to detach ends click handling once the presenter is detached.
        disposeOnDetach(downloadClickDisposable)
    }
}
