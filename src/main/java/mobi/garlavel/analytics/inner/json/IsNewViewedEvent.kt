/*
 * Event with no properties of its own; only the base fields are written.
 */
package mobi.garlavel.analytics.inner.json

class IsNewViewedEvent : InnerStatEvent()
