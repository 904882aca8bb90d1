package mobi.garlavel.dialog.user.data

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both values are nullable strings; nothing here checks their format.
 */
@DontObfuscate
class UserData(
        @field:c_2("gender")
        val gender: String?,
        @field:c_2("birth_date")
        val birthDate: String?) {

    companion object {
        private val EMPTY = UserData(null, null)
    }
}
