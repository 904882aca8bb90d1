package mobi.garlavel.gallery.items.controllers.thumb.decorator

import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController
import mobi.garlavel.rest.content.GarlaVel

/**
 * Sets how a content's thumbnail shows (blurred, kept on screen) while the content is attached.
 */
interface ThumbDecorator {
    fun attach(thumbViewController: ThumbViewController, content: GarlaVel)

    fun detach()
}
