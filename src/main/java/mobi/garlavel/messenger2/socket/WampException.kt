package mobi.garlavel.messenger2.socket

/** The chat server answered a request with an error ([error] is its uri, e.g. a missing chat). */
class WampException(val error: String, message: String?) : Exception(message ?: error)
