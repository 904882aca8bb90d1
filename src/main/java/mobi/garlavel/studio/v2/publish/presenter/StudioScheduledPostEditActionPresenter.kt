/*
 * Turns a tap on the save button into a patch of an uploaded post's tags, audience, location and
 * publish time, then closes the activity. Clicks go through chooseSaveFlow, which adds a
 * confirmation dialog when no schedule is set, and then into savePost. There the form is read into
 * a StudioPublishContent, passed through the restrictions controller and sent by patchContent on
 * io. Results come back on the main thread, where success or error hides the progress dialog.
 * attachInternal binds the click and attaches the progress controller, and detachInternal detaches
 * it.
 */
package mobi.garlavel.studio.v2.publish.presenter

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import co.garlavel.imort.taggroup.TagViewGroup
import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.ContentProgressDialogController
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.dialog.AlertDialogRxFactory
import mobi.garlavel.profile.ProfileUpdateHelper
import mobi.garlavel.studio.publish.repository.PatchRepository
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController
import mobi.garlavel.studio.v2.main.exceptions.StudioAnalyzableException
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.main.model.StudioPublishContent
import mobi.garlavel.studio.v2.publish.viewmodel.StudioPublishViewModel

class StudioScheduledPostEditActionPresenter @Inject constructor(
    private val activity: Activity,
    private val gson: Gson,
    private val alertDialogRxFactory: AlertDialogRxFactory,
    private val patchRepository: PatchRepository,
    private val contentProgressDialogController: ContentProgressDialogController,
    private val profileUpdateHelper: ProfileUpdateHelper,
    private val studioErrorConsumer: StudioErrorConsumer,
    private val studioPublishViewModel: Lazy<StudioPublishViewModel>,
    private val studioRestrictionsController: StudioRestrictionsController,
) : SimpleViewPresenter() {

    /**
     * Resolves the dagger Lazy on each read; Lazy returns the same instance after its first get,
     * so every step shares one view model.
     */
    private val publishViewModel: StudioPublishViewModel
        get() = studioPublishViewModel.get()

    private fun savePostAfterDialog(contentId: String, unit: Unit): ObservableSource<Any> {
        return savePost(contentId)
    }

    private fun bindSaveClick(contentId: String) {
        // switchMap drops a save still in flight when the button is tapped again. After an error,
        // doOnError reports it and retry resubscribes to the clicks, so the button stays bound
        // instead of the chain ending.
        val subscriptionSave = viewHolder.containerView.findViewById<TextView>(R.id.tvSave)
            .clicks()
            .switchMap { chooseSaveFlow(contentId, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(::handleSaveError)
            .retry()
            .subscribe(::onSaveSuccess)

        addDisposable(subscriptionSave)
    }

    private fun chooseSaveFlow(
        contentId: String,
        unit: Unit,
    ): ObservableSource<Any> {
        // Without a scheduled date the post goes out now, so the user is asked to confirm first
        return if (publishViewModel.scheduledPostDateTimeSec == -1L) {
            confirmPostNow(contentId)
        } else {
            savePost(contentId)
        }
    }

    private fun showProgress(any: Any) {
        contentProgressDialogController.show()
    }

    private fun handleSaveError(throwable: Throwable) {
        contentProgressDialogController.hide()
        // The throwable is wrapped with the fixed labels "error" and "upload", the same ones the
        // remove presenter uses.
        val exception = StudioAnalyzableException(throwable, "error", "upload")
        studioErrorConsumer.accept(exception)
    }

    private fun onSaveSuccess(any: Any) {
        contentProgressDialogController.hide()
        // Reached only after patchContent emits, so the refresh flag and finish follow a completed
        // patch.
        profileUpdateHelper.needToRefreshProfileGrid = true
        activity.finish()
    }

    /**
     * fromCallable delays reading the form until subscription, which happens on the click's
     * thread. The progress shows there too, before the patch request moves to io.
     */
    private fun savePost(contentId: String): Observable<Any> = Observable.fromCallable { buildPublication(contentId) }
        .switchMap(::proceedWithPublication)
        .doOnNext { showProgress(it) }
        .switchMap(::patchContent)


    private fun buildPublication(contentId: String): StudioPublishContent {
        // -1 marks no schedule and is sent as 0 instead; for example 3600 passes through unchanged
        // while -1 becomes 0.
        val date = if (publishViewModel.scheduledPostDateTimeSec != -1L) publishViewModel.scheduledPostDateTimeSec else 0L
        // patchContent reads only the id of this media content; the other arguments are fixed
        // values.
        val content = StudioMediaContent(contentId, Uri.EMPTY, "text/plain", "url")

        // Tags come straight from the on-screen view at subscription time, so the values saved are
        // the ones present when the save flow starts.
        val tagsGroup = viewHolder.containerView.findViewById<TagViewGroup>(R.id.tvgTags)
        val tags = tagsGroup.tags
        val location = publishViewModel.chosenLocation
        // A null audience choice is saved as not subscribers-only.
        val isForSubscribersOnly = publishViewModel.isForSubscribersOnly ?: false

        return StudioPublishContent(
            content = content,
            tags = tags,
            location = location,
            isForSubscribersOnly = isForSubscribersOnly,
            scheduledPostDateTimeSec = date
        )
    }

    private fun proceedWithPublication(publication: StudioPublishContent): Observable<StudioPublishContent> {
        // The chain continues only with what the restrictions controller emits; if it emits
        // nothing, no progress is shown and no patch is sent.
        return studioRestrictionsController.proceedPublication(publication)
    }

    private fun patchContent(publication: StudioPublishContent): Observable<Any> {
        // Tags are sent as a JSON string built by Gson, and a missing location sends null for both
        // coordinates. subscribeOn moves the request to io, and bindSaveClick brings results back
        // to main.
        return patchRepository.patchContent(
            contentId = publication.content.id,
            tags = gson.toJson(publication.tags),
            forSubscribersOnly = publication.isForSubscribersOnly,
            publishAt = publication.scheduledPostDateTimeSec,
            locationLatitude = publication.location?.latitude,
            locationLongitude = publication.location?.longitude
        ).subscribeOn(Schedulers.io())
    }

    private fun confirmPostNow(contentId: String): Observable<Any> {
        // The save starts only when the dialog emits, and savePostAfterDialog ignores the emitted
        // value.
        return alertDialogRxFactory.createOneButtonSimpleDialog(
            R.string.studio_publish_scheduled_post_now_alert_text,
            R.string.general_got_it,
            R.string.studio_publish_scheduled_text
        ).switchMap { savePostAfterDialog(contentId, it) }
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // A missing or non-String value under this key makes the cast throw.
        val contentId = args[CONTENT_ID_KEY] as String
        bindSaveClick(contentId)
        contentProgressDialogController.attach()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        contentProgressDialogController.detach()
    }

    companion object {
        /**
         * Bundle key the caller must fill with the post id as a String.
         */
        const val CONTENT_ID_KEY = "content_id_key"
    }
}
