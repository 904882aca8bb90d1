package mobi.garlavel.gallery.items.controllers.thumb

import android.graphics.Bitmap

enum class ThumbStatus {
    UNDEFINED, LOADING, SHOWN, NOT_LOADED
}

/**
 * The state of a content's thumbnail as its listeners read it.
 */
interface ImmutableThumbState {
    val status: ThumbStatus
    val needToBlur: Boolean
    val shouldShowThumb: Boolean
    val thumb: Bitmap?
}

class ThumbState(
    override var status: ThumbStatus,
    override var needToBlur: Boolean,
    override var shouldShowThumb: Boolean,
    override var thumb: Bitmap? = null
) : ImmutableThumbState
