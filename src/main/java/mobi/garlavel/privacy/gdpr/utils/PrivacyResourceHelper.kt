package mobi.garlavel.privacy.gdpr.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import javax.inject.Inject

/**
 * The look of the privacy texts' links.
 */
class PrivacyResourceHelper @Inject constructor(activity: Activity) {

    val linkColor: Int by lazy(BlueColorProvider(activity))

    /** The bullet of what is done with the user's consent, and of what is done without it. */
    val positiveBullet: Drawable by lazy(PositiveBulletProvider(activity))
    val negativeBullet: Drawable by lazy(NegativeBulletProvider(activity))
    val bulletPadding: Int by lazy(Dp8SizeProvider(activity))
}
