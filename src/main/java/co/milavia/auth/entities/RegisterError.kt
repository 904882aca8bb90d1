package co.`milavia`.auth.entities

import co.`milavia`.auth.util.AuthHelper.AuthErrorType

/**
 * A registration's failure: the server's error code and message, and which field it concerns as
 * a field error (a taken nick or email is BUSY).
 */
class RegisterError(
    errorParam: String = "",
    errorMessage: String = "",
    private val type: AuthErrorType = AuthErrorType.INVALID
) : AuthError(errorParam, errorMessage) {

    /** The field error to show: BUSY for a taken nick or email, INVALID otherwise. */
    fun errorType(): AuthErrorType = type

    companion object {
        const val NET_ERROR = "net_error"

        @JvmStatic
        fun netError(): RegisterError = RegisterError(NET_ERROR, "")

        @JvmStatic
        fun fromRestError(errorDescription: String?, error: String?): RegisterError = RegisterError(
            error.orEmpty(),
            errorDescription.orEmpty(),
            when (error) {
                "nickname_exists", "email_exists", "account_exists" -> AuthErrorType.BUSY
                else -> AuthErrorType.INVALID
            }
        )

        @JvmStatic
        fun fromThrowable(throwable: Throwable): RegisterError = when (throwable) {
            is RegisterError -> throwable
            is AuthError -> RegisterError(throwable.errorParam, throwable.errorMessage)
            else -> RegisterError("", throwable.message.orEmpty())
        }
    }
}
