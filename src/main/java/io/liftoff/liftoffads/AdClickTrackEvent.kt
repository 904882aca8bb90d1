/*
 * Defines an ad click-tracking event that carries the URL to track.
 */
package io.liftoff.liftoffads

import java.net.URL

internal class AdClickTrackEvent(internal val url: URL) : AdEvent(AdEvent.AdEventType.CLICK_TRACK)
