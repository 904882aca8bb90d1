/*
 * Forwards secret meme events to InnerEventsTracker. It handles unlock taps and blurred-meme
 * displays, and sends each with the content id, its 1-based feed position and the fixed source
 * label "feat". A debug line is logged under AdsTag before each event.
 */
package mobi.garlavel.interstitial.secret_meme

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.inner.InnerEventsTracker

@Singleton
class SecretMemeAnalyticsManager @Inject constructor(
        private val innerEventsTracker: InnerEventsTracker
){

    fun trackSecretMemeUnlockClick(contentId: String, viewPosition: Int) {
        Log.d("AdsTag","Collecting Secret Meme Unlock Tapped event")
        innerEventsTracker.trackSecretMemeUnlockTapped(contentId, "feat", viewPosition)
    }

    fun trackSecretMemeViewed(contentId: String, viewPosition: Int) {
        Log.d("AdsTag","Collecting Secret Meme Shown event")
        innerEventsTracker.trackSecretMemeShown(contentId, "feat", viewPosition)
    }
}
