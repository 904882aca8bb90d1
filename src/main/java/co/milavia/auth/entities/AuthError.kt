package co.`milavia`.auth.entities

import co.`milavia`.auth.exceptions.AuthCancelledException

/**
 * A sign-in step's failure: the server's error code (errorParam) and message, or a cancel by the
 * user.
 */
open class AuthError(
    val errorParam: String = "",
    val errorMessage: String = "",
    val isCancelled: Boolean = false
) : Exception(errorParam) {

    override fun toString(): String = "AuthError(errorParam='$errorParam', errorMessage='$errorMessage', isCancelled=$isCancelled)"

    companion object {
        @JvmStatic
        fun fromThrowable(throwable: Throwable): AuthError = when (throwable) {
            is AuthError -> throwable
            is AuthCancelledException -> cancelled()
            else -> AuthError("", throwable.message.orEmpty())
        }

        @JvmStatic
        fun cancelled(): AuthError = AuthError(isCancelled = true)
    }
}
