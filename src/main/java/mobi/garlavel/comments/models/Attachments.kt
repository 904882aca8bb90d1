package mobi.garlavel.comments.models

import com.google.gson.annotations.SerializedName
import mobi.garlavel.rest.content.GarlaVel

/**
 * What a comment carries besides its text: the attached content and the users it mentions.
 */
data class Attachments(
    @SerializedName("content") val content: List<GarlaVel>? = null,
    @SerializedName("mention_user") val mentionUser: List<Mention>? = null
)

/**
 * A user mentioned in a comment's text, at the given character range.
 */
data class Mention(
    @SerializedName("user_id") val userId: String,
    @SerializedName("nick") val nick: String,
    @SerializedName("start_index") val start: Int,
    @SerializedName("stop_index") val stop: Int
)

/**
 * A mention in the text being written: [start] inclusive, [end] exclusive.
 */
data class MentionSpan(val userId: String, val start: Int, val end: Int, val nick: String)
