package mobi.garlavel.operation.download

/** Ends a download that was cancelled. */
class CancelException(message: String) : IllegalStateException(message)
