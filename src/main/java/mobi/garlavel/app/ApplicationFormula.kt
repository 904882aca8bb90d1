package mobi.garlavel.app

/**
 * Sizes the app derives its storage limits from.
 */
object ApplicationFormula {

    /** The most the HTTP cache of the api clients may take (less if the disk has less free). */
    const val CACHE_API_SIZE_BYTES: Long = 20L * 1024L * 1024L
}
