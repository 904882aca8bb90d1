/*
 * Starts a content save through ContentSaver and reports it with snack notifications instead of a
 * dialog. onSaveStarted starts the save, registers a forever observer on the saver's progress, and
 * shows a progress notice. The observer shows a success notice on completion or a network-failure
 * notice when an error appears, then unregisters itself.
 */
package mobi.garlavel.social.share.video.view.empty

import android.app.Activity
import androidx.lifecycle.Observer
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.video.model.ContentSaver
import mobi.garlavel.social.share.video.model.entities.ProgressData
import mobi.garlavel.util.SnackHelper

@GalleryScope
class NoDialogUIController @Inject constructor(
    private val activity: Activity,
    private val snackHelper: SnackHelper,
    private val manager: ContentSaver,
    private val trackingValueProvider: TrackingValueProvider
) {
    /**
     * Read once at construction and passed to every notification this controller shows.
     */
    private val delayedSnackTime = activity.resources.getInteger(R.integer.delayed_snack_time).toLong()
    private val progressObserver: Observer<ProgressData?> = Observer {
        it?.let {
            // Completion is checked before error, so progress that has both reports success.
            // Progress with neither is ignored and keeps the observer registered.
            when {
                it.isComplete -> {
                    showSaveSuccess()
                }
                it.error != null -> {
                    showSaveFailure()
                }
            }
        }
    }

    fun onSaveStarted(content: GarlaVel, from: String, minTimeSec: Float = 0.8f, maxTimeSec: Float = 10.0f) {
        manager.saveContent(content, from, trackingValueProvider)
        // The observer is registered only after the save has been requested. Each success or
        // failure path removes it again.
        manager.contentSavingLiveData.observeForever(progressObserver)
        snackHelper.showNotification(activity, R.string.feed_action_save_progress_notification, delayedSnackTime)
    }

    private fun showSaveSuccess() {
        snackHelper.showNotification(activity, R.string.feed_action_save_success_notification, delayedSnackTime)
        removeProgressObserver()
    }

    private fun showSaveFailure() {
        snackHelper.showNotification(activity, R.string.feed_action_save_fails_by_network, delayedSnackTime)
        removeProgressObserver()
    }

    private fun removeProgressObserver() {
        manager.contentSavingLiveData.removeObserver(progressObserver)
    }

}
