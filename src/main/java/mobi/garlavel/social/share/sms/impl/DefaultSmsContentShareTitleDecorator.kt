/*
 * Returns the title exactly as given, unlike CustomSmsContentShareTitleDecorator, which appends
 * the app's name.
 */
package mobi.garlavel.social.share.sms.impl

import android.content.Context
import mobi.garlavel.social.share.sms.SmsContentShareTitleDecorator

/** The content's own title. */
class DefaultSmsContentShareTitleDecorator(private val context: Context) : SmsContentShareTitleDecorator {

    override fun decorate(title: String): String = title
}
