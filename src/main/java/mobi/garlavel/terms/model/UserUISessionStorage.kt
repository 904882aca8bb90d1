package mobi.garlavel.terms.model

import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the user has seen in the current UI session, by key ("privacy.shown", "intro.shown",
 * "classify.shown"), so that the start popups do not stack up in one session.
 */
@Singleton
class UserUISessionStorage @Inject constructor() {

    private val values = HashMap<String, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(key: String, defaultValue: T): T = values[key] as? T ?: defaultValue

    fun put(key: String, value: Any) {
        values[key] = value
    }

    /** A new UI session starts with no values. */
    fun clear() {
        values.clear()
    }
}
