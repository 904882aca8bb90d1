package mobi.garlavel.gallery_new.items.elements.verification.email.model

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.gallery.items.elements.verification.email.ElementsEmailVerificationViewController.State

/**
 * Where the new pager's email verification element was left (the older pager's
 * EmailVerificationStateRepository's twin, under a key of its own), kept across screens and starts.
 */
class NewEmailVerificationStateRepository @Inject constructor(private val prefs: Prefs) {

    fun fetch(): State? = prefs.getString(KEY, null)?.let { name -> State.values().firstOrNull { it.name == name } }

    fun save(state: State) {
        prefs.putString(KEY, state.name)
    }

    private companion object {
        const val KEY = "mobi.garlavel.gallery_new.items.elements.verification.email.STATE"
    }
}
