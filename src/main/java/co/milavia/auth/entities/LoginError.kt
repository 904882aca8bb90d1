package co.`milavia`.auth.entities

/** A login's failure: the server's error code and message. */
class LoginError(errorParam: String = "", errorMessage: String = "") : AuthError(errorParam, errorMessage) {

    companion object {
        @JvmStatic
        fun fromThrowable(throwable: Throwable): LoginError = when (throwable) {
            is LoginError -> throwable
            is AuthError -> LoginError(throwable.errorParam, throwable.errorMessage)
            else -> LoginError("", throwable.message.orEmpty())
        }
    }
}
