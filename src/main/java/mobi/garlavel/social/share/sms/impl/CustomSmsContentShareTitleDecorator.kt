package mobi.garlavel.social.share.sms.impl

import android.content.Context
import mobi.garlavel.R
import mobi.garlavel.social.share.sms.SmsContentShareTitleDecorator

/** The content's title with the app's name (experiment sms_text_android, group B). */
class CustomSmsContentShareTitleDecorator(private val context: Context) : SmsContentShareTitleDecorator {

    override fun decorate(title: String): String = "$title - ${context.getString(R.string.app_name)}"
}
