package co.`milavia`.auth.entities

import java.io.IOException

/** A logout's failure, with the message to show. */
class LogoutError(errorParam: String = "", errorMessage: String = "") : AuthError(errorParam, errorMessage) {

    companion object {
        @JvmStatic
        fun fromThrowable(throwable: Throwable): LogoutError = fromThrowable(throwable) { null }

        /**
         * A failure to reach the server (no connection) takes the message connectionErrorMessage
         * gives for it.
         */
        @JvmStatic
        fun fromThrowable(throwable: Throwable, connectionErrorMessage: () -> String?): LogoutError = when (throwable) {
            is LogoutError -> throwable
            is AuthError -> LogoutError(throwable.errorParam, throwable.errorMessage)
            is IOException -> LogoutError("", connectionErrorMessage() ?: throwable.message.orEmpty())
            else -> LogoutError("", throwable.message.orEmpty())
        }
    }
}
