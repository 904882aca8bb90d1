package mobi.garlavel.gallery.items.controllers.thumb.decorator

import javax.inject.Inject
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController
import mobi.garlavel.rest.content.GarlaVel

/**
 * For contents that need no blur: the thumbnail is left as its viewer sets it.
 */
class FakeContentThumbDecorator @Inject constructor() : ThumbDecorator {
    override fun attach(thumbViewController: ThumbViewController, content: GarlaVel) = Unit

    override fun detach() = Unit
}
