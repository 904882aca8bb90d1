package mobi.garlavel.messenger2.socket

/** The chat socket could not connect (no network, or the server refused the session). */
class ChatConnectionException(message: String) : Exception(message)
