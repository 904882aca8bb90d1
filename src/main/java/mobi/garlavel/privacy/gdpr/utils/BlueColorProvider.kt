/*
 * Supplies the blue color resource as an ARGB int, resolved through the activity's theme.
 */
package mobi.garlavel.privacy.gdpr.utils

import android.app.Activity

import mobi.garlavel.R

internal class BlueColorProvider(private val activity: Activity) : () -> Int {
    override fun invoke(): Int {
        return activity.getColor(R.color.blue)
    }
}
