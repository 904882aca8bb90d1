/*
 * Maps a blur content type to the matching thumbnail decorator, resolving it through a Dagger Lazy
 * so only the chosen decorator is created.
 */
package mobi.garlavel.gallery.items.controllers.thumb.decorator

import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.gallery.items.blur.BlurContentType

class ThumbDecoratorFactory @Inject constructor(
    private val blockedContentThumbDecorator: Lazy<BlockedContentThumbDecorator>,
    private val fakeContentThumbDecorator: Lazy<FakeContentThumbDecorator>,
    private val secretMemeThumbDecorator: Lazy<SecretMemeThumbDecorator>
) {
    fun createDecorator(blurContentType: BlurContentType): ThumbDecorator {
        // The when covers every enum value, so adding a value forces a new branch here; NONE gets
        // the fake decorator.
        return when (blurContentType) {
            BlurContentType.NONE -> fakeContentThumbDecorator
            BlurContentType.SECRETE_MEME -> secretMemeThumbDecorator
            BlurContentType.FROM_BLOCKED_USER -> blockedContentThumbDecorator
        }.get()
    }
}
