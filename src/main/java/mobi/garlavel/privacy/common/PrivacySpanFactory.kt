/*
 * Builds the clickable span for a link tag of the privacy texts, for CustomTagHandler to lay over
 * the tag's text. Each known tag maps to a function object that calls one
 * PrivacyLinkClickInteractor method. An unknown tag gets null and its text stays plain.
 */
package mobi.garlavel.privacy.common

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import javax.inject.Inject
import mobi.garlavel.privacy.gdpr.utils.PrivacyResourceHelper
import kotlin.jvm.functions.Function0

/**
 * The clickable span of a link tag in the privacy texts (e.g. `<privacy>privacy policy</privacy>`),
 * or null for a tag that is no link.
 */
class PrivacySpanFactory @Inject constructor(
    private val helper: PrivacyResourceHelper,
    private val interactor: PrivacyLinkClickInteractor
) {

    fun createSpan(tag: String): Any? {
        // The tag is lowercased first, so "Vendors" and "VENDORS" match "vendors" too.
        val action: Function0<Any?> = when (tag.lowercase()) {
            "privacy" -> PrivacyClickFunction(interactor)
            "ccpa_privacy" -> CcpaPrivacyClickFunction(interactor)
            "ccpa_opt_out" -> CcpaOptOutClickFunction(interactor)
            "customize" -> CustomizeClickFunction(interactor)
            "vendors" -> VendorsClickFunction(interactor)
            "non_tcf_vendors" -> NonTcfVendorsClickFunction(interactor)
            "support_mail" -> SupportMailClickFunction(interactor)
            else -> return null
        }
        // Every call makes a new span, so each link in a text has its own.
        return LinkSpan(helper.linkColor, action)
    }

    private class LinkSpan(private val color: Int, private val action: Function0<Any?>) : ClickableSpan() {
        override fun onClick(widget: View) {
            action.invoke()
        }

        /**
         * Super applies the theme's link color and underline; the color is then replaced with the
         * helper's link color while the underline stays.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
        }
    }
}
