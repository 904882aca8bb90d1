package com.miteza.util

import android.app.Activity
import android.view.View
import kotlin.jvm.JvmStatic

object Utils {

    private fun createVisibilityListener(view: View): View.OnSystemUiVisibilityChangeListener {
        Preconditions.checkNotNull(view)
        return View.OnSystemUiVisibilityChangeListener { newVisibility ->
            onUiVisibilityChanged(
                view,
                newVisibility
            )
        }
    }

    private fun onUiVisibilityChanged(
        view: View,
        newUiVisibility: Int
    ) {
        // Infix and binds tighter than !=, so the mask is applied before the comparison.
        val isNavigationHidden = newUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION != 0
        if (!isNavigationHidden) {
            // The navigation bar is hidden again whenever the system shows it. hideSystemUi sets
            // HIDE_NAVIGATION, so the next callback sees it hidden and stops.
            hideSystemUi(view)
        }
    }

    private fun hideSystemUi(view: View) {
        Preconditions.checkNotNull(view)
        // IMMERSIVE_STICKY lets a swipe reveal the bars only briefly. The LAYOUT_* flags keep the
        // content size stable while they come and go.
        view.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    /**
     * Hides the navigation bar of the activity's window and hides it again
     * whenever the system UI shows it.
     */
    @JvmStatic
    fun hideNavigationBar(activity: Activity) {
        Preconditions.checkNotNull(activity)
        // An activity without a window is left unchanged.
        val windows = activity.window ?: return

        val decorView = windows.decorView
        hideSystemUi(decorView)
        // Replaces any visibility listener already set on the decor view.
        decorView.setOnSystemUiVisibilityChangeListener(createVisibilityListener(decorView))
    }

    /**
     * Indicates whether the specified [bitMask]
     * contains the [flag]. This method simply makes
     * it clearer what we're checking for.
     */
    @JvmStatic
    fun bitMaskContainsFlag(bitMask: Int, flag: Int): Boolean {
        // True if any bit is shared: bitMask 0b0110 with flag 0b0011 gives true. A zero flag
        // always gives false.
        return bitMask.and(flag) != 0
    }
}
