/*
 * Defines a pluggable handler for error responses met in an OkHttp interceptor. canHandleError
 * checks the error string, and process gets the chain, the original response and the parsed Error
 * and returns a replacement response or null.
 */
package mobi.garlavel.util.okhttp

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

interface CustomErrorProcessor {
    /**
     * Gson fills these fields from the JSON keys named in SerializedName, and only error is
     * declared non-null.
     */
    class Error(

        @SerializedName("error")
        val error: String,

        @SerializedName("error_description")
        val errorDescription: String?,

        @SerializedName("status")
        val status: Int?,

        @SerializedName("data")
        val data: JsonElement?
    )

    fun canHandleError(error: String): Boolean

    @Throws(IOException::class)
    fun process(chain: Interceptor.Chain, originalResponse: Response, error: Error): Response?

    companion object {
        const val ERROR_CODE_OVERRIDE = 0
        const val EMPTY_BODY = "{}"
        const val EMPTY_MESSAGE = ""
    }
}
