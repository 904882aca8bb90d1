/*
 * Runs a callback whenever any fragment view in an AndroidX FragmentActivity is destroyed. It does
 * nothing when AndroidX fragments cannot load or the activity is another type.
 */
package app.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

// AndroidX fragments may be missing at runtime, so their presence is checked once
private val fragmentAvailable: Boolean by lazy {
    FragmentActivityCheck()
}

private fun isFragmentAvailable(): Boolean = fragmentAvailable

fun Activity.onAndroidXFragmentViewDestroyed(block: () -> Unit) {
    if (!isFragmentAvailable()) {
        return
    }
    if (this is FragmentActivity) {
        // Passing true also reports child fragments nested at any depth; each call adds another
        // callback.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                block()
            }
        }, true)
    }
}
