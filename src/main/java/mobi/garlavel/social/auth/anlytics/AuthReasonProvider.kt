package mobi.garlavel.social.auth.anlytics

import android.app.Activity
import dagger.Lazy
import mobi.garlavel.gallery.cache.CurrentMenuItemProvider

/**
 * Why the user is signing in, for the analytics: the reason the sign-in screen was opened with, or,
 * inside the menu, the section the user is in.
 */
class AuthReasonProvider(
    private val activity: Activity,
    private val currentMenuItemProvider: Lazy<CurrentMenuItemProvider>
) {
    val authReason: String
        get() = activity.intent?.getStringExtra(AUTH_REASON_EXTRA)
            ?: currentMenuItemProvider.get().currentMenuItem?.name?.lowercase()
            ?: DEFAULT_REASON

    companion object {
        const val AUTH_REASON_EXTRA = "auth.reason"
        const val DEFAULT_REASON = "menu"
    }
}
