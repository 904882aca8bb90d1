package mobi.garlavel.gallery_new.items.controllers.thumb.decorator

import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController
import mobi.garlavel.rest.content.GarlaVel

/**
 * Sets how a content's thumbnail shows (blurred, kept on screen) in the new gallery while the
 * content is attached.
 */
interface NewThumbDecorator {
    fun attach(thumbViewController: NewThumbViewController, content: GarlaVel)

    fun detach()
}
