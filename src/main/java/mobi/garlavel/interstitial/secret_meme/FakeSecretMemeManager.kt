/*
 * Implements SecretMemeManager with no effect: attach, detach, feed updates and every tracking
 * call do nothing, no item ever needs a blur or a thumb, and unlockMeme succeeds at once with
 * ACTION_PERFORMED.
 */
package mobi.garlavel.interstitial.secret_meme

import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.Single
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed

class FakeSecretMemeManager : SecretMemeManager {

    override fun attach() {
    }

    override fun detach() {
    }

    override fun isNeedToBlur(content: GarlaVel?, ignoreAds: Boolean) = false

    override fun handleFeedUpdated(update: GarlaVelFeed, direction: Int) {
    }

    override fun unlockMeme(contentId: String?): Single<Any> = Single.just(ACTION_PERFORMED)

    override fun isNeedThumb(contentId: String) = false

    /**
     * Completes at once without emitting, so subscribers never receive an unlocked id.
     */
    override fun subscribeToUnlockedMemesUpdates(): Observable<String> = Observable.empty<String>()
    override fun trackContentViewed(contentId: String) {
    }



    override fun trackBlurredMemeShown(contentId: String?) {
    }

    override fun trackMemeWasActuallyBlurred(contentId: String) {
    }

}
