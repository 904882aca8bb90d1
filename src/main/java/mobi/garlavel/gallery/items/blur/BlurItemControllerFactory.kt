/*
 * Maps each BlurContentType to the blur controller that handles it. Controllers come in as dagger
 * Lazy wrappers, so only the chosen one is built, on its first get(), and the same instance is
 * returned after that.
 */
package mobi.garlavel.gallery.items.blur

import dagger.Lazy
import mobi.garlavel.gallery.items.blur.blocked.BlockedBlurItemController
import mobi.garlavel.interstitial.secret_meme.SecreteMemeBlurController
import javax.inject.Inject

class BlurItemControllerFactory @Inject constructor(
    private val fakeBlurItemController: Lazy<FakeBlurItemController>,
    private val fromBlockedItemController: Lazy<BlockedBlurItemController>,
    private val secretMemeBlurController: Lazy<SecreteMemeBlurController>
) {

    /**
     * The when is used as an expression, so it must be exhaustive: a new BlurContentType value
     * will not compile until a branch is added here.
     */
    fun createController(blurContentType: BlurContentType): BlurItemController =
        when (blurContentType) {
            BlurContentType.FROM_BLOCKED_USER -> fromBlockedItemController
            BlurContentType.SECRETE_MEME -> secretMemeBlurController
            BlurContentType.NONE -> fakeBlurItemController
        }.get()
}
