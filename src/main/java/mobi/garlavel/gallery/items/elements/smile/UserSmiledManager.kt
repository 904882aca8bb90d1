package mobi.garlavel.gallery.items.elements.smile

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.prefs.Prefs

/**
 * Remembers, across starts, that the user has smiled at some content; the gallery tells it on each
 * smile, and the "ask to smile" element is shown only to those who never did.
 */
@Singleton
class UserSmiledManager @Inject constructor(private val prefs: Prefs) {

    val isUserSmiled: Boolean
        get() = prefs.getBoolean(USER_SMILED_KEY, false)

    fun onUserSmiled() {
        prefs.putBoolean(USER_SMILED_KEY, true)
    }

    private companion object {
        const val USER_SMILED_KEY = "mobi.garlavel.gallery.items.elements.smile.USER_SMILED"
    }
}
