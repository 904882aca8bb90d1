/*
 * A field-less inner-stats event, kept as a single shared object, for a skipped in-app update.
 */
package mobi.garlavel.inappupdate.analytics

import mobi.garlavel.analytics.inner.json.InnerStatEvent

object InAppUpdateSkippedAnalyticsEvent : InnerStatEvent()
