/*
 * The type of a registration error, as an optional string.
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName

class RegistrationError(@SerializedName("type") val type: String?)
