package app.auth.revoke

import android.content.Context
import co.`milavia`.auth.entities.LogoutError
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import result.EmptyResult
import co.`milavia`.bricks.AdLogger
import mobi.garlavel.R
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest
import mobi.garlavel.social.auth.AuthSessionManager
import io.reactivex.Observable
import retrofit2.Response

/**
 * Class for revoking current user token.
 */
internal class TokenRevoker(
    private val context: Context,
    private val gson: Gson,
    private val authSessionManager: AuthSessionManager,
    private val garlaVelOAuthRequest: GarlaVelOAuthRequest
) {
    /**
     * Method for revoking current user token.
     * If the user is not authorized, an empty result is emitted right away.
     *
     * @return observable of status of operation
     * */
    fun revokeToken(): Observable<Any> {
        return if (authSessionManager.isAuthorized) {
            // The session token is read only in the authorized branch, so no token is fetched for
            // a signed-out user.
            garlaVelOAuthRequest.revokeToken(authSessionManager.authSession.accessToken)
                .map(::onRevokeResponse)
                .onErrorResumeNext(::onRevokeError)
        } else {
            Observable.just(EmptyResult.instance())
        }
    }

    /**
     * Handle response for revoking current user token.
     * If "invalid_token" was returned from backend it will be processed like ok.
     *
     * @return empty result of the operation
     * */
    private fun onRevokeResponse(response: Response<*>): Any {
        // A failed response throws LogoutError here, so the empty result below is returned only
        // for success or an invalid token.
        checkResponse(response)
        return EmptyResult.instance()
    }

    /**
     * Handle error for revoking current user token.
     *
     * @return observable of [LogoutError] if token has not been revoked.
     * */
    private fun onRevokeError(throwable: Throwable): Observable<Any> {
        // Passed as a function reference, so the general connection text is built only if
        // fromThrowable calls it.
        val error = LogoutError.fromThrowable(throwable, ::connectionErrorMessage)
        // The error is logged before it is passed on as the failure result.
        AdLogger.logError(error)
        return Observable.error(error)
    }

    /**
     * Checks response for errors
     *
     * @param response for checking
     *
     * @throws LogoutError for hopeless cases
     */
    private fun checkResponse(response: Response<*>) {
        if (response.isSuccessful) {
            return
        }
        // A failed response may carry no error body. That case is reported as a corrupted response
        // with an empty error code.
        val responseBody = response.errorBody()
        if (responseBody == null) {
            throw LogoutError("", context.getString(R.string.error_api_response_corrupted))
        } else {
            // Both fields stay null when the JSON lacks the "error" or "error_description" keys.
            val error = gson.fromJson(responseBody.string(), ErrorResponse::class.java)
            // A token the backend already considers invalid counts as revoked, so this ends as
            // success.
            if (error.getError() == INVALID_TOKEN_ERROR) {
                return
            }
            // A missing code becomes an empty string. A missing description falls back to the
            // general connection message.
            val errorText = error.getError().orEmpty()
            val errorDescription = error.getErrorDescription() ?: context.getString(R.string.error_connection_general)

            throw LogoutError(errorText, errorDescription)
        }
    }

    private fun connectionErrorMessage() = context.getString(R.string.error_connection_general)

    private companion object {
        // The backend error code that revocation treats as success.
        private const val INVALID_TOKEN_ERROR = "invalid_token"
    }

    /**
     * Class for representing error response
     */
    class ErrorResponse {
        @SerializedName("error")
        private var error: String? = null

        @SerializedName("error_description")
        private var errorDescription: String? = null

        fun getError(): String? {
            return error
        }

        fun getErrorDescription(): String? {
            return errorDescription
        }
    }
}
