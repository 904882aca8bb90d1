/*
 * An install event with no fields beyond those of InnerStatEvent.
 */
package mobi.garlavel.analytics.inner.json

class AppInstallEvent : InnerStatEvent()
