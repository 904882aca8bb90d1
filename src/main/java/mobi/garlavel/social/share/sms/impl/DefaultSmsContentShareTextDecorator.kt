package mobi.garlavel.social.share.sms.impl

import mobi.garlavel.social.share.sms.SmsContentShareTitleDecorator
import javax.inject.Inject

/** The text of an SMS share of a content, around the title that its title decorator makes. */
class DefaultSmsContentShareTextDecorator @Inject constructor(
    private val titleDecorator: SmsContentShareTitleDecorator
)
