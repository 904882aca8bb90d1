/*
 * Tracks the one piece of content queued for saving, and keeps its id in preferences so that an
 * unfinished save can be picked up again by a later instance. On creation it reads the stored id,
 * blocks on the repository to load that content, and starts listening to the saver's progress.
 * prepare sets the content, and savePrepared hands it to the no-dialog controller, which starts
 * the save. A completed progress clears both the field and the stored id. onCleared must be called
 * to remove the forever observer and write any unfinished content back.
 */
package mobi.garlavel.social.share.video.view

import androidx.lifecycle.Observer
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.utils.ThreadsUtils
import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.video.model.ContentSaver
import mobi.garlavel.social.share.video.model.ContentSavingRepository
import mobi.garlavel.social.share.video.model.entities.ProgressData
import mobi.garlavel.social.share.video.view.empty.NoDialogUIController

@GalleryScope
class SaveContentViewModel @Inject constructor(
    private val prefs: Prefs,
    private val contentSavingRepository: ContentSavingRepository,
    private val manager: ContentSaver,
    private val noDialogUIController: NoDialogUIController
) {
    private val progressObserver: Observer<ProgressData?> = Observer { progress -> onContentSaveProgress(progress) }

    var savingContent: GarlaVel? = null
        private set

    init {
        // blockingFirst holds the calling thread until the repository emits; with no stored id the
        // field simply stays null.
        savingContent =
            prefs.getString(SAVING_CONTENT_ID_KEY, null)?.let { id ->
                contentSavingRepository.getContent(id).blockingFirst().result
            }
        // observeForever is not tied to a lifecycle, so this observer stays registered until
        // onCleared removes it.
        manager.contentSavingLiveData.observeForever(progressObserver)
    }

    fun onCleared() {
        manager.contentSavingLiveData.removeObserver(progressObserver)
        // Keeps the unfinished content so it can be restored on the next creation
        savingContent?.let { content ->
            ThreadsUtils.runOnWorkerThread { storeContent(content) }
            prefs.putString(SAVING_CONTENT_ID_KEY, content.id)
            savingContent = null
        }
    }

    fun savePrepared(from: String) {
        // also returns the content itself, so the elvis branch runs only when nothing was
        // prepared.
        savingContent?.also { content ->
            noDialogUIController.onSaveStarted(content, from)
        } ?: Assert.fail("No content is prepared to save")
    }

    fun prepare(content: GarlaVel) {
        savingContent = content
    }

    private fun onContentSaveProgress(progress: ProgressData?) {
        val content = savingContent
        // Only a completed progress clears state; an error leaves the content and its stored id in
        // place.
        if (progress?.isComplete == true && content != null) {
            prefs.remove(SAVING_CONTENT_ID_KEY)
            savingContent = null
        }
    }

    private fun storeContent(content: GarlaVel) {
        contentSavingRepository.putContent(content)
    }

    private companion object {
        const val SAVING_CONTENT_ID_KEY = "mobi.garlavel.app.Prefs.SAVING_CONTENT_ID_KEY"
    }
}
