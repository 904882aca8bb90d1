package mobi.garlavel.app.settings.entities.experiments.adblocker

import javax.inject.Inject
import mobi.garlavel.http.OkHttpClientFactory

/** The ad blocker's analytics requests, over the app's HTTP clients; made by its factory. */
class AdBlockerAnalyticsRepository @Inject constructor(
    private val clientFactory: OkHttpClientFactory,
)
