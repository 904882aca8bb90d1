package app.ads.sdk.mediation.networks

import co.`milavia`.bricks.ads.util.getAgeFromLocalExtras

/**
 * Reads the targeting of a load from its local extras.
 */
object ExtrasReader {

    private const val KEYWORDS = "KEYWORDS"

    /** The view's keywords, or null when there are none. */
    fun keywords(localExtras: Map<String, Any?>): String? = (localExtras[KEYWORDS] as? String)?.takeIf { it.isNotEmpty() }

    /** Full years of the user; 0 when the birthday is not known. */
    fun age(localExtras: Map<String, Any?>): Int = localExtras.getAgeFromLocalExtras()
}
