package mobi.garlavel.studio.v2.main.exceptions

/** A fault of a studio step ([action]) with a content of [contentType], which the analytics count. */
class StudioAnalyzableException(
    cause: Throwable,
    val contentType: String,
    val action: String
) : StudioException(cause.message, cause)
