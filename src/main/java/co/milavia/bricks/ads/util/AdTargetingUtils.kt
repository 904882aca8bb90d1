package co.`milavia`.bricks.ads.util

/**
 * The user's targeting from the local extras of a load (see LocalExtrasUtils), for the adapters
 * that ask for it by name.
 */
object AdTargetingUtils {

    /** The user's sex, or null when it is not known. */
    fun getGender(localExtras: Map<String, Any?>): String? = localExtras.getSexFromLocalExtras()

    /** Full years of the user; 0 when the birthday is not known. */
    fun getAge(localExtras: Map<String, Any?>): Int = localExtras.getAgeFromLocalExtras()
}
