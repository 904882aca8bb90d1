package mobi.garlavel.privacy.gdpr.binders

import javax.inject.Inject
import mobi.garlavel.privacy.common.CustomTagHandler

/** The note on cookies and device storage at the end of the list, with its privacy policy link. */
class VendorsListCookiesSettingsViewBinder @Inject constructor(
    customTagHandler: CustomTagHandler
) : HtmlTextViewBinder(customTagHandler)
