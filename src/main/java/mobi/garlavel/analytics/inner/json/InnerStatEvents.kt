package mobi.garlavel.analytics.inner.json

import mobi.garlavel.analytics.AnalyticsStats

/** One batch of in-house events as it is posted to the stats endpoint ({"events": [...]}). */
class InnerStatEvents(events: List<InnerStatEvent>) : AnalyticsStats<InnerStatEvent>(events)
