package mobi.garlavel.privacy.gdpr.utils

import android.app.Activity
import javax.inject.Inject

/**
 * The look of the privacy texts' links.
 */
class PrivacyResourceHelper @Inject constructor(activity: Activity) {

    val linkColor: Int by lazy(BlueColorProvider(activity))
}
