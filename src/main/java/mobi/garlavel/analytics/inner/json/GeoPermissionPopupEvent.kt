/*
 * Event with no properties of its own, so only the base fields are written.
 */
package mobi.garlavel.analytics.inner.json

class GeoPermissionPopupEvent : InnerStatEvent()
