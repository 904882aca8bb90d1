package co.`milavia`.auth.status

/**
 * The outcome of a sign-in step: its data on success, the error on failure, nothing on cancel.
 */
class AuthResource<T> private constructor(
    val status: Status,
    val data: T?,
    val error: Throwable?
) {
    enum class Status { SUCCESS, ERROR, CANCEL }

    val isSuccess: Boolean
        get() = status == Status.SUCCESS

    companion object {
        @JvmStatic
        fun <T> success(data: T): AuthResource<T> = AuthResource(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> error(data: T?, error: Throwable): AuthResource<T> = AuthResource(Status.ERROR, data, error)

        @JvmStatic
        fun <T> cancel(data: T?): AuthResource<T> = AuthResource(Status.CANCEL, data, null)
    }
}
