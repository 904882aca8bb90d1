package co.milavia.bricks.utils

enum class HttpResponseCode(val code: Int) {
    OK(200),
    PARTIAL_CONTENT(206),
    BAD_REQUEST(400),
    FORBIDDEN(403),
    NOT_FOUND(404),
    INTERNAL_SERVER_ERROR(500);

    companion object {
        /** The client and server error codes, both ends included. */
        @JvmStatic
        fun getCommonErrorRange(): IntRange = 400..599
    }
}
