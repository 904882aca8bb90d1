package mobi.garlavel.util

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.StringRes
import co.`milavia`.bricks.note.controller.NoteController
import javax.inject.Inject
import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig

/**
 * Shows the app's snackbar notes over a view or an activity, at once or after a delay; destroy()
 * drops the delayed ones. While the double native banner animates in the feed, the note is lifted
 * above the banner's place.
 */
class SnackHelper @Inject constructor(
    private val bannerAnimationConfig: DoubleNativeBannerAnimationConfig
) {

    private val handler = Handler(Looper.getMainLooper())

    @JvmOverloads
    fun showNotification(view: View?, @StringRes textId: Int, delay: Long = 0L) {
        view ?: return
        post(delay) { NoteController.snacks().showNotification(view, textId, bottomPadding(view)) }
    }

    @JvmOverloads
    fun showNotification(view: View?, text: String, delay: Long = 0L) {
        view ?: return
        post(delay) { NoteController.snacks().showNotification(view, text, bottomPadding(view)) }
    }

    @JvmOverloads
    fun showNotification(activity: Activity, @StringRes textId: Int, delay: Long = 0L) {
        showNotification(activity.findViewById<View>(android.R.id.content), textId, delay)
    }

    @JvmOverloads
    fun showNotification(activity: Activity, text: String, delay: Long = 0L) {
        showNotification(activity.findViewById<View>(android.R.id.content), text, delay)
    }

    fun showSnack(view: View, message: String) = showNotification(view, message)

    fun destroy() {
        handler.removeCallbacksAndMessages(null)
    }

    private fun bottomPadding(view: View): Int =
        if (bannerAnimationConfig.isAnimationEnabled()) view.resources.displayMetrics.heightPixels / 10 else 0

    private fun post(delay: Long, action: () -> Unit) {
        if (delay <= 0L) action() else handler.postDelayed(action, delay)
    }
}
