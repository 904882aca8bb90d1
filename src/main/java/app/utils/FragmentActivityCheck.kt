/*
 * Reports whether FragmentActivity can be loaded, returning false if touching its class throws.
 */
package app.utils

import androidx.fragment.app.FragmentActivity

internal object FragmentActivityCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return try {
            FragmentActivity::class.java
            true
        } catch (e: Throwable) {
            false
        }
    }
}
