package mobi.garlavel.safenet

import android.content.Context
import android.util.Base64
import com.google.android.gms.safetynet.SafetyNet
import java.security.SecureRandom
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.secretKeeper.SecretKeeper
import timber.log.Timber

/**
 * Attests the device through Google's SafetyNet once: the signed answer (a JWS) is kept in [Prefs]
 * with the nonce it was asked with. Tried each time the app becomes visible until it succeeds, at
 * most [MAX_ATTEMPTS] times over the app's life.
 */
@Singleton
class SafetyNetManager @Inject constructor(
    private val context: Context,
    private val prefs: Prefs,
    private val secretKeeper: SecretKeeper
) {

    @Volatile
    private var inProgress = false

    fun init() {
        if (inProgress || prefs.getBoolean(Prefs.PREF_ATTESTATION_WAS_FINISHED, false)) {
            return
        }
        val attempts = prefs.getInt(Prefs.SAFETY_NET_ATTEMPTS_COUNT, 0)
        if (attempts >= MAX_ATTEMPTS) {
            return
        }
        prefs.putInt(Prefs.SAFETY_NET_ATTEMPTS_COUNT, attempts + 1)
        inProgress = true
        try {
            SafetyNet.getClient(context)
                .attest(nonce(), secretKeeper.safetyNetApiKey)
                .addOnSuccessListener { response ->
                    prefs.putString(Prefs.SAVED_SAFETY_NET_JWT, response.jwsResult)
                    prefs.putBoolean(Prefs.PREF_ATTESTATION_WAS_FINISHED, true)
                }
                .addOnFailureListener { Timber.tag(TAG).w(it, "Attestation failed") }
                .addOnCompleteListener { inProgress = false }
        } catch (e: RuntimeException) {
            // Without Google Play services the client cannot even be made.
            Timber.tag(TAG).w(e, "Attestation unavailable")
            inProgress = false
        }
    }

    /** The nonce of the first attempt is kept, so each attempt asks for the same one. */
    private fun nonce(): ByteArray {
        val saved = prefs.getString(Prefs.SAVED_NONCE, null)
        if (saved != null) {
            return Base64.decode(saved, Base64.NO_WRAP)
        }
        val nonce = ByteArray(NONCE_SIZE).also { SecureRandom().nextBytes(it) }
        prefs.putString(Prefs.SAVED_NONCE, Base64.encodeToString(nonce, Base64.NO_WRAP))
        return nonce
    }

    private companion object {
        const val TAG = "SafetyNet"
        const val MAX_ATTEMPTS = 3
        const val NONCE_SIZE = 24
    }
}
