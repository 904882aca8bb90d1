/*
 * Holds a verification outcome read by Gson: a success flag and an optional reason, under the JSON
 * keys result and reason.
 */
package mobi.garlavel.social.auth.email.verification

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class VerificationResult(
    @field:SerializedName("result")
    var result: Boolean,
    @field:SerializedName("reason")
    var reason: String?
)
