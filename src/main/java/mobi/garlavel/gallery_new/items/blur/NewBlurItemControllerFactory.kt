package mobi.garlavel.gallery_new.items.blur

import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.gallery.items.blur.BlurContentType
import mobi.garlavel.gallery_new.items.blur.blocked.NewBlockedBlurItemController

/**
 * The new gallery's blur of a page: a blocked user's content is covered, any other shown as it is
 * (the new stack has no secret memes). Only the controller asked for is built.
 */
class NewBlurItemControllerFactory @Inject constructor(
    private val fakeBlurItemController: Lazy<NewFakeBlurItemController>,
    private val blockedBlurItemController: Lazy<NewBlockedBlurItemController>
) {

    fun createController(blurContentType: BlurContentType): NewBlurItemController =
        when (blurContentType) {
            BlurContentType.FROM_BLOCKED_USER -> blockedBlurItemController.get()
            else -> fakeBlurItemController.get()
        }
}
