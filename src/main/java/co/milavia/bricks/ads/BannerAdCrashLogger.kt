/*
 * Turns banner lifecycle callbacks into per-view log lines and tier-level reports that subclasses
 * deliver through the abstract log and report methods. A single private BannerAdListener is
 * attached to a BannerAdManagerBase by listenFor and detached by stopListenFor. Each handled
 * callback builds a params string, then calls log with a key for the ad's view and, in most cases,
 * calls report with the tier name. For loaded and shown events, report also gets the creative-id
 * report string. Keys come from a weak map from view to key, so one view keeps one key while it
 * stays reachable.
 */
package co.`milavia`.bricks.ads

import android.view.View

import androidx.annotation.CallSuper

import java.util.WeakHashMap

abstract class BannerAdCrashLogger {

    /**
     * Only ever grows, so each new view gets the next number: the first view seen is keyed
     * "mopub_view_1", the second "mopub_view_2".
     */
    private var viewCounter = 0
    /**
     * Weak keys let the map drop a view once it is collected. A null view is also a usable key, so
     * every event without a view shares one key.
     */
    private val viewKeys = WeakHashMap<View?, String>()
    private val bannerListener = object : BannerAdListener {
        override fun onBannerNetworkRequested(adAnalyticData: AdAnalyticData) {
            val params = String.format("adType: %s, tierName: %s", adAnalyticData.adType, adAnalyticData.tierName)
            logStart(adAnalyticData, params)
            report(LogAction.Start, adAnalyticData.tierName, null)
        }

        override fun onBannerNetworkFailed(adAnalyticData: AdAnalyticData) {
            // The error object goes into the text through its toString, whatever type it is.
            logFail(adAnalyticData, "adType: ${adAnalyticData.adType}, tierName: ${adAnalyticData.tierName}, error message: ${adAnalyticData.error}")
            report(LogAction.Fail, adAnalyticData.tierName, null)
        }

        // Keyword events are ignored here. Other events not overridden fall back to the
        // interface's empty defaults.
        override fun onBannerKeywordsRequestFinished(adAnalyticData: AdAnalyticData) {}

        override fun onBannerLoaded(adAnalyticData: AdAnalyticData) {
            val strAdCreativeIdBundle = adAnalyticData.adCreativeIdBundle?.toStringReport()

            logSuccess(adAnalyticData, "tierName: ${adAnalyticData.tierName}, adCreativeIdBundle: $strAdCreativeIdBundle")
            report(LogAction.Success, adAnalyticData.tierName, strAdCreativeIdBundle)
        }

        // A network timeout is logged as a failure but not reported.
        override fun onBannerNetworkTimed(adAnalyticData: AdAnalyticData) {
            logFail(adAnalyticData, "adType: ${adAnalyticData.adType}, tierName: ${adAnalyticData.tierName}")
        }

        override fun onBannerShown(adAnalyticData: AdAnalyticData) {
            val adCreativeIdBundleStr = adAnalyticData.adCreativeIdBundle?.toStringReport()
            logShown(adAnalyticData, "tierName: ${adAnalyticData.tierName}, adCreativeIdBundle: $adCreativeIdBundleStr")
            report(LogAction.Shown, adAnalyticData.tierName, adCreativeIdBundleStr)
        }

        // Unlike a network failure, an overall banner failure is only logged and never reported.
        override fun onBannerFailed(adAnalyticData: AdAnalyticData) {
            logFail(adAnalyticData, "error message: ${adAnalyticData.error}")
        }

        override fun onBannerCleared(adAnalyticData: AdAnalyticData) {
            logIdle(adAnalyticData)
        }
    }

    /**
     * Trace: the first call for view A finds no entry, raises the counter to 1 and stores
     * "mopub_view_1". Later calls for A return that stored key without touching the counter.
     */
    private fun viewKey(adAnalyticData: AdAnalyticData): String = viewKeys[adAnalyticData.view] ?: run {
        viewCounter++
        "mopub_view_$viewCounter".also {
            viewKeys[adAnalyticData.view] = it
        }
    }

    /**
     * Overrides must call super, or the shared listener is never registered and no callbacks reach
     * log or report.
     */
    @CallSuper
    open fun listenFor(bannerAdManagerBase: BannerAdManagerBase) {
        bannerAdManagerBase.addBannerAdListener(bannerListener)
    }

    /**
     * Removes the same listener instance that listenFor added.
     */
    @CallSuper
    open fun stopListenFor(bannerAdManagerBase: BannerAdManagerBase) {
        bannerAdManagerBase.removeBannerAdListener(bannerListener)
    }

    protected abstract fun log(viewKey: String, action: LogAction, params: String?)

    protected abstract fun report(action: LogAction, tierName: String?, adCreativeId: String?)

    private fun logStart(adAnalyticData: AdAnalyticData, params: String?) = log(viewKey(adAnalyticData), LogAction.Start, params)
    private fun logIdle(adAnalyticData: AdAnalyticData) = log(viewKey(adAnalyticData), LogAction.Idle, null)
    private fun logSuccess(adAnalyticData: AdAnalyticData, params: String?) = log(viewKey(adAnalyticData), LogAction.Success, params)
    /**
     * Skips logging when params is null. Every caller here passes a built string.
     */
    private fun logFail(adAnalyticData: AdAnalyticData, params: String?) = params?.let { log(viewKey(adAnalyticData), LogAction.Fail, it) }
    private fun logShown(adAnalyticData: AdAnalyticData, params: String?) = log(viewKey(adAnalyticData), LogAction.Shown, params)

    enum class LogAction { Start, Success, Fail, Shown, Idle }

    companion object
}
