/*
 * Holds a user's gender and birth date as nullable strings, which Gson fills from the JSON keys
 * "gender" and "birth_date".
 */
package mobi.garlavel.dialog.user.data

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

@DontObfuscate
class UserData(
        @field:SerializedName("gender")
        val gender: String?,
        @field:SerializedName("birth_date")
        val birthDate: String?) {

    companion object {
        private val EMPTY = UserData(null, null)
    }
}
