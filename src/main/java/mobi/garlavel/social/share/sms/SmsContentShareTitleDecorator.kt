package mobi.garlavel.social.share.sms

/** The title that an SMS share of a content puts before the content's link. */
interface SmsContentShareTitleDecorator {

    fun decorate(title: String): String
}
