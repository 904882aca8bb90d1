package mobi.garlavel.util

import android.content.Context
import com.google.gson.Gson
import mobi.garlavel.R
import mobi.garlavel.rest.content.GarlaVelRestError
import mobi.garlavel.rest.content.GarlaVelRestErrorException
import retrofit2.HttpException

/**
 * The text to show for a failed request: the server's description of its error, else a general
 * error.
 */
object ErrorMessage {

    @JvmStatic
    fun of(error: Throwable?, context: Context, gson: Gson): String {
        val restError = when (error) {
            is GarlaVelRestErrorException -> error.garlaVelRestError
            is HttpException -> try {
                gson.fromJson(error.response()?.errorBody()?.string(), GarlaVelRestError::class.java)
            } catch (e: RuntimeException) {
                null
            }
            else -> null
        }
        return restError?.errorDescription?.takeIf { it.isNotEmpty() }
            ?: context.getString(R.string.error_webapps_general)
    }
}
