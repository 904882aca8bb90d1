package app.experiments.adblocker

import mobi.garlavel.app.settings.entities.BaseExperiment

/**
 * An experiment that AppExperiments registers as `adBlockerAnalyticsExperiment` and nothing reads yet. The first commit
 * names no key for it, so it goes by the holder's name for it.
 */
class AdBlockerAnalytics : BaseExperiment("adBlockerAnalyticsExperiment")
