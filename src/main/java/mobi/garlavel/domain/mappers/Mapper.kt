package mobi.garlavel.domain.mappers

/**
 * Turns stored entities into the app's objects and back.
 */
interface Mapper<From, To> {
    fun map(from: From?): To?

    fun mapBack(from: To?): From?
}
