package mobi.garlavel.gallery.items.elements.verification.email.model

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.gallery.items.elements.verification.email.ElementsEmailVerificationViewController.State

/**
 * Where the email verification element was left (the letter asked for or not), kept across
 * screens and starts.
 */
class EmailVerificationStateRepository @Inject constructor(private val prefs: Prefs) {

    fun fetch(): State? = prefs.getString(KEY, null)?.let { name -> State.values().firstOrNull { it.name == name } }

    fun save(state: State) {
        prefs.putString(KEY, state.name)
    }

    private companion object {
        const val KEY = "mobi.garlavel.gallery.items.elements.verification.email.STATE"
    }
}
