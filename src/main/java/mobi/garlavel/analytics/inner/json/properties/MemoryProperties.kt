/*
 * Puts a Memory under the "memory" key of an event's properties.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Memory

class MemoryProperties(@SerializedName("memory") val memory: Memory)
