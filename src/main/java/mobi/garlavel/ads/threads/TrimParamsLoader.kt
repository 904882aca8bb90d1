package mobi.garlavel.ads.threads

import mobi.garlavel.app.features.params.TrimThreadsParams2
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.di.Injector

/** The ads' thread-trim settings, as the features helper holds them now. */
object TrimParamsLoader : () -> TrimThreadsParams2 {
    override fun invoke(): TrimThreadsParams2 =
        Injector.entry<GarlaVelAppFeaturesHelper>("appFeaturesHelper").trimThreadsAnalyticsParams2
}
