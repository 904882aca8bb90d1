/*
 * Drives the screen where a user asks for their data to be deleted: it sets up the email field and
 * texts, gates the submit button on email validation, and sends the request only after a
 * confirmation step. The submit button only opens the confirmation dialog, and sending happens
 * through onDataDeletionConfirmed or an OK onActivityResult, which show a loading dialog and fire
 * the REST call. The REST callback reaches this presenter again through the request fragment.
 * Every outcome dismisses the loading dialog, and success or error adds a result fragment to the
 * activity. Logged-in users never see the email field, and their request carries a null email.
 */
package mobi.garlavel.support.datadeletion

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import co.`milavia`.auth.util.AuthHelper
import co.`milavia`.auth.util.AuthHelper.AuthErrorType
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.TextInputUtils
import com.jakewharton.rxbinding3.view.clicks
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.fragment.IndeterminateProgressFragment
import mobi.garlavel.privacy.common.CustomTagHandler
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.rest.content.GarlaVelRestError
import co.`milavia`.bricks.nets.NetError
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmDialogFragment
import mobi.garlavel.view.MultifunctionalEditText

/**
 * The injected fragment hosts the dialogs and is also the target the REST callback reports to.
 */
@FragmentScope
class CreateDataDeletionRequestPresenter @Inject constructor(
    private val fragment: Fragment,
    private val keyboardController: KeyboardController,
    private val tagHandler: CustomTagHandler,
    private val fragmentManager: FragmentManager,
    private val authSessionManager: AuthSessionManager
) : SimpleViewPresenter() {
    private lateinit var btnCreateRequest: Button
    private lateinit var tvDeletionRequestOptOut: TextView
    /**
     * Bound in createViewHolder. attachInternal and the email handlers read etEmail, so
     * createViewHolder must run first or the lateinit access throws.
     */
    private lateinit var etEmail: MultifunctionalEditText

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // The button is disabled first so that setupEmailInput, which runs next, sets the initial
        // state: enabled at once for a logged-in user, otherwise off until a valid email is
        // entered.
        enableActionButton(false)
        setupEmailInput()
        // Parsed in legacy HTML mode, with the custom tag handler receiving the tags that the
        // framework parser passes to it.
        containerView.findViewById<TextView>(R.id.tvDeletionRequestOptOut).text =
            HtmlCompat.fromHtml(
                context.getString(R.string.request_data_deletion_optout),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                null,
                tagHandler
            )
        // Without this movement method, links in the parsed HTML would be drawn but would not
        // respond to taps.
        containerView.findViewById<TextView>(R.id.tvDeletionRequestOptOut).movementMethod =
            LinkMovementMethod.getInstance()
        containerView.findViewById<TextView>(R.id.tvDeletionRequestDesc).text =
            context.getString(
                if (isUserAuthorized()) R.string.request_data_deletion_description_authorized
                else R.string.request_data_deletion_description
            )

        // A click never sends the request. It hides the keyboard and shows the confirmation dialog
        // in the fragment's child manager. The subscription is registered through addDisposable.
        addDisposable(containerView.findViewById<Button>(R.id.btnCreateRequest).clicks().exSubscribe {
            keyboardController.hideKeyboard(containerView.findViewById<MultifunctionalEditText>(R.id.etEmail))
            DataDeletionConfirmDialogFragment.show(fragment.childFragmentManager)
        })
    }

    /**
     * Caches the views before delegating to the base holder, because the lateinit fields must be
     * set before attachInternal or any email handler touches them.
     */
    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        btnCreateRequest = view.findViewById(R.id.btnCreateRequest)
        tvDeletionRequestOptOut = view.findViewById(R.id.tvDeletionRequestOptOut)
        etEmail = view.findViewById(R.id.etEmail)
        return super.createViewHolder(view)
    }

    /**
     * The request is sent only for the expected request code combined with RESULT_OK. Any other
     * result just dismisses a loading dialog if one is showing.
     */
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
    ) {
        dismissLoadingDialog()
        if (requestCode == 376 && resultCode == Activity.RESULT_OK) {
            dismissLoadingDialog()
            submitDataDeletionRequest()
        }
    }

    /**
     * Shows the loading dialog and then sends the request. The request fragment is the callback
     * target. Logged-in users send a null email, and others send the field's current text.
     */
    private fun submitDataDeletionRequest() {
        showLoadingDialog()
        GarlaVelRestRequest.Account.requestDataDeletion(
            getRequestFragment(),
            REQUEST_TAG,
            if (isUserAuthorized()) null else etEmail.text.toString(),
            DataDeletionRestCallback()
        )
    }

    /**
     * Sends right away. It relies on the button's enabled state, which only a valid email or a
     * login turns on.
     */
    fun onDataDeletionConfirmed() {
        submitDataDeletionRequest()
    }

    fun onDataDeletionCanceled() {}
    fun onDataDeletionClosed() {}

    /**
     * While isTyping is true, the button is left as it is and no error text is shown. When typing
     * ends, the button is enabled only for NONE. Only INVALID switches the field to ERROR with the
     * format message; every other result clears the message. For example, INVALID during typing
     * gives MESSAGE with empty text, but INVALID at input end gives ERROR and a disabled button.
     */
    private fun updateEmailState(error: AuthErrorType, isTyping: Boolean) {
        if (!isTyping) {
            enableActionButton(error == AuthErrorType.NONE)
        }
        etEmail.setState(when (error) {
            AuthErrorType.NULL -> {
                etEmail.setMessageText("")
                MultifunctionalEditText.State.MESSAGE
            }
            AuthErrorType.EMPTY -> {
                etEmail.setMessageText("")
                MultifunctionalEditText.State.MESSAGE
            }
            AuthErrorType.INVALID -> {
                if (isTyping) {
                    etEmail.setMessageText("")
                    MultifunctionalEditText.State.MESSAGE
                } else {
                    etEmail.setMessageText(R.string.sign_up_email_format_error)
                    MultifunctionalEditText.State.ERROR
                }
            }
            AuthErrorType.NONE -> {
                etEmail.setMessageText("")
                MultifunctionalEditText.State.MESSAGE
            }
            else -> {
                etEmail.setMessageText("")
                MultifunctionalEditText.State.MESSAGE
            }
        })
    }

    /**
     * A logged-in user gets a hidden field and an enabled button, and no filter or listener is
     * added. Otherwise whitespace is filtered out, each change disables the button and clears
     * errors, and input end runs the email check that decides the button.
     */
    private fun setupEmailInput() {
        if (isUserAuthorized()) {
            etEmail.visibility = View.GONE
            keyboardController.hideKeyboard(etEmail)
            enableActionButton(true)
            return
        }

        etEmail.filters = arrayOf<InputFilter>(TextInputUtils.NoWhitespacesInputFilter())
        etEmail.addOnInputListener(object : MultifunctionalEditText.OnInputListener {
            override fun onInputInProgress(s: Editable?) {
                // Disabled during typing so the button reflects only an address that onInputEnd
                // has checked.
                enableActionButton(false)
                updateEmailState(AuthErrorType.NONE, true)
            }

            override fun onInputEnd(s: Editable?) {
                updateEmailState(
                    AuthHelper.checkMail(s.toString()),
                    false
                )
            }
        })
        // The visibility lookup yields null when no fragment has that tag, so the result is
        // compared with true.
        if (isRequestFragmentVisible() == true) {
            keyboardController.showKeyboard(etEmail)
            etEmail.requestFocus()
        }
    }

    /**
     * The success screen is added on top of R.id.fragment in the activity's manager rather than
     * replacing it, so this form stays underneath. The success screen's change-email button
     * removes it to return here.
     */
    fun onRequestSuccess() {
        dismissLoadingDialog()
        val successFragment = DeletionRequestSuccessFragment.instance()
        etEmail.clearFocus()
        fragment.requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.fragment, successFragment, "DeletionRequestSuccessFragment")
            .commit()
    }

    /**
     * Null when the injected fragment is not a CreateDataDeletionRequestFragment.
     */
    private fun getRequestFragment(): CreateDataDeletionRequestFragment? =
        fragment as? CreateDataDeletionRequestFragment

    private fun isRequestFragmentVisible() =
        fragmentManager.findFragmentByTag("CreateDataDeletionRequestFragment")?.isVisible

    private fun isUserAuthorized() = authSessionManager.isUserLoggedIn

    /**
     * Adds the failure screen the same way as the success screen. Its retry action clears the
     * email field so the user starts over.
     */
    fun onRequestError() {
        dismissLoadingDialog()
        val successFragment = DeletionRequestFailFragment.instance().apply {
            onRetryRunnable = { etEmail.setText("") }
        }
        etEmail.clearFocus()
        fragment.requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.fragment, successFragment, "DeletionRequestFailFragment")
            .commit()
    }

    /**
     * Shown under DIALOG_LOADING so that dismissLoadingDialog can find it by that tag.
     */
    private fun showLoadingDialog() {
        IndeterminateProgressFragment.instance(null, false)
            .show(fragment.childFragmentManager, DIALOG_LOADING)
    }

    /**
     * Does nothing when no dialog has that tag. dismissAllowingStateLoss lets it run even after
     * the state has been saved.
     */
    private fun dismissLoadingDialog() {
        (fragment.childFragmentManager.findFragmentByTag(DIALOG_LOADING) as? DialogFragment)
            ?.dismissAllowingStateLoss()
    }

    /**
     * A network failure only removes the loading dialog and leaves the form in place for another
     * try.
     */
    fun onNetworkError() {
        dismissLoadingDialog()
    }

    /**
     * Looks the button up through the view holder on every call, so the view holder must already
     * exist.
     */
    fun enableActionButton(enabled: Boolean) {
        viewHolder.containerView.findViewById<Button>(R.id.btnCreateRequest).isEnabled = enabled
    }

    /** The request's answer, on the main thread, to the presenter of the screen that sent it. */
    private class DataDeletionRestCallback : GarlaVelRestCallback<Void, CreateDataDeletionRequestFragment?>() {
        /**
         * A null target or presenter means the response is dropped.
         */
        override fun onSuccessResponse(target: CreateDataDeletionRequestFragment?, code: Int, response: RestResponse<Void>?) {
            target?.presenter?.onRequestSuccess()
        }

        override fun onErrorResponse(target: CreateDataDeletionRequestFragment?, code: Int, error: GarlaVelRestError?) {
            target?.presenter?.onRequestError()
        }

        override fun onNetError(target: CreateDataDeletionRequestFragment?, error: NetError?) {
            target?.presenter?.onNetworkError()
        }
    }

    /**
     * REQUEST_TAG labels the REST request, and DIALOG_LOADING is the tag that the show and dismiss
     * helpers share.
     */
    private companion object {
        const val REQUEST_TAG = "REST.REQUEST_DELETION"
        const val DIALOG_LOADING = "DIALOG_LOADING"
    }
}
