package mobi.garlavel.gallery_new.items.controllers.thumb.decorator

import javax.inject.Inject
import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController
import mobi.garlavel.rest.content.GarlaVel

/**
 * For contents that need no blur: the thumbnail is left as its viewer sets it.
 */
class NewFakeContentThumbDecorator @Inject constructor() : NewThumbDecorator {
    override fun attach(thumbViewController: NewThumbViewController, content: GarlaVel) = Unit

    override fun detach() = Unit
}
