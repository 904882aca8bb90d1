package mobi.garlavel.extraElements.session

/**
 * The stored extra elements of the feed (the blocks between its posts, each under its type such as
 * "top_promoted_accounts") with what they carry.
 */
interface ExtraElementsRepository {

    fun remove(type: String)

    fun clear()
}
