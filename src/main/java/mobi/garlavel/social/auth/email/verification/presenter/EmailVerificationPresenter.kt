/*
 * Drives the email verification screen. attach reads the trigger from the arguments, fills in the
 * title and the session's email, wires three click listeners and starts observing the view model's
 * result, and detach undoes all of it. Tapping the confirm button logs an event and asks the view
 * model to verify. Its Resource updates flow to the nested observer, which shows or hides the
 * progress dialog, finishes the activity with RESULT_OK on success, or passes errors to the
 * request error consumer. The same trigger string picks the title and tags every analytics event.
 */
package mobi.garlavel.social.auth.email.verification.presenter

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import co.`milavia`.bricks.nets.NetError
import co.`milavia`.bricks.note.controller.NoteController
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.ui.common.ProgressDialogController
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.GarlaVelRestError
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.email.verification.viewmodel.EmailVerificationViewModel
import mobi.garlavel.util.viewholder.safeUnbind

@FragmentScope
class EmailVerificationPresenter @Inject constructor(
        private val navigationController: RootNavigationController,
        private val viewModel: EmailVerificationViewModel,
        private val innerEventsTracker: InnerEventsTracker,
        private val authSessionManager: AuthSessionManager,
        activity: Activity,
        progressDialogController: ProgressDialogController,
        requestErrorConsumer: RequestErrorConsumer
) : Presenter {

    /**
     * Assigned only at the end of attach, so calling detach before attach throws because this
     * lateinit property is still unset.
     */
    private lateinit var viewHolder: BaseControllerViewHolder
    /**
     * Null until attach runs, and the tracking calls below skip while it is null. attach stores it
     * before the title lookup, so an unknown value stays here even though attach then throws.
     */
    private var verifyTrigger: String? = null
    /**
     * Built together with the presenter, so its error callbacks are registered on the request
     * error consumer at construction, before any attach.
     */
    private val resultObserver =
            VerificationResultObserver(activity, progressDialogController, requestErrorConsumer)

    override fun attach(view: View, args: Bundle) {
        val holder = BaseControllerViewHolder(view)
        // A missing key fails attach at once instead of leaving the screen without a trigger.
        verifyTrigger = args.getString("EmailVerificationActivity.VERIFY_TRIGGER_KEY")
                ?: throw IllegalArgumentException("verification type is null")

        // For example, trigger "comment" picks the add-comment title, while any value other than
        // "meme", "comment" or "message" throws here.
        holder.containerView.findViewById<TextView>(R.id.confirmEmailTitle).setText(getTitleRes(verifyTrigger!!))
        holder.containerView.findViewById<TextView>(R.id.confirmEmail).text = authSessionManager.authSession.email
        holder.containerView.findViewById<TextView>(R.id.confirmEmail).setOnClickListener(::onConfirmEmailClicked)
        holder.containerView.findViewById<TextView>(R.id.emailConfirmButton).setOnClickListener(::onVerifyEmailClicked)
        holder.containerView.findViewById<TextView>(R.id.changeEmailButton).setOnClickListener(::onChangeEmailClicked)
        viewHolder = holder
        // observeForever is not bound to a lifecycle, so detach must remove this observer or it
        // keeps receiving results while holding the activity.
        viewModel.data.observeForever(resultObserver)
    }

    override fun detach() {
        viewModel.data.removeObserver(resultObserver)
        viewHolder.containerView.findViewById<TextView>(R.id.confirmEmail).setOnClickListener(null)
        viewHolder.containerView.findViewById<TextView>(R.id.emailConfirmButton).setOnClickListener(null)
        viewHolder.containerView.findViewById<TextView>(R.id.changeEmailButton).setOnClickListener(null)
        viewHolder.safeUnbind()
    }

    fun onAppearedChanged(visible: Boolean) {
        when {
            // Only becoming visible is tracked; hiding the screen logs nothing.
            visible -> verifyTrigger?.let { innerEventsTracker.trackVerifyEmailViewed(it) }
        }
    }

    fun onBackPressed() {
        verifyTrigger?.let { innerEventsTracker.trackVerifyEmailClosed(it) }
    }

    private fun onConfirmEmailClicked(view: View) {
        navigationController.navigateToWithReorderingAllowed("ChangeEmailFragment", null)
    }

    private fun onVerifyEmailClicked(view: View) {
        // This listener is set only in attach after verifyTrigger is assigned, so the value is
        // non-null here.
        innerEventsTracker.trackVerifyEmailTapped(verifyTrigger!!)
        viewModel.verifyEmail()
    }

    private fun onChangeEmailClicked(view: View) {
        navigationController.navigateToWithReorderingAllowed("ChangeEmailFragment", null)
    }

    companion object {
        @StringRes
        private fun getTitleRes(type: String): Int {
            return when (type) {
                "meme" -> R.string.email_verification_add_content_title
                "comment" -> R.string.email_verification_add_comment_title
                "message" -> R.string.email_verification_join_chat_title
                else -> throw IllegalArgumentException("invalid trigger type = $type")
            }
        }
    }

    /**
     * Maps each Resource state of the verify call onto the progress dialog, the activity result
     * and error snackbars.
     */
    private class VerificationResultObserver(
            private val activity: Activity,
            private val progressDialogController: ProgressDialogController,
            private val requestErrorConsumer: RequestErrorConsumer
    ) : Observer<Resource<Void>> {

        /**
         * Looked up on first use, when a snackbar is needed, rather than at construction.
         */
        private val contentView by lazy {
            activity.findViewById<View>(android.R.id.content)
        }

        init {
            requestErrorConsumer.setNetErrorConsumer(::onNetError)
            requestErrorConsumer.setRestErrorConsumer(::onRestError)
            requestErrorConsumer.setGeneralErrorConsumer(::onGeneralError)
        }

        override fun onChanged(resource: Resource<Void>?) {
            when {
                // On success the activity closes with RESULT_OK before the dialog is hidden.
                Resource.isSuccess(resource) -> {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                    progressDialogController.hideDialog()
                }
                Resource.isLoading(resource) -> progressDialogController.showDialog()
                Resource.isError(resource) -> {
                    progressDialogController.hideDialog()
                    // The consumer receives the error after being given the three handlers below
                    // in init.
                    requestErrorConsumer.accept(resource?.error)
                }
                Resource.isCancelled(resource) -> {
                    progressDialogController.hideDialog()
                }
            }
        }

        private fun onNetError(e: NetError) = showErrorSnack(R.string.error_connection_general)

        private fun onRestError(e: GarlaVelRestError) = showErrorSnack(R.string.error_api_wrong_code)

        private fun onGeneralError(e: Throwable) = showErrorSnack(R.string.error_webapps_general)

        private fun showErrorSnack(@StringRes errorRes: Int) {
            NoteController.snacks().showNotification(contentView, errorRes, 0)
        }
    }
}
