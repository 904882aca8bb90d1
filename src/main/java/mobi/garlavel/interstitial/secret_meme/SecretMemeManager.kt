/*
 * Defines the contract between the feed UI and the secret meme logic. The UI passes in pages and
 * view events, asks whether each item needs a blur or a thumb, and starts unlocks. Their results
 * also stream from subscribeToUnlockedMemesUpdates.
 */
package mobi.garlavel.interstitial.secret_meme

import io.reactivex.Observable
import io.reactivex.Single
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed

interface SecretMemeManager {

    fun attach()

    fun detach()

    fun isNeedToBlur(content: GarlaVel?, ignoreAds: Boolean = false): Boolean

    fun handleFeedUpdated(update: GarlaVelFeed, direction: Int)

    fun unlockMeme(contentId: String?): Single<Any>

    fun isNeedThumb(contentId: String): Boolean

    fun subscribeToUnlockedMemesUpdates(): Observable<String>

    fun trackBlurredMemeShown(contentId: String?)

    fun trackMemeWasActuallyBlurred(contentId: String)

    fun trackContentViewed(contentId: String)
}
