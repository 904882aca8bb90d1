package mobi.garlavel.privacy.gdpr.utils

import android.app.Activity

import mobi.garlavel.R

/**
 * Supplies the yellow color resource as an ARGB int, resolved through the activity's theme.
 */
internal class YellowColorProvider(private val activity: Activity) : () -> Int {
    override fun invoke(): Int {
        return activity.getColor(R.color.yellow)
    }
}
