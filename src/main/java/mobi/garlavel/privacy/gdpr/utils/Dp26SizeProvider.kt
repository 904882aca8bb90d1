package mobi.garlavel.privacy.gdpr.utils

import android.app.Activity

import mobi.garlavel.R

/**
 * Returns the dp_26 dimension as a whole pixel size for the activity's screen density.
 */
internal class Dp26SizeProvider(private val activity: Activity) : () -> Int {
    override fun invoke(): Int {
        return activity.resources.getDimensionPixelSize(R.dimen.dp_26)
    }
}
