/*
 * Runs the categories step of the studio publish flow. Attach reads the publish content from the
 * arguments. Clicks on the publish button, and successful activity results for this screen's
 * request code, both set the view model's selection-done flag. A stream on that flag copies the
 * selected categories into the content, passes it through the restrictions controller, tracks
 * analytics and uploads on the io scheduler behind a progress dialog. On error it resets the flag,
 * reports the failure and resubscribes.
 */
package mobi.garlavel.studio.v2.categories

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.WorkerThread
import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.rx.RxActivityResultManager
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.ContentProgressDialogController
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.studio.StudioAnalyticsManager
import mobi.garlavel.studio.ab.StudioCriterion
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesViewModel
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController
import mobi.garlavel.studio.v2.main.exceptions.StudioAnalyzableException
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.model.StudioPublishContent
import mobi.garlavel.studio.v2.publish.interactions.StudioUploadInteractions

class StudioCategoriesActionPresenter @Inject constructor(
    private val activity: AppCompatActivity,
    private val authSessionManager: AuthSessionManager,
    private val rxActivityResultManager: RxActivityResultManager,
    private val studioCriterion: StudioCriterion,
    private val studioRestrictionsController: StudioRestrictionsController,
    private val studioUploadInteractions: StudioUploadInteractions,
    private val contentProgressDialogController: ContentProgressDialogController,
    private val studioErrorConsumer: StudioErrorConsumer,
    private val categoriesViewModel: Lazy<PublishMemeCategoriesViewModel>,
    private val studioAnalyticsManager: StudioAnalyticsManager
) : SimpleViewPresenter() {

    /**
     * Set in attach and cleared in detach, so back() tracks analytics only while the presenter is
     * attached.
     */
    private var publishContent: StudioPublishContent? = null

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        contentProgressDialogController.attach()
        // The cast throws if the key is missing or holds another type, because null cannot be cast
        // to the non-null type.
        val content = args["mobi.garlavel.studio.v2.categories.StudioCategoriesFragment.STUDIO_PUBLISH_CONTENT_KEY"] as StudioPublishContent
        publishContent = content
        bindPublishButton()
        observeCategoriesSelection(content)
        observePublishResult()
    }

    /**
     * Returns false in every case; the tap is tracked only when content is present.
     */
    fun back(): Boolean {
        val content = publishContent ?: return false
        studioAnalyticsManager.trackStudioBackTapped(content, "categories")

        return false
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        publishContent = null
        contentProgressDialogController.detach()
    }

    private fun observePublishResult() {
        // Only data results with RESULT_OK for request code 376 count, and they finish the step
        // the same way a publish tap does.
        addDisposable(
            rxActivityResultManager
                .observe(REQUEST_CODE_STUDIO_CATEGORIES)
                .filter { it is ActivityResult.Data && it.resultCode == RESULT_OK }
                .doOnNext { markCategoriesDone() }
                .subscribe()
        )
    }

    private fun bindPublishButton() {
        addDisposable(
            viewHolder.containerView.findViewById<TextView>(R.id.tvPublish).clicks()
                .subscribe { markCategoriesDone() }
        )
    }

    private fun markCategoriesDone() {
        // This flag write is the only trigger for the publishing chain in
        // observeCategoriesSelection.
        categoriesViewModel.get().setCategoriesSelectionDone(true)
    }

    private fun observeCategoriesSelection(content: StudioPublishContent) {
        addDisposable(
            categoriesViewModel.get().isCategoriesSelectionDoneChanges()
                .filter { it }
                .map { content.copy(categories = categoriesViewModel.get().selectedCategories) }
                .switchMap { studioRestrictionsController.proceedPublication(it) }
                .switchMap {
                    studioAnalyticsManager.trackStudioNextTapped(it, "categories")
                    uploadContent(it).subscribeOn(Schedulers.io())
                }
                .doOnError {
                    // This puts the view model back to not done after a failure, so a later tap or
                    // result sets it true again.
                    categoriesViewModel.get().setCategoriesSelectionDone(false)
                    // The exception carries the analytics type mapped from the content's mime type
                    // and the step name "categories".
                    studioErrorConsumer.accept(
                        StudioAnalyzableException(
                            it,
                            StudioAnalyticsManager.mapTypeForAnalytics(content.content.mimeType),
                            "categories"
                        )
                    )
                }
                // keep listening for the next selection after a failed publication
                .retry()
                .subscribe()
        )
    }

    /**
     * The caller subscribes this on Schedulers.io(), so the subscribe-time dialog show has to be
     * posted to the main thread.
     */
    @WorkerThread
    @Throws(FileNotFoundException::class)
    private fun uploadContent(content: StudioPublishContent): Observable<Unit> {
        // The dialog is shown when the upload is subscribed and hidden on its first id or on
        // error. The dialog calls run on the main thread: the hides come after observeOn, the
        // show (subscribed on the caller's worker) is posted there.
        return studioUploadInteractions.uploadContent(content)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { AndroidSchedulers.mainThread().scheduleDirect { contentProgressDialogController.show() } }
            .doOnError { contentProgressDialogController.hide() }
            .doOnNext { contentProgressDialogController.hide() }
            .switchMap { publicationId ->
                // a zero id means there is no publication to follow
                if (publicationId != 0L) {
                    // The second argument is true only when a schedule time is set (null: not
                    // scheduled).
                    studioUploadInteractions.navigateToMonoGalleryUploadProgress(publicationId, content.scheduledPostDateTimeSec != null)
                } else {
                    // Emits once without navigating when there is no publication id.
                    Observable.just(Unit)
                }
            }
    }

    companion object {

        /**
         * Used in observePublishResult to pick out the activity results meant for this screen.
         */
        private const val REQUEST_CODE_STUDIO_CATEGORIES = 376

    }

}
