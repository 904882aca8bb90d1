/*
 * Supplies the white_alpha60 color as an ARGB int; as a () -> Int it can be passed straight to
 * lazy.
 */
package mobi.garlavel.privacy.gdpr.utils

import android.app.Activity

import mobi.garlavel.R

internal class WhiteAlpha60ColorProvider(private val activity: Activity) : () -> Int {
    override fun invoke(): Int {
        return activity.getColor(R.color.white_alpha60)
    }
}
