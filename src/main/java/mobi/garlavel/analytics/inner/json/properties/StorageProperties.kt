/*
 * Wraps a Storage model for Gson under the JSON key "storage".
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Storage

class StorageProperties(@SerializedName("storage") val storage: Storage)
