/*
 * Reacts to the description patch's Resource states by showing or hiding a progress dialog. On
 * success it writes the new text into the view model's content, and on error it shows a snackbar
 * message. The constructor registers net, REST and general error handlers on the
 * RequestErrorConsumer, and onChanged hands errors to that consumer.
 */
package mobi.garlavel.gallery.summary.observers

import android.app.Activity
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import co.`milavia`.bricks.nets.NetError
import co.`milavia`.bricks.note.controller.NoteController
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig
import mobi.garlavel.gallery.summary.MemeSummaryViewModel
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.ui.common.ProgressDialogController
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.GarlaVelRestError

class MemeSummaryDescriptionObserver @Inject constructor(
    activity: Activity,
    private val viewModel: MemeSummaryViewModel,
    private val progressDialogController: ProgressDialogController,
    private val requestErrorConsumer: RequestErrorConsumer,
    private val bannerAnimationConfig: DoubleNativeBannerAnimationConfig
) : Observer<Resource<String>> {
    private val activity: Activity

    init {
        this.activity = activity
        // The three handlers are set once here, so errors passed to accept in onChanged can end in
        // one of the snackbar messages below.
        requestErrorConsumer.setNetErrorConsumer { error: NetError ->
            onNetError(
                error
            )
        }
        requestErrorConsumer.setRestErrorConsumer { error: GarlaVelRestError ->
            onRestError(
                error
            )
        }
        requestErrorConsumer.setGeneralErrorConsumer { error: Throwable ->
            onGeneralError(
                error
            )
        }
    }

    /**
     * The content object is changed in place and then set again, so observers of the content
     * LiveData are notified. With no content, the new description is dropped.
     */
    private fun applyDescription(description: String?) {
        val content = viewModel.getContent()
        if (content != null) {
            content.description = description
            viewModel.setContent(content)
        }
    }

    private fun showErrorMessage(@StringRes errorRes: Int) {
        // The snackbar is offset by the banner config's bottom padding.
        NoteController.snacks().showNotification(activity, errorRes, bannerAnimationConfig.getBottomPadding())
    }

    /**
     * Only the loading state shows the dialog. Success, error and cancelled all hide it, so a
     * dismissed or failed patch does not leave it on screen.
     */
    override fun onChanged(resource: Resource<String>?) {
        if (Resource.isSuccess(resource)) {
            progressDialogController.hideDialog()
            applyDescription(resource?.data)
        } else if (Resource.isLoading(resource)) {
            progressDialogController.showDialog()
        } else if (Resource.isError(resource)) {
            progressDialogController.hideDialog()
            // The resource's error goes to the consumer registered in init, which owns the choice
            // of message.
            requestErrorConsumer.accept(resource?.error)
        } else if (Resource.isCancelled(resource)) {
            progressDialogController.hideDialog()
        }
    }

    private fun onNetError(error: NetError) {
        showErrorMessage(R.string.error_connection_general)
    }

    private fun onRestError(error: GarlaVelRestError) {
        showErrorMessage(R.string.error_api_wrong_code)
    }

    private fun onGeneralError(error: Throwable) {
        showErrorMessage(R.string.error_webapps_general)
    }
}
