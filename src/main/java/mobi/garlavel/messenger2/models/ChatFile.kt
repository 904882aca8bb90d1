package mobi.garlavel.messenger2.models

/** A file uploaded to be sent in a chat: where the backend keeps it. */
data class ChatFile(val url: String? = null)
