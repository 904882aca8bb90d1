/*
 * Drives the data deletion request screen. It validates the email field and keeps the create
 * button disabled until a finished entry passes AuthHelper.checkMail. A click asks for
 * confirmation through a dialog, and then the deletion request is sent while a progress dialog is
 * shown. The hosting fragment forwards dialog callbacks and activity results here.
 * onRequestSuccess, onRequestError and onNetworkError each first dismiss the progress dialog found
 * by the DIALOG_LOADING tag, and the success and failure screens are added over the activity's
 * R.id.fragment container.
 */
package mobi.garlavel.support.data_deletion

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.method.LinkMovementMethod

import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import co.`milavia`.auth.util.AuthHelper
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.TextInputUtils

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.functions.Consumer

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_create_data_deletion_request.*

import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.fragment.IndeterminateProgressFragment
import mobi.garlavel.privacy.common.CustomTagHandler
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.support.data_deletion.attention.DataDeletionConfirmDialogFragment
import mobi.garlavel.view.MultifunctionalEditText

@FragmentScope
class CreateDataDeletionRequestPresenter @Inject constructor(
    private val fragment: Fragment,
    private val keyboardController: KeyboardController,
    private val customTagHandler: CustomTagHandler,
    private val fragmentManager: FragmentManager
) : SimpleViewPresenter() {

    /**
     * Null when the injected fragment is of another type; requestDeletion passes this possibly
     * null value straight to the REST call.
     */
    private val fragmentCasted: CreateDataDeletionRequestFragment?
        get() = fragment as? CreateDataDeletionRequestFragment

    /**
     * The button starts disabled, so nothing can be sent until a finished input validates. The
     * opt-out text is parsed as HTML with customTagHandler and given LinkMovementMethod so its
     * links respond to taps.
     */
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        enableActionButton(false)
        setupEmailInput()

        val deletionRequestOptOy = context.getString(R.string.request_data_deletion_optout)
        tvDeletionRequestOptOut.run {
            text = HtmlCompat.fromHtml(deletionRequestOptOy, HtmlCompat.FROM_HTML_MODE_LEGACY, null, customTagHandler)
            movementMethod = LinkMovementMethod.getInstance()
        }

        addDisposable(btnCreateRequest.clicks().exSubscribe(Consumer { showConfirmDialog() }))

        // isFragmentVisible returns null when no fragment has TAG, so comparing with true skips
        // showing the keyboard in that case as well as when the fragment is hidden.
        if (isFragmentVisible() == true) {
            keyboardController.showKeyboard(viewHolder.etEmail)
            viewHolder.etEmail.requestFocus()
        }
    }

    fun enableActionButton(enable: Boolean) {
        viewHolder.btnCreateRequest.isEnabled = enable
    }

    /**
     * Any result dismisses the progress dialog, but only request code 376 with RESULT_OK sends the
     * deletion request again with the current email.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        dismissLoadingDialog()

        if (requestCode == 376 && resultCode == Activity.RESULT_OK) {
            dismissLoadingDialog()
            requestDeletion()
        }
    }

    fun onDataDeletionCanceled() {
    }

    fun onDataDeletionClosed() {
    }

    fun onDataDeletionConfirmed() {
        requestDeletion()
    }

    fun onNetworkError() = dismissLoadingDialog()

    /**
     * Clears focus from the email field, then adds the failure screen over R.id.fragment; its
     * retry action empties the email field.
     */
    fun onRequestError() {
        dismissLoadingDialog()

        DeletionRequestFailFragment.instance().apply {
            onRetryRunnable = {
                viewHolder.etEmail.setText("")
            }

            viewHolder.etEmail.clearFocus()

            fragment.requireActivity()
                .supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment, this, "DeletionRequestFailFragment")
                .commit()
        }
    }

    /**
     * Shows the success screen on top of the form in the same container, after clearing focus from
     * the email field.
     */
    fun onRequestSuccess() {
        dismissLoadingDialog()

        DeletionRequestSuccessFragment.instance().also {
            viewHolder.etEmail.clearFocus()

            this.fragment.requireActivity().supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment, it, "DeletionRequestSuccessFragment")
                .commit()
        }
    }

    /**
     * Looks up the progress dialog by DIALOG_LOADING in the child fragment manager and does
     * nothing if none is found; dismissAllowingStateLoss lets this run even after state has been
     * saved.
     */
    private fun dismissLoadingDialog() {
        (fragment.childFragmentManager.findFragmentByTag(DIALOG_LOADING) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    private fun isFragmentVisible() = fragmentManager.findFragmentByTag(CreateDataDeletionRequestFragment.TAG)?.isVisible

    /**
     * The email is read when the call is made, so the address sent is whatever the field holds
     * when the confirmation or activity result arrives.
     */
    private fun requestDeletion() {
        showLoadingDialog()

        GarlaVelRestRequest.Account.requestDataDeletion(
            fragmentCasted,
            REQUEST_TAG,
            viewHolder.etEmail.getText().toString(),
            DataDeletionRestCallback()
        )
    }

    private fun setupEmailInput() {
        // Whitespace is filtered out as it is typed, so the address that is checked and sent never
        // contains spaces.
        viewHolder.etEmail.filters = arrayOf<InputFilter>(TextInputUtils.NoWhitespacesInputFilter())
        viewHolder.etEmail.addOnInputListener(object : MultifunctionalEditText.OnInputListener {
            // When input ends, the email is validated, and the result sets both the button and the
            // field state.
            override fun onInputEnd(text: Editable?) {
                val error = AuthHelper.checkMail(text.toString())
                updateEmailState(error, false)
            }

            // While typing, the button is disabled and any error is hidden, so a half-typed
            // address is never flagged.
            override fun onInputInProgress(text: Editable?) {
                enableActionButton(false)
                updateEmailState(AuthHelper.AuthErrorType.NONE, true)
            }
        })
    }

    private fun showConfirmDialog() {
        keyboardController.hideKeyboard(viewHolder.etEmail)
        DataDeletionConfirmDialogFragment.show(fragment.childFragmentManager)
    }

    private fun showLoadingDialog() =
        IndeterminateProgressFragment
            .instance(null, false)
            .show(fragment.childFragmentManager, DIALOG_LOADING)

    /**
     * The button is changed only when typing is false, and only NONE enables it. For example, if
     * checkMail returns INVALID for a finished entry, the button is disabled and the field shows
     * sign_up_email_format_error in ERROR state. The same INVALID while typing shows an empty
     * message in MESSAGE state. Every other error type shows an empty MESSAGE.
     */
    private fun updateEmailState(error: AuthHelper.AuthErrorType, typing: Boolean) {
        if (!typing) {
            enableActionButton(error == AuthHelper.AuthErrorType.NONE)
        }

        val state: MultifunctionalEditText.State
        when (error) {
            AuthHelper.AuthErrorType.EMPTY, AuthHelper.AuthErrorType.NONE, AuthHelper.AuthErrorType.NULL -> {
                state = MultifunctionalEditText.State.MESSAGE
                viewHolder.etEmail.setMessageText("")
            }
            AuthHelper.AuthErrorType.INVALID ->
                if (typing) {
                    state = MultifunctionalEditText.State.MESSAGE
                    viewHolder.etEmail.setMessageText("")
                } else {
                    state = MultifunctionalEditText.State.ERROR
                    viewHolder.etEmail.setMessageText(R.string.sign_up_email_format_error)
                }
            else -> {
                state = MultifunctionalEditText.State.MESSAGE
                viewHolder.etEmail.setMessageText("")
            }
        }
        viewHolder.etEmail.setState(state)
    }

    /**
     * DIALOG_LOADING is the tag shared by showLoadingDialog and dismissLoadingDialog; REQUEST_TAG
     * is passed with each deletion call.
     */
    private companion object PresenterCompanion {
        const val DIALOG_LOADING = "DIALOG_LOADING"

        const val REQUEST_TAG = "REST.REQUEST_DELETION"
    }
}
