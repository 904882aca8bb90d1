package app.auth

/**
 * The end of one sign-in step: its status, the value on success and the error on failure.
 */
class AuthOutcome<T>(val status: Status, val data: T?, val error: Throwable?) {

    enum class Status {
        SUCCESS,
        FAILURE,
        CANCELED,
        UNRESOLVED
    }

    companion object {
        @JvmStatic
        fun isSuccess(outcome: AuthOutcome<*>): Boolean = outcome.status == Status.SUCCESS

        @JvmStatic
        fun <T> success(data: T): AuthOutcome<T> = AuthOutcome(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> failure(data: T?, error: Throwable?): AuthOutcome<T> = AuthOutcome(Status.FAILURE, data, error)

        @JvmStatic
        fun <T> canceled(data: T?): AuthOutcome<T> = AuthOutcome(Status.CANCELED, data, null)

        @JvmStatic
        fun <T> unresolved(data: T?): AuthOutcome<T> = AuthOutcome(Status.UNRESOLVED, data, null)
    }
}
