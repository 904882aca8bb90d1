package co.`milavia`.bricks.ads.util

import java.util.Calendar

/**
 * Full years between the birthday and [nowMillis]; 0 or less when the birthday is unknown (not
 * before now).
 */
fun getAgeFromMills(birthdayMillis: Long, nowMillis: Long): Int {
    if (birthdayMillis >= nowMillis) return 0
    val birthday = Calendar.getInstance().apply { timeInMillis = birthdayMillis }
    val now = Calendar.getInstance().apply { timeInMillis = nowMillis }
    var age = now.get(Calendar.YEAR) - birthday.get(Calendar.YEAR)
    if (now.get(Calendar.MONTH) < birthday.get(Calendar.MONTH) ||
        (now.get(Calendar.MONTH) == birthday.get(Calendar.MONTH) &&
            now.get(Calendar.DAY_OF_MONTH) < birthday.get(Calendar.DAY_OF_MONTH))
    ) age--
    return age
}

/**
 * The calendar year of the birthday.
 */
fun getYearOfBirthFromMills(birthdayMillis: Long): Int =
    Calendar.getInstance().apply { timeInMillis = birthdayMillis }.get(Calendar.YEAR)
