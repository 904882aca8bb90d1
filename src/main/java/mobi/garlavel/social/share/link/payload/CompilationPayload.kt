package mobi.garlavel.social.share.link.payload

/** A shared link of a compilation (a list of users or chats). */
data class CompilationPayload(val compilationId: String) : LinkPayload
