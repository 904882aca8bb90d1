/*
 * Fills the terms screen and handles acceptance. Two texts are built, each a prefix, a delimiter
 * and a bold, colored, clickable terms phrase that opens the terms of service. The checkbox state
 * enables the continue button. Continue stores the shown flag that the criterion reads, tracks the
 * tap, and reports screenCompleted so the onboarding controller can move on.
 */
package mobi.garlavel.onboarding.terms

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.comments.utils.LinkableMovementMethod
import mobi.garlavel.legal.LegalInfoInteractor
import mobi.garlavel.messenger.ui.utils.SpannableUtils
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions

class TermsOfServiceOnboardingPresenter @Inject constructor(
        private val context: Context,
        private val prefs: Prefs,
        private val legalInfoInteractor: LegalInfoInteractor,
        private val onboardingScreenInteractions: OnboardingScreenInteractions,
        private val innerEventsTracker: InnerEventsTracker
) : SimpleViewPresenter() {

    /**
     * Texts are set before actions are bound; args is unused.
     */
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        setupTexts()
        bindActions()
    }

    private fun setupTexts() {
        // The same phrase is the clickable part of both texts.
        val termsOfUseText = context.getString(R.string.terms_of_service_onboarding_terms_of_service_text)
        val titleText = context.getString(R.string.terms_of_service_onboarding_description_prefix)
        // Despite the prefixColor parameter name, this color is applied to the terms phrase range,
        // not to the prefix.
        val titleColor = context.getColor(R.color.color_text_link)

        val checkboxText = context.getString(R.string.terms_of_service_onboarding_accept_prefix)
        val checkboxColor = context.getColor(R.color.color_text_alpha_low)

        // The "\n" delimiter puts the phrase on its own line in the description, while the
        // checkbox uses a space to keep it on one line.
        val description = createTermsSpannable(
            titleText, termsOfUseText, "\n", titleColor
        ) { openTerms() }
        val accept = createTermsSpannable(
            checkboxText, termsOfUseText, " ", checkboxColor
        ) { openTerms() }

        val tvDescription = viewHolder.containerView.findViewById<TextView>(R.id.tvTermsOfServiceDescription)
        tvDescription.text = description
        // A TextView only forwards taps to a ClickableSpan when a movement method is set. Without
        // it, the terms phrase would not open anything.
        tvDescription.movementMethod = LinkableMovementMethod.getInstance()

        val cbAccept = viewHolder.containerView.findViewById<AppCompatCheckBox>(R.id.cbTermsOfServiceAccept)
        cbAccept.text = accept
        cbAccept.movementMethod = LinkableMovementMethod.getInstance()
    }

    private fun bindActions() {
        val cbAccept = viewHolder.containerView.findViewById<AppCompatCheckBox>(R.id.cbTermsOfServiceAccept)
        // rxbinding3 checkedChanges emits the current state on subscribe. An unchecked box
        // therefore disables continue at once.
        val disposables = cbAccept.checkedChanges()
            .subscribe { updateContinueEnabled(it) }
        addDisposable(disposables)

        val tvContinue = viewHolder.containerView.findViewById<TextView>(R.id.tvTermsOfServiceContinue)
        // A disabled view receives no clicks, so this fires only while the box is checked.
        val disposables1 = tvContinue.clicks()
            .subscribe { onContinueClicked() }
        addDisposable(disposables1)
    }

    private fun updateContinueEnabled(isEnabled: Boolean) {
        val tvContinue = viewHolder.containerView.findViewById<TextView>(R.id.tvTermsOfServiceContinue)
        tvContinue.isEnabled = isEnabled
    }

    private fun onContinueClicked() {
        // The flag is stored before screenCompleted, so the criterion already reports the screen
        // as shown. The flag also keeps the screen from reappearing on later launches.
        prefs.putBoolean("mobi.garlavel.app.Prefs.TERMS_OF_SERVICE_ONBOARDING_SHOWN", true)
        innerEventsTracker.trackTermsOfServiceContinueTapped()
        onboardingScreenInteractions.screenCompleted()
    }

    /**
     * Example: prefix "Accept" (6) plus " " gives from = 7. A 5-character phrase gives to = 12, so
     * the spans cover indices 7 to 12 and the prefix stays plain.
     */
    private fun createTermsSpannable(
        prefixText: String,
        termsOfUseText: String,
        delimiterText: String,
        prefixColor: Int,
        termsOfUseTextAction: () -> Unit
    ): CharSequence {
        val result = SpannableStringBuilder(prefixText)
        result.append(delimiterText)

        val from = result.length
        val to = from + termsOfUseText.length
        result.append(termsOfUseText)

        // The click, bold and color spans are passed for the from..to range only.
        // INCLUSIVE_INCLUSIVE would extend them to text inserted at either edge.
        SpannableUtils.setSpans(
            result, from, to, Spanned.SPAN_INCLUSIVE_INCLUSIVE,
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Both call sites pass openTerms, so either text opens the terms via the legal
                    // info interactor.
                    termsOfUseTextAction.invoke()
                }

                // Leaves the paint untouched so the default link styling is not applied
                override fun updateDrawState(ds: TextPaint) {}
            },
            StyleSpan(Typeface.BOLD),
            ForegroundColorSpan(prefixColor)
        )

        return result
    }

    private fun openTerms() {
        legalInfoInteractor.showTos()
    }
}
