/*
 * Deletes a post when the remove button is tapped, showing a progress dialog during the request
 * and closing the activity on success. Each click shows progress first, then removeContentRequest
 * runs on io, and results come back on the main thread. Errors hide the dialog and go to the error
 * consumer. Through retry, the button stays bound for another tap.
 */
package mobi.garlavel.studio.v2.publish.presenter

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.ContentProgressDialogController
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.profile.ProfileUpdateHelper
import mobi.garlavel.studio.publish.repository.RemoveRepository
import mobi.garlavel.studio.v2.main.exceptions.StudioAnalyzableException
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer

class StudioScheduledPostRemovePresenter @Inject constructor(
    private val activity: Activity,
    private val removeRepository: RemoveRepository,
    private val contentProgressDialogController: ContentProgressDialogController,
    private val profileUpdateHelper: ProfileUpdateHelper,
    private val studioErrorConsumer: StudioErrorConsumer,
) : SimpleViewPresenter() {

    private fun bindRemoveClick(contentId: String) {
        // Progress appears on the click, before the request starts; switchMap cancels a pending
        // removal if the button is tapped again.
        val subscriptionRemove = viewHolder.containerView.findViewById<TextView>(R.id.tvRemove)
            .clicks()
            .doOnNext(::showProgress)
            .switchMap { removeContentRequest(contentId, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(::handleRemoveError)
            .retry()
            .subscribe(::onRemoveSuccess)

        addDisposable(subscriptionRemove)
    }

    private fun showProgress(unit: Unit) {
        contentProgressDialogController.show()
    }

    private fun removeContentRequest(contentId: String, unit: Unit): ObservableSource<Any> {
        // The click value is unused; subscribeOn moves the removal off the main thread onto io.
        return removeRepository.removeContent(contentId)
            .subscribeOn(Schedulers.io())
    }

    private fun handleRemoveError(throwable: Throwable) {
        contentProgressDialogController.hide()
        // Uses the same fixed "error" and "upload" labels as the edit presenter.
        val exception = StudioAnalyzableException(throwable, "error", "upload")
        studioErrorConsumer.accept(exception)
    }

    private fun onRemoveSuccess(any: Any) {
        contentProgressDialogController.hide()
        activity.finish()
        profileUpdateHelper.needToRefreshProfileGrid = true
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // Throws if the bundle lacks a String under CONTENT_ID_KEY.
        val contentId = args[CONTENT_ID_KEY] as String
        bindRemoveClick(contentId)
        contentProgressDialogController.attach()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        contentProgressDialogController.detach()
    }

    companion object {
        const val CONTENT_ID_KEY = "content_id_key"
    }
}
