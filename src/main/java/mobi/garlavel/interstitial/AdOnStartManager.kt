/*
 * Holds app-wide start and session state that governs start-up interstitials: cold start,
 * deep-link or push entry, stop/resume, popups on start, session expiry and whether the user left
 * the current activity. init records the entry flags once, onNewIntent refreshes them unless a
 * deep link is already recorded, and the drop methods clear flags once callers have acted on them.
 * Interstitial loading freezes every attached gallery UX controller and finishing unfreezes them.
 * hasAnyPopups combines session storage, prefs, the attached dialogs controller and the review
 * criterion.
 */
package mobi.garlavel.interstitial

import android.content.Intent
import android.os.Bundle

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.analytics.inner.InnerAnalyticsHelper
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.session.UISessionDataManager
import mobi.garlavel.gallery.dialog.GalleryDialogsController
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.review.InAppReviewCriterion
import mobi.garlavel.terms.model.UserUISessionStorage
import mobi.garlavel.util.deeplink.DeepLinkingProcessor

@Singleton
class AdOnStartManager @Inject constructor(
    private val userUISessionStorage: UserUISessionStorage,
    private val deepLinkingProcessor: DeepLinkingProcessor,
    private val innerAnalyticsHelper: InnerAnalyticsHelper,
    private val inAppReviewCriterion: InAppReviewCriterion,
    private val prefs: Prefs
) : UISessionDataManager {

    private var coldStart: Boolean = false
    private var fromDeepLink: Boolean = false
    private var fromPush: Boolean = false
    /**
     * True if we have any popups or dialogs onStart (even if initially showing was shifted)
     */
    private var popupsOnStart = false
    private var stopped = false
    private var initialized = false
    private var adShowingNow = false
    /**
     * Info of current app leave
     */
    private var currentActivityLeft = false
    private var sessionExpired = false
    private var galleryDialogsController: GalleryDialogsController? = null

    private var frozen = false
    private val freezeControllers: MutableList<GalleryUXStateController> = ArrayList()

    /**
     * Each call overwrites the flag: it is true only after init, when navigation is not
     * intercepted and targets a class other than MenuActivity.
     */
    fun setAppLeftIfNeeded(shouldIntercept: Boolean, intent: Intent) {
        currentActivityLeft =
            !shouldIntercept && initialized &&
                intent.component?.className != MenuActivity::class.java.canonicalName
    }

    fun init(savedState: Bundle?, intent: Intent?) {
        // Later calls are ignored, so cold start and entry flags reflect the first creation only.
        if (initialized) return
        coldStart = savedState == null
        initialized = true
        // The OR keeps a deep-link flag that onNewIntent may have set before init.
        fromDeepLink = isDeeplinkIntent(intent) || fromDeepLink
        fromPush = intent != null && innerAnalyticsHelper.isNotificationMarked(intent)
    }

    fun onNewIntent(intent: Intent?) {
        // Once a deep link is recorded, new intents change neither flag until dropFromDeepLink.
        if (fromDeepLink) return
        fromDeepLink = isDeeplinkIntent(intent)
        fromPush = isNotificationIntent(intent)
    }

    fun onStop() {
        stopped = true
    }

    fun onResume() {
        stopped = false
    }

    fun onInterstitialLoadingStarted() {
        freezeGalleryUX()
    }

    fun setAdShowingNow() {
        adShowingNow = true
    }

    fun onInterstitialFinished() {
        adShowingNow = false
        unfreezeGalleryUX()
    }

    fun hasAnyPopups(): Boolean {
        val introWasShown = userUISessionStorage.get("intro.shown", false)
        val classifyWasShown = userUISessionStorage.get("classify.shown", false)
        val privacyWasShown = userUISessionStorage.get("privacy.shown", false)
        // A detached (null) controller counts as having no dialogs.
        val hasDialogs = galleryDialogsController?.hasDialogsToShow() == true ||
            galleryDialogsController?.hadDialogsToShowOnAttach == true ||
            inAppReviewCriterion.isNeedShowInAppReview
        val introDialog = shouldShowIntro()
        // && binds tighter than ||, so the shown flags matter only on a cold start. Example: warm
        // start, privacy shown, no dialogs, intro prefs present gives false.
        return (classifyWasShown || introWasShown || privacyWasShown) && coldStart || hasDialogs || introDialog
    }

    /**
     * Only the presence of the keys is checked, not their values.
     */
    private fun shouldShowIntro(): Boolean =
        !prefs.has("pref.intro.was.shown") &&
            !prefs.has("pref.vertical.intro.was.shown")

    private fun freezeGalleryUX() {
        // Guards against freezing the controllers twice when loading starts repeatedly.
        if (frozen) {
            return
        }
        frozen = true
        // Controllers attached while frozen are not frozen until the next freeze.
        for (controller in freezeControllers) {
            controller.freeze()
        }
    }

    private fun unfreezeGalleryUX() {
        if (!frozen) {
            return
        }
        frozen = false
        for (controller in freezeControllers) {
            controller.unfreeze()
        }
    }

    private fun isDeeplinkIntent(intent: Intent?): Boolean {
        val data = intent?.data
        // Any ACTION_VIEW intent counts, even when the processor rejects its data.
        return deepLinkingProcessor.isDeeplink(data) ||
            Intent.ACTION_VIEW == intent?.action
    }

    private fun isNotificationIntent(intent: Intent?): Boolean {
        return intent != null && innerAnalyticsHelper.isNotificationMarked(intent)
    }

    fun attachGalleryDialogsController(galleryDialogsController: GalleryDialogsController) {
        // Replaces any earlier controller; hasAnyPopups reads this one.
        this.galleryDialogsController = galleryDialogsController
    }

    fun attachGalleryFreezeController(galleryUXStateController: GalleryUXStateController) {
        // A list, so the same controller can be added twice, and remove drops one occurrence.
        freezeControllers.add(galleryUXStateController)
    }

    fun detachGalleryDialogsController() {
        galleryDialogsController = null
    }

    fun detachGalleryFreezeController(galleryUXStateController: GalleryUXStateController) {
        freezeControllers.remove(galleryUXStateController)
    }

    fun dropColdStart() {
        coldStart = false
    }

    fun dropCurrentActivityLeft() {
        currentActivityLeft = false
    }

    fun dropFromDeepLink() {
        fromDeepLink = false
    }

    fun dropFromPush() {
        fromPush = false
    }

    fun dropPopupsOnStart() {
        popupsOnStart = false
    }

    fun dropSessionExpired() {
        sessionExpired = false
    }

    fun dropStopped() {
        stopped = false
    }

    val wasPopupsOnStart: Boolean
        get() = popupsOnStart

    val isAdShowingNow: Boolean
        get() = adShowingNow

    fun isColdStart() = coldStart

    val isPopupsOnStart: Boolean
        get() = popupsOnStart

    val isSessionExpired: Boolean
        get() = sessionExpired

    fun isStopped() = stopped

    fun setForceAppLeft() {
        currentActivityLeft = true
    }

    fun setWasPopupsOnStart(popupsOnStart: Boolean) {
        this.popupsOnStart = popupsOnStart
    }

    fun wasCurrentActivityLeft() = currentActivityLeft

    fun wasFromDeepLink() = fromDeepLink

    fun wasFromPush() = fromPush

    override fun onSessionExpired(isFromAuth: Boolean) {
        // The return leaves the flag unchanged for auth-triggered expiry; otherwise it becomes
        // true until dropSessionExpired.
        sessionExpired = if (isFromAuth) return else true
    }
}
