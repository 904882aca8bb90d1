package mobi.garlavel.gallery_new.items.controllers.thumb.decorator

import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.gallery.items.blur.BlurContentType

/**
 * The new gallery's thumb decorator of a content: blurred for a blocked user's content, as it is
 * otherwise (the new stack has no secret memes). Only the decorator asked for is built.
 */
class NewThumbDecoratorFactory @Inject constructor(
    private val blockedContentDecorator: Lazy<NewBlockedContentThumbDecorator>,
    private val fakeContentDecorator: Lazy<NewFakeContentThumbDecorator>
) {

    fun createDecorator(blurContentType: BlurContentType): NewThumbDecorator =
        when (blurContentType) {
            BlurContentType.FROM_BLOCKED_USER -> blockedContentDecorator.get()
            else -> fakeContentDecorator.get()
        }
}
