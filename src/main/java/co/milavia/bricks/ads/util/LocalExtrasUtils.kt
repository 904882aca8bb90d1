package co.`milavia`.bricks.ads.util

import android.location.Location

/**
 * The user data that the ad views put in the local extras of a load (USER_SEX,
 * USER_BIRTHDAY_TIMESTAMP, LOCATION_KEY; see RotationViewController), read back by the network
 * adapters for their targeting.
 */

/** The user's sex, or null when it is not known (missing or empty). */
fun Map<String, Any?>.getSexFromLocalExtras(): String? =
    (this["USER_SEX"] as? String)?.takeIf { it.isNotEmpty() }

/** Full years of the user; 0 when the birthday is not known. */
fun Map<String, Any?>.getAgeFromLocalExtras(): Int =
    birthdayMillis()?.let { getAgeFromMills(it, System.currentTimeMillis()) } ?: 0

/** The user's year of birth; 0 when the birthday is not known. */
fun Map<String, Any?>.getYearOfBirthFromExtras(): Int =
    birthdayMillis()?.let { getYearOfBirthFromMills(it) } ?: 0

/** The user's location, when targeting by it is allowed. */
fun Map<String, Any?>.getLocationExtras(): Location? = this["LOCATION_KEY"] as? Location

private fun Map<String, Any?>.birthdayMillis(): Long? =
    (this["USER_BIRTHDAY_TIMESTAMP"] as? Long)?.takeIf { it > 0 }
