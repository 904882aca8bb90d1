package analytics

/** The host's analytics as a feature module takes it in its dependencies. */
interface AnalyticsTracker
