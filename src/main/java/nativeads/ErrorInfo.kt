package nativeads

/** Why a native ad failed: the network's code and message. */
class ErrorInfo(
    val code: Int,
    val message: String?
)
