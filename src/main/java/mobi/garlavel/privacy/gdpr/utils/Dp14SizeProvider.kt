package mobi.garlavel.privacy.gdpr.utils

import android.app.Activity

import mobi.garlavel.R

/**
 * Returns the dp_14 dimension converted to whole pixels for the activity's screen density.
 */
internal class Dp14SizeProvider(private val activity: Activity) : () -> Int {
    override fun invoke(): Int {
        return activity.resources.getDimensionPixelSize(R.dimen.dp_14)
    }
}
