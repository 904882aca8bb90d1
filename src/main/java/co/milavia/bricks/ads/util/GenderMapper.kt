package co.`milavia`.bricks.ads.util

import com.google.android.gms.ads.AdRequest

/**
 * The app's gender values ("male", "female") as a network's constants.
 */
object GenderMapper {

    @JvmStatic
    fun toAdMobGender(gender: String): Int = when (gender) {
        "male" -> AdRequest.GENDER_MALE
        "female" -> AdRequest.GENDER_FEMALE
        else -> AdRequest.GENDER_UNKNOWN
    }
}
