package mobi.garlavel.social.auth.email.verification

import co.`milavia`.bricks.DontObfuscate
import serialization.ApiName

/**
 * Read from the "result" and "reason" fields. reason may be null.
 */
@DontObfuscate
data class VerificationResult(
    @field:ApiName("result")
    var result: Boolean,
    @field:ApiName("reason")
    var reason: String?
)
