/*
 * Wraps MemoryProperties as the "properties" payload of the trim-memory stat event.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.MemoryProperties

class TrimMemoryEvent(@SerializedName("properties") val properties: MemoryProperties) : InnerStatEvent()
