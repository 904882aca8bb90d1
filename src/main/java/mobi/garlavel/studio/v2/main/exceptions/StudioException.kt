package mobi.garlavel.studio.v2.main.exceptions

/** A fault of the studio that the user is told of as it is worded. */
open class StudioException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
