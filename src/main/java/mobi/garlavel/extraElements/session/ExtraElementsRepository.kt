package mobi.garlavel.extraElements.session

import mobi.garlavel.rest.content.extraElements.ExtraElement

/**
 * The stored extra elements of the feed (the blocks between its posts, each under its type such as
 * "top_promoted_accounts") with what they carry.
 */
interface ExtraElementsRepository {

    fun remove(type: String)

    /** Stores the elements, each under its type, in place of the stored one of that type. */
    fun insert(elements: List<ExtraElement>)

    fun get(type: String): ExtraElement?

    fun clear()
}
