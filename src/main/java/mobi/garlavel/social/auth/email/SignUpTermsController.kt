/*
 * Builds the label of a sign-up checkbox as a prefix followed by bold, clickable terms and privacy
 * links, and a guidelines link when guidelines are available; each link forwards to the Listener.
 * Attach resets the checkbox, installs the label and a movement method so that the links take
 * taps, and routes each checked change to both listener.onStateChanged and the replaceable
 * onCheckedChangeListener lambda. Detach clears all of it, and isAccepted and showError may only
 * be called between attach and detach.
 */
package mobi.garlavel.social.auth.email

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import co.`milavia`.auth.util.AuthHelper
import mobi.garlavel.R
import mobi.garlavel.comments.utils.LinkableMovementMethod
import mobi.garlavel.legal.LegalInfoInteractor
import mobi.garlavel.messenger.ui.utils.SpannableUtils

class SignUpTermsController(private val listener: Listener) {
    private var checkbox: CheckBox? = null
    /**
     * This is an extra observer, called after listener.onStateChanged, and detach resets it to a
     * no-op.
     */
    var onCheckedChangeListener: (Boolean) -> Unit = {}

    /**
     * Each link span covers exactly the appended resource string, from the buffer length before
     * the append plus that string's length.
     */
    private fun buildTermsText(
        context: Context,
        onTermsClick: () -> Unit,
        onPrivacyClick: () -> Unit,
        onGuidlinesClick: () -> Unit
    ): CharSequence {
        val termsPrefix = context.getString(R.string.sign_up_terms_of_service_prefix)
        val termsOfService = context.getString(R.string.sign_up_terms_of_service)
        val privacyNotice = context.getString(R.string.sign_up_privacy_notice)
        val spannable = SpannableStringBuilder(termsPrefix)

        spannable.append(" ")

        // For example, with a 26-character prefix plus the space, start is 27 and a 5-character
        // terms string ends at 32, so the ", " that follows falls outside the span.
        var start = spannable.length
        spannable.append(termsOfService).append(", ")

        var end = start + termsOfService.length
        // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the start offset joins the span, while
        // text inserted at the end offset stays outside it.
        SpannableUtils.setSpans(
            spannable,
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onTermsClick()
                }
            },
            StyleSpan(Typeface.BOLD)
        )

        start = spannable.length
        end = start + privacyNotice.length
        spannable.append(privacyNotice)
        SpannableUtils.setSpans(
            spannable,
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onPrivacyClick()
                }
            },
            StyleSpan(Typeface.BOLD)
        )

        // Without guidelines, the text ends right after the privacy link, with no conjunction.
        if (!LegalInfoInteractor.isGuidelinesAvailable()) {
            return spannable
        }

        val guidelinesPrefix = context.getString(R.string.sign_up_and)
        val guidelines = context.getString(R.string.sign_up_guidelines)
        // The conjunction is appended without a span, so only the guidelines word itself is
        // clickable.
        spannable.append(guidelinesPrefix)

        start = spannable.length
        end = start + guidelines.length
        spannable.append(guidelines)
        SpannableUtils.setSpans(
            spannable,
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onGuidlinesClick()
                }
            },
            StyleSpan(Typeface.BOLD)
        )

        return spannable
    }

    fun attach(controlledCheckbox: AppCompatCheckBox) {
        controlledCheckbox.apply {
            // The listener is installed before isChecked is reset, so the reset reports false to
            // both observers only if the box was checked, because CompoundButton notifies only on
            // an actual change.
            setOnCheckedChangeListener(CheckedChangeListener())
            // This clears any error marking left by an earlier showError.
            isSelected = false
            isChecked = false
        }
        this.checkbox = controlledCheckbox

        val text = buildTermsText(
            controlledCheckbox.context,
            listener::onTosClick,
            listener::onPrivacyClick,
            listener::onGuidelinesClick
        )

        controlledCheckbox.apply {
            setText(text)
            // The movement method is what lets taps on the checkbox text reach the ClickableSpans.
            movementMethod = LinkableMovementMethod.getInstance()
        }
    }

    fun detach() {
        onCheckedChangeListener = {}

        // The text and the listener are cleared so that the checkbox no longer holds spans or the
        // listener that point back to this controller.
        checkbox?.run {
            setText(null)
            setOnCheckedChangeListener(null)
        }
        checkbox = null
    }

    /**
     * This is valid only while attached, because the !! throws once detach has set the checkbox to
     * null.
     */
    fun isAccepted() = checkbox!!.isChecked

    fun showError(authErrorType: AuthHelper.AuthErrorType) {
        // The selected state marks the error, so any type other than NONE marks the box and NONE
        // clears the mark.
        checkbox!!.isSelected = authErrorType != AuthHelper.AuthErrorType.NONE
    }

    interface Listener {
        fun onStateChanged(isAccepted: Boolean)

        fun onTosClick()

        fun onPrivacyClick()

        fun onGuidelinesClick()
    }

    /**
     * Being an inner class, it reads onCheckedChangeListener at each event, so a lambda assigned
     * after attach still gets called.
     */
    private inner class CheckedChangeListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            listener.onStateChanged(isChecked)
            onCheckedChangeListener.invoke(isChecked)
        }
    }
}
