package mobi.garlavel.studio.publish.model

/**
 * What the older publish screens keep of an unfinished post: its tags, schedule (in seconds) and
 * description.
 */
data class PublishDraft(
    val tags: List<String>,
    val publishAtSec: Long?,
    val banUntilSec: Long?,
    val description: String?
)
