/*
 * Writes the banner's events to Timber under the tag "BannerAd": log calls go out at debug level
 * and report calls at info level.
 */
package mobi.garlavel.ads

import co.`milavia`.bricks.ads.BannerAdCrashLogger
import javax.inject.Inject
import mobi.garlavel.analytics.logs.ads.AdsInfoWatcher
import mobi.garlavel.analytics.answers.CrashlyticsFacade
import timber.log.Timber

/** Logs the activity's banner for the crash logs (the banner controller takes it). */
class LogsBannerLogger @Inject constructor(
    private val adsInfoWatcher: AdsInfoWatcher,
    private val crashlyticsFacade: CrashlyticsFacade
) : BannerAdCrashLogger() {

    override fun log(viewKey: String, action: LogAction, params: String?) {
        // A null params value prints as empty text.
        Timber.tag(TAG).d("%s %s %s", viewKey, action, params.orEmpty())
    }

    override fun report(action: LogAction, tierName: String?, adCreativeId: String?) {
        // Null tier or creative values are printed as they come.
        Timber.tag(TAG).i("%s tier=%s creative=%s", action, tierName, adCreativeId)
    }

    private companion object {
        const val TAG = "BannerAd"
    }
}
