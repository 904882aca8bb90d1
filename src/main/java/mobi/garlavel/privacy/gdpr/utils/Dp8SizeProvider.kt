/*
 * Returns the dp_8 dimension converted to whole pixels for the activity's screen density.
 */
package mobi.garlavel.privacy.gdpr.utils

import android.app.Activity

import mobi.garlavel.R

internal class Dp8SizeProvider(private val activity: Activity) : () -> Int {
    override fun invoke(): Int {
        return activity.resources.getDimensionPixelSize(R.dimen.dp_8)
    }
}
