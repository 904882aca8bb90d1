package mobi.garlavel.ads

import javax.inject.Inject
import mobi.garlavel.analytics.logs.ads.AdsInfoWatcher
import mobi.garlavel.analytics.answers.CrashlyticsFacade

/** Logs the activity's banner for the crash logs (the banner controller takes it). */
class LogsBannerLogger @Inject constructor(
    private val adsInfoWatcher: AdsInfoWatcher,
    private val crashlyticsFacade: CrashlyticsFacade
)
