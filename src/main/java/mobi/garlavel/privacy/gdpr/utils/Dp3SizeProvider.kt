/*
 * Converts the dp_3 dimension to whole pixels for the activity's screen density on each call.
 */
package mobi.garlavel.privacy.gdpr.utils

import android.app.Activity

import mobi.garlavel.R

internal class Dp3SizeProvider(private val activity: Activity) : () -> Int {
    override fun invoke(): Int {
        return activity.resources.getDimensionPixelSize(R.dimen.dp_3)
    }
}
