package co.`milavia`.bricks.ads.util

import java.util.Date

/**
 * The user's targeting data from the local extras of a load (USER_SEX, USER_BIRTHDAY_TIMESTAMP),
 * in the forms a network's request takes; null when the extras don't hold it.
 */
object TargetingExtras {

    @JvmStatic
    fun getGender(localExtras: Map<String, Any?>): String? = localExtras.getSexFromLocalExtras()

    @JvmStatic
    fun getBirthday(localExtras: Map<String, Any?>): Date? =
        (localExtras["USER_BIRTHDAY_TIMESTAMP"] as? Long)?.takeIf { it > 0 }?.let { Date(it) }
}
