/*
 * Checks ElementsUISessionDataManager against an in-memory ExtraElementsRepository that keeps only
 * element types in a set. removeElement removes just that type. Used through the
 * UISessionDataManager interface, starting a session leaves the stored types alone, and ending one
 * with isFromAuth true empties the set.
 */
package mobi.garlavel.ui

import mobi.garlavel.app.session.UISessionDataManager
import mobi.garlavel.extraElements.session.ElementsUISessionDataManager
import mobi.garlavel.extraElements.session.ExtraElementsRepository
import mobi.garlavel.rest.content.extraElements.ExtraElement
import org.junit.Assert.assertEquals
import org.junit.Test

class ExtraElementsSessionTest {

    @Test
    fun anEndedSessionDropsTheStoredElementsAndAnEmptyOneGoesAtOnce() {
        val stored = mutableSetOf("top_promoted_accounts", "compilation")
        // insert adds the types of the elements, clear empties the set, and get always answers
        // null.
        val repository = object : ExtraElementsRepository {
            override fun remove(type: String) {
                stored.remove(type)
            }

            override fun clear() = stored.clear()

            override fun insert(elements: List<ExtraElement>) {
                stored += elements.map { it.type }
            }

            override fun get(type: String): ExtraElement? = null
        }
        val manager = ElementsUISessionDataManager(repository)

        manager.removeElement("top_promoted_accounts")
        assertEquals(setOf("compilation"), stored)

        // The type is stored again so the session checks start from two entries and a change is
        // visible.
        stored += "top_promoted_accounts"
        val asSessionManagerSeesIt: UISessionDataManager = manager
        asSessionManagerSeesIt.onSessionStarted(isFromAuth = false)
        assertEquals(2, stored.size)
        asSessionManagerSeesIt.onSessionEnded(isFromAuth = true)
        assertEquals(emptySet<String>(), stored)
    }
}
