/*
 * Loads the negative bullet drawable through ContextCompat on each call; the non-null assertion
 * throws NullPointerException if that lookup returns null.
 */
package mobi.garlavel.privacy.gdpr.utils

import android.app.Activity
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import mobi.garlavel.R

internal class NegativeBulletProvider(private val activity: Activity) : () -> Drawable {
    override fun invoke(): Drawable {
        return ContextCompat.getDrawable(activity, R.drawable.ic_negative_bullet)!!
    }
}
