package co.`milavia`.auth.entities

import co.`milavia`.auth.exceptions.AuthCancelledException

/** A login's failure: the server's error code and message, or a cancel by the user. */
class LoginError(errorParam: String = "", errorMessage: String = "", isCancelled: Boolean = false) :
    AuthError(errorParam, errorMessage, isCancelled) {

    companion object {
        @JvmStatic
        fun fromThrowable(throwable: Throwable): LoginError = when (throwable) {
            is LoginError -> throwable
            is AuthError -> LoginError(throwable.errorParam, throwable.errorMessage, throwable.isCancelled)
            is AuthCancelledException -> LoginError(isCancelled = true)
            else -> LoginError("", throwable.message.orEmpty())
        }
    }
}
