/*
 * Helpers for activities: starting an intent with a fallback when the first start throws
 * SecurityException, adding back-press callbacks to the activity's dispatcher, and finding the
 * content root view.
 */
package co.`milavia`.bricks.utils

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/**
 * Open [intent], or [defaultIntent] if starting [intent]
 * throws a [SecurityException].
 */
fun Activity.startActivityOrDefault(intent: Intent, defaultIntent: Intent) {
    try {
        startActivity(intent)
    } catch (se: SecurityException) {
        // This second start has no guard, so a failure here reaches the caller.
        startActivity(defaultIntent)
    }
}

fun AppCompatActivity.addBackPressedCallback(callback: OnBackPressedCallback) =
    onBackPressedDispatcher.addCallback(callback)

/**
 * With the defaults, the callback is enabled and does nothing, so while it is registered it takes
 * back presses and does nothing with them.
 */
inline fun backPressCallback(isEnabled: Boolean = true, crossinline action: () -> Unit = {}): OnBackPressedCallback =
    object : OnBackPressedCallback(isEnabled) {
        override fun handleOnBackPressed() = action()
    }

fun Activity.getRootView(): View? = findViewById(android.R.id.content)
