/*
 * While a blocked user's content is attached, its thumbnail is forced on screen and blurred;
 * detach turns both off on the same controller and then forgets it.
 */
package mobi.garlavel.gallery_new.items.controllers.thumb.decorator

import javax.inject.Inject
import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController
import mobi.garlavel.rest.content.GarlaVel

class NewBlockedContentThumbDecorator @Inject constructor() : NewThumbDecorator {

    /**
     * Kept from attach so detach resets the controller it changed; null before attach and after
     * detach, so a second detach does nothing.
     */
    private var thumbViewController: NewThumbViewController? = null

    override fun attach(thumbViewController: NewThumbViewController, content: GarlaVel) {
        thumbViewController.needToBlurThumb(true)
        thumbViewController.needToShowThumb(true)
        this.thumbViewController = thumbViewController
    }

    override fun detach() {
        thumbViewController?.run {
            needToBlurThumb(false)
            needToShowThumb(false)
        }
        thumbViewController = null
    }
}
