package mobi.garlavel.app.settings.entities.experiments.adblocker

/**
 * The ad blocker's analytics, as the ads module provides it (from [RealAdBlockerAnalyticsController]
 * when [AdBlockerAnalyticsCriterion] lets it); no file of the code calls a member of it.
 */
interface AdBlockerAnalyticsController
