package mobi.garlavel.debugpanel.ads

/**
 * The test modes the ads debug panel's switches changed and its save has not kept yet, by the
 * network's pref key: shared by the test mode modules of one panel, so a rebuilt module shows them.
 */
class TestModeChangeController {

    private val changes = LinkedHashMap<String, Boolean>()

    fun change(key: String, isInTestMode: Boolean) {
        changes[key] = isInTestMode
    }

    fun changed(key: String): Boolean? = changes[key]

    /** Hands each unsaved change to [save] and forgets them. */
    fun apply(save: (key: String, isInTestMode: Boolean) -> Unit) {
        changes.forEach { (key, value) -> save(key, value) }
        changes.clear()
    }
}
