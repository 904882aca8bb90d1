/*
 * Blurs and shows the thumbnail of the given controller on attach, keeping that controller so
 * detach can clear both flags on it.
 */
package mobi.garlavel.gallery.items.controllers.thumb.decorator

import javax.inject.Inject
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController
import mobi.garlavel.rest.content.GarlaVel

class SecretMemeThumbDecorator @Inject constructor() : ThumbDecorator {

    private var thumbViewController: ThumbViewController? = null

    override fun attach(thumbViewController: ThumbViewController, content: GarlaVel) {
        thumbViewController.needToBlurThumb(true)
        thumbViewController.needToShowThumb(true)
        this.thumbViewController = thumbViewController
    }

    override fun detach() {
        // Detach must follow attach, since the stored controller is asserted non-null here.
        thumbViewController!!.run {
            needToBlurThumb(false)
            needToShowThumb(false)
        }
        thumbViewController = null
    }
}
