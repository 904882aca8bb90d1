/*
 * Decides which feed items are hidden behind a blur that the user removes by watching an
 * interstitial ad, and runs that unlock. handleFeedUpdated builds the ordered id list that gives
 * each item its 1-based position. attach starts tracking the featured unread count and loads an
 * ad, and detach stops both the tracking and all blur decisions. isNeedToBlur runs a fixed chain
 * of checks over four id sets held in the companion object, so every instance shares them and they
 * outlive detach. The UI reports back through trackMemeWasActuallyBlurred, trackContentViewed and
 * unlockMeme, and these calls move ids between the sets.
 */
package mobi.garlavel.interstitial.secret_meme

import android.app.Activity
import co.`milavia`.bricks.extras.utils.DisplayUtils
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.mobileads.MoPubInterstitial
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.ads.interstitial.InterstitialAdController
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.interstitial.DefaultInterstitialAdListener
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.orm.model.Counters
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.util.ContentUtils
import timber.log.Timber

@GalleryScope
class RealSecretMemeManager @Inject constructor(
        private val adController: InterstitialAdController,
        private val notificationCounterManager: NotificationCounterManager,
        private val secretMemeAnalyticsManager: SecretMemeAnalyticsManager,
        private val secreteMemeCriterion: SecreteMemeCriterion,
        private val activity: Activity,
        private val abAppExperimentsHelper: GarlaVelAppExperimentsHelper
) : SecretMemeManager {

    private companion object {
        const val MIN_WIDTH_RESTRICTION = 300
        const val MIN_HEIGHT_RESTRICTION = 130
        /**
         * Ids unlocked through an ad; isNeedToBlur answers false for them unless they are still in
         * the candidate set.
         */
        private val unlockedIdsSet = HashSet<String>()
        private val actuallyBlurredIdsSet = HashSet<String>()
        /**
         * Ids that passed every check in isNeedToBlur but have not yet been reported as drawn
         * blurred; trackMemeWasActuallyBlurred moves them to actuallyBlurredIdsSet.
         */
        private val candidatesForBlurIdsSet = HashSet<String>()
        /**
         * Ids seen unblurred while in a blur slot; they are never blurred afterwards.
         */
        private val wasViewedWithoutBlur = HashSet<String>()
        const val MIN_RATIO_RESTRICTION = 1.9
        const val EXPIRATION_TIME_MINUTES = 60L // 1 hour
    }

    private var isAttached: Boolean = false
    private var featuredUnreadCount: Int = 0
    /**
     * Read once at construction; with firstPosition 3 and interval 5, the blur slots are positions
     * 3, 8, 13 and so on.
     */
    private val firstPosition = abAppExperimentsHelper.secreteMemeInterstitial.firstPosition.toInt()
    private val interval = abAppExperimentsHelper.secreteMemeInterstitial.interval.toInt()
    private val feedContentIds = mutableListOf<String>()
    private val unlockedMemesSubject = PublishSubject.create<String>()
    /**
     * Each emission ends, through takeUntil, the counters subscription made by the previous
     * attach.
     */
    private val detachSubject = PublishSubject.create<Unit>()

    private fun logDebug(message: String) {
        Timber.tag("AdsTag").d(message)
    }

    /**
     * Lazy because it needs the activity's display density; 130 dp becomes 390 px at density 3.
     */
    private val minHeightPx by lazy {
        DisplayUtils.dpToPx(activity, MIN_HEIGHT_RESTRICTION)
    }

    private val minWidthPx by lazy {
        DisplayUtils.dpToPx(activity, MIN_WIDTH_RESTRICTION)
    }

    /**
     * Returns the 1-based position of the first match, or null when the id is absent; for ids [a,
     * b, c], b gives 2.
     */
    private fun getContentPosition(contentId: String): Int? {
        return feedContentIds.indexOf(contentId)
                .let { index ->
                    if (index != -1) index + 1 else null
                }
    }

    /**
     * An interval of zero or less leaves firstPosition as the only blur slot; positions before
     * firstPosition never qualify.
     */
    private fun isInBlurInterval(contentId: String): Boolean {
        val position = getContentPosition(contentId)

        return when {
            !isAttached -> false
            position == null -> false
            position != firstPosition && interval <= 0 -> false
            position < firstPosition -> false
            position == firstPosition -> true
            interval <= 0 -> false
            else -> (position - firstPosition) % interval == 0
        }
    }

    private fun isSizeEligibleForBlur(content: GarlaVel): Boolean {
        return if (ContentUtils.isVideo(content)) {
            isVideoSizeEligible(content)
        } else {
            isImageSizeEligible(content)
        }
    }

    private fun isAdReady() = adController.isReady()

    private fun loadAd() {
        adController.init(abAppExperimentsHelper.secreteMemeInterstitial.adUnit, true, EXPIRATION_TIME_MINUTES, interval > 0)
        adController.tryLoadAdWithKeywords()
    }

    /**
     * A tall video, whose height is at least 1.9 times its width, is judged by its estimated
     * width: on a 1080 px screen a 500x1000 clip gives 1080 / 2.0 = 540 px, which is compared with
     * minWidthPx. Every other video uses the image rule.
     */
    private fun isVideoSizeEligible(content: GarlaVel): Boolean {
        val displayMetrics = activity.resources.displayMetrics
        val contentHeight = content.size.h
        val contentWidth = content.size.w
        val ratio = (contentHeight / contentWidth.toFloat())

        if (contentWidth < contentHeight && !(ratio < MIN_RATIO_RESTRICTION)) {
            val estimatedViewSize: Float = (displayMetrics.widthPixels / ratio)
            return estimatedViewSize > minWidthPx
        }

        return isImageSizeEligible(content)
    }

    /**
     * Scales the item to the screen width and compares the resulting height: a 540x200 image on a
     * 1080 px screen scales by 2 to 400 px, which is above a minHeightPx of 390 px.
     */
    private fun isImageSizeEligible(content: GarlaVel): Boolean {
        val displayMetrics = activity.resources.displayMetrics
        val contentHeight = content.size.h
        val contentWidth = content.size.w
        val scale = (displayMetrics.widthPixels / contentWidth.toFloat())
        return (contentHeight * scale) > minHeightPx
    }

    /**
     * Requests the next ad, records the id in the shared set, then emits it to subscribers of
     * subscribeToUnlockedMemesUpdates.
     */
    private fun markUnlocked(contentId: String) {
        reloadAd()
        unlockedIdsSet.add(contentId)
        unlockedMemesSubject.onNext(contentId)
    }

    private fun reloadAd() {
        // Without a positive interval there is only one blur slot, so no further ad is requested.
        if (interval <= 0) return
        adController.reload(abAppExperimentsHelper.secreteMemeInterstitial.adUnit)
    }

    private fun isActuallyBlurred(contentId: String) = actuallyBlurredIdsSet.contains(contentId)

    private fun isWasViewedWithoutBlur(contentId: String) = wasViewedWithoutBlur.contains(contentId)

    private fun trackUnlockClick(contentId: String) {
        getContentPosition(contentId)?.let { position ->
            secretMemeAnalyticsManager.trackSecretMemeUnlockClick(contentId, position)
        }
    }

    /**
     * The listener is added only after show returns true. Dismissal and failure each remove it,
     * unlock and complete the emitter, so the Single ends once either way.
     */
    private fun showAdAndUnlock(contentId: String, emitter: SingleEmitter<Any>) {
        if (isAdReady() && adController.show()) {
            adController.addListener(object : DefaultInterstitialAdListener() {
                override fun onInterstitialDismissed(interstitial: MoPubInterstitial?) {
                    adController.removeListener(this)
                    markUnlocked(contentId)
                    emitter.onSuccess(ACTION_PERFORMED)
                }

                // The meme is unlocked even if the ad failed
                override fun onInterstitialFailed(interstitial: MoPubInterstitial?, errorInfo: MoPubErrorInfo?) {
                    adController.removeListener(this)
                    markUnlocked(contentId)
                    emitter.onSuccess(ACTION_PERFORMED)
                }
            })
        } else {
            // No ad can be shown, unlock right away
            markUnlocked(contentId)
            emitter.onSuccess(ACTION_PERFORMED)
        }
    }

    override fun attach() {

        // When the feature is off, isAttached stays false and every blur and thumb query answers
        // false.
        if (!secreteMemeCriterion.isSecreteMemeEnabled()) return

        isAttached = true

        // Emitted before subscribing, so it cuts only the earlier subscription and not the one
        // made next.
        detachSubject.onNext(Unit)
        notificationCounterManager.countersObservable
                .takeUntil(detachSubject)
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe {
                    onCountersUpdated(it)
                }

        // Seeds the count from the current counters, so blur decisions do not wait for the first
        // emission.
        featuredUnreadCount = notificationCounterManager.counters.featured
        loadAd()
    }

    override fun detach() {
        isAttached = false
        detachSubject.onNext(Unit)
    }

    private fun onCountersUpdated(counters: Counters) {
        featuredUnreadCount = counters.featured
    }

    /**
     * Direction 0 replaces the id list, -1 leaves it unchanged, and any other value appends, so
     * positions keep counting across loaded pages.
     */
    override fun handleFeedUpdated(update: GarlaVelFeed, direction: Int) {
        if (direction == 0) feedContentIds.clear()
        if (direction != -1) feedContentIds += update.content.items.map { it.id }
    }

    /**
     * The checks run in order and the first match decides. An item that passes every check is
     * stored as a candidate, so later calls answer true without repeating the size, interval or
     * unread checks.
     */
    override fun isNeedToBlur(content: GarlaVel?, ignoreAds: Boolean): Boolean {
        if (content == null || !isAttached) {
            logDebug("No blur: Content is null (${content == null}), or not attached (isAttached): $isAttached")
            return false
        }

        val contentPosition = getContentPosition(content.id)
        logDebug("Calculating blur for $contentPosition")

        if (isWasViewedWithoutBlur(content.id)) {
            logDebug("No blur: was viewed without blur $contentPosition")
            return false
        }


        if(isCandidateForBlur(content.id) && (isAdReady() || !ignoreAds)) {
            logDebug("Do blur: candidatesForBlurIdsSet contains this contentId: ${content.id}")
            return true
        }

        if(isActuallyBlurred(content.id) && !isUnlocked(content.id)) {
            logDebug("Do blur: content was already blurred and wasn't unlocked: ${content.id} $contentPosition")
            return true
        }

        if (unlockedIdsSet.contains(content.id)) {
            logDebug("No blur: Content was already unlocked $contentPosition")
            return false
        }

        // Blur is offered only while featured unread items exist, as counted from
        // notificationCounterManager.
        if (featuredUnreadCount == 0) {
            logDebug("No blur: No unreads present $contentPosition")
            return false
        }

        val currentContentPosition = getContentPosition(content.id)

        if (!isInBlurInterval(content.id)) return false

        if (!isSizeEligibleForBlur(content)) {
            logDebug("No blur: content size is to small $contentPosition")
            return false
        }

        // With ignoreAds true, the item can be blurred even when no ad is loaded.
        if (!isAdReady() && !ignoreAds) {
            logDebug("No blur: no loaded ads $contentPosition")
            return false
        }

        logDebug("Do blur: content for $currentContentPosition satisfies all boundaries, putting into candidates set: ${content.id}")

        candidatesForBlurIdsSet.add(content.id)

        return true
    }

    private fun isCandidateForBlur(contentId: String) = candidatesForBlurIdsSet.contains(contentId)

    private fun isUnlocked(contentId: String) = unlockedIdsSet.contains(contentId)

    /**
     * Uses the position rule alone, without the unread, size and ad checks that isNeedToBlur adds.
     */
    override fun isNeedThumb(contentId: String): Boolean {
        return when {
            !isAttached -> false
            else -> isInBlurInterval(contentId)
        }
    }

    /**
     * A PublishSubject, so subscribers receive only ids unlocked after they subscribe.
     */
    override fun subscribeToUnlockedMemesUpdates(): Observable<String> {
        return unlockedMemesSubject
    }

    override fun trackBlurredMemeShown(contentId: String?) {
        // Tracks only items found in the current feed list, because the event needs a position.
        contentId?.let { id ->
            getContentPosition(id)?.let {
                logDebug("Showed blurred meme: $it")
                secretMemeAnalyticsManager.trackSecretMemeViewed(contentId, it)
            }
        }
    }

    override fun trackContentViewed(contentId: String) {
        // An item in a blur slot that was shown without blur is recorded, so isNeedToBlur never
        // blurs it later.
        if (isInBlurInterval(contentId) && !isActuallyBlurred(contentId)) {
            wasViewedWithoutBlur.add(contentId)
        }
    }

    /**
     * Once drawn blurred, the item stays blurred until it is unlocked, even if the later checks in
     * isNeedToBlur would now fail.
     */
    override fun trackMemeWasActuallyBlurred(contentId: String) {
        logDebug("trackMemeWasBlurred: $contentId")
        actuallyBlurredIdsSet.add(contentId)
        candidatesForBlurIdsSet.remove(contentId)
    }

    /**
     * A null id succeeds at once and is not tracked. Otherwise the tap is tracked as soon as
     * unlockMeme is called, while the ad is shown only when the returned Single is subscribed, and
     * again on each new subscription.
     */
    override fun unlockMeme(contentId: String?): Single<Any> =
            if (contentId == null) {
                Single.just(ACTION_PERFORMED)
            } else {
                trackUnlockClick(contentId)
                Single.create { emitter ->
                    showAdAndUnlock(contentId, emitter)
                }
            }
}
