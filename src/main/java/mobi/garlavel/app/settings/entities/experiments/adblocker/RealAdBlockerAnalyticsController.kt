package mobi.garlavel.app.settings.entities.experiments.adblocker

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/** The ad blocker's analytics over its repository and the in-house events; made by its factory. */
class RealAdBlockerAnalyticsController @Inject constructor(
    private val repository: AdBlockerAnalyticsRepository,
    private val helper: GarlaVelAppExperimentsHelper,
    private val tracker: InnerEventsTracker,
) : AdBlockerAnalyticsController
