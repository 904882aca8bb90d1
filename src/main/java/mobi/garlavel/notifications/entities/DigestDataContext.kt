/*
 * Holds a digest id read by Gson from the "digestId" key, and offers a non-null getter that falls
 * back to an empty string.
 */
package mobi.garlavel.notifications.entities

import com.google.gson.annotations.SerializedName

import mobi.garlavel.util.DontObfuscate

@DontObfuscate
data class DigestDataContext(
    @SerializedName("digestId")
    val digestId: String?
) {

    fun safeGetDigestId(): String = digestId.orEmpty()
}
