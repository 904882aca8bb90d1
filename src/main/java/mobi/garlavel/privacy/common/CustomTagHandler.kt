package mobi.garlavel.privacy.common

import android.text.Editable
import android.text.Html
import android.text.Spanned
import javax.inject.Inject
import org.xml.sax.XMLReader

/**
 * Turns the link tags of the privacy texts into clickable spans ([PrivacySpanFactory]); other
 * unknown tags are left as plain text.
 */
class CustomTagHandler @Inject constructor(
    private val spanFactory: PrivacySpanFactory
) : Html.TagHandler {

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        if (opening) {
            output.setSpan(TagStart(tag), output.length, output.length, Spanned.SPAN_MARK_MARK)
            return
        }
        val start = output.getSpans(0, output.length, TagStart::class.java).lastOrNull { it.tag == tag } ?: return
        val from = output.getSpanStart(start)
        output.removeSpan(start)
        val span = spanFactory.createSpan(tag) ?: return
        output.setSpan(span, from, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private class TagStart(val tag: String)
}
