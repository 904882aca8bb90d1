package mobi.garlavel.util

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig

/**
 * Shows the app's short notifications as snackbars, now or after a delay. A snackbar over a whole
 * screen keeps clear of the banner below the content by the config's bottom padding.
 */
class SnackHelper @Inject constructor(private val config: DoubleNativeBannerAnimationConfig) {

    private val handler = Handler(Looper.getMainLooper())
    private var shownSnack: Snackbar? = null

    @JvmOverloads
    fun showNotification(activity: Activity, @StringRes textId: Int, delay: Long = 0L) {
        showNotification(activity, activity.getString(textId), delay)
    }

    @JvmOverloads
    fun showNotification(activity: Activity, text: CharSequence, delay: Long = 0L) {
        val content = activity.findViewById<View>(android.R.id.content) ?: return
        show(content, text, delay, config.getBottomPadding())
    }

    @JvmOverloads
    fun showNotification(view: View, @StringRes textId: Int, delay: Long = 0L) {
        showNotification(view, view.context.getString(textId), delay)
    }

    @JvmOverloads
    fun showNotification(view: View, text: CharSequence, delay: Long = 0L) {
        show(view, text, delay, 0)
    }

    /**
     * A null message shows nothing.
     */
    fun showSnack(view: View, message: String?) {
        if (message != null) {
            show(view, message, 0L, 0)
        }
    }

    /**
     * Drops the snackbars still waiting for their delay and dismisses the one on screen.
     */
    fun destroy() {
        handler.removeCallbacksAndMessages(null)
        shownSnack?.dismiss()
        shownSnack = null
    }

    private fun show(view: View, text: CharSequence, delay: Long, bottomPadding: Int) {
        if (delay > 0L) {
            handler.postDelayed({ showNow(view, text, bottomPadding) }, delay)
        } else {
            showNow(view, text, bottomPadding)
        }
    }

    private fun showNow(view: View, text: CharSequence, bottomPadding: Int) {
        val snack = Snackbar.make(view, text, Snackbar.LENGTH_SHORT)
        if (bottomPadding > 0) {
            (snack.view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.bottomMargin += bottomPadding
                snack.view.layoutParams = it
            }
        }
        shownSnack = snack
        snack.show()
    }
}
