package mobi.garlavel.messenger2.models

/** The open chats the backend recommends. */
data class TrendingChatsResponse(val chats: List<Chat> = emptyList())
