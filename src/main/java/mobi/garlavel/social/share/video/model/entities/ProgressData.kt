package mobi.garlavel.social.share.video.model.entities

/** How far the saving of a content to the device has got: complete, failed, or this percent. */
data class ProgressData(
    val progress: Int,
    val isComplete: Boolean = false,
    val error: Throwable? = null
)
