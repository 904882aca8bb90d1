package mobi.garlavel.main.ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import co.`milavia`.bricks.ads.BannerAdListener
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.ads.views.BannerAdData
import co.`milavia`.bricks.ads.views.BannerAdDataCollector
import mobi.garlavel.R
import mobi.garlavel.ads.LogsBannerLogger
import mobi.garlavel.ads.WatchdogBannerAdManager
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.gallery.content.GalleryContentProvider
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion

/**
 * The activity's banner under the feeds. Once the activity is created, its banner manager is bound
 * to the activity's banner frame (`R.id.adFrame`; a screen without one shows no banner) with the
 * analytics listener, the crash logger, the watchdog and the report's data collector. The banner
 * starts loading when a feed first shows content, and runs while the activity is resumed and holds
 * the app's banner permit ([BannerAdSemaphore]). The vertical feed shows no banner; in the banners'
 * safe mode a hidden banner is paused instead of rotating out of sight.
 */
class RealBannerAdController(
    private val bannerAdManager: BannerAdManagerBase,
    private val lifecycle: Lifecycle,
    private val logsBannerLogger: LogsBannerLogger,
    private val watchdog: WatchdogBannerAdManager,
    private val semaphore: BannerAdSemaphore,
    private val bannerAdListener: BannerAdListener,
    private val contentProvider: GalleryContentProvider,
    private val verticalFeedCriterion: VerticalFeedCriterion,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : BannerAdController, DefaultLifecycleObserver {

    private val dataCollector = BannerAdDataCollector()
    private var bound = false
    private var started = false
    private var resumed = false
    private var hiddenPaused = false

    init {
        lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        val frame = (owner as? Activity)?.findViewById<ViewGroup>(R.id.adFrame) ?: return
        bannerAdManager.addBannerAdListener(bannerAdListener)
        logsBannerLogger.listenFor(bannerAdManager)
        watchdog.listenFor(bannerAdManager)
        dataCollector.listenFor(bannerAdManager)
        bannerAdManager.bind(frame)
        bound = true
        contentProvider.galleryContent.observe(owner) { container ->
            if (!started && container.content != null) {
                started = true
                bannerAdManager.startAd()
                if (resumed && !hiddenPaused) bannerAdManager.resumeAd(false)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        resumed = semaphore.acquire(this)
        if (resumed && !hiddenPaused) bannerAdManager.resumeAd(false)
    }

    override fun onPause(owner: LifecycleOwner) {
        resumed = false
        bannerAdManager.pauseAd(false)
        semaphore.release(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        semaphore.release(this)
        lifecycle.removeObserver(this)
        if (!bound) return
        bannerAdManager.removeBannerAdListener(bannerAdListener)
        logsBannerLogger.stopListenFor(bannerAdManager)
        watchdog.stopListenFor(bannerAdManager)
        dataCollector.stopListenFor(bannerAdManager)
        bannerAdManager.unbind()
        bannerAdManager.destroy()
    }

    override fun setAdVisible(visibility: Int) {
        val shown = if (verticalFeedCriterion.isVerticalFeedEnabled) View.GONE else visibility
        bannerAdManager.setAdVisible(shown)
        if (appFeaturesHelper.bannerSafeModeParams.isEnabled) {
            hiddenPaused = shown != View.VISIBLE
            if (hiddenPaused) bannerAdManager.pauseAd(false) else if (resumed) bannerAdManager.resumeAd(false)
        }
    }

    override fun pauseAd() = bannerAdManager.pauseAd(false)

    override fun resumeAd() {
        if (resumed && !hiddenPaused) bannerAdManager.resumeAd(false)
    }

    override fun getBannersData(): Map<View, BannerAdData> = dataCollector.bannersData
}
