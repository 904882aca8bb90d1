package mobi.garlavel.analytics.install_referrer.data

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import dagger.Lazy
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.rest.retrofit.Retrofit

/**
 * The install referrer's store: the store's referrer service is asked through its client, and the
 * answer is kept in the prefs. No REST call of the code takes the referrer (the REST client is held
 * as its factory hands it in).
 */
class InstallReferrerRepository @Inject constructor(
    private val prefs: Lazy<Prefs>,
    private val mapper: Lazy<InstallReferrerMapper>,
    private val retrofit: Lazy<Retrofit>,
    private val context: Context,
) {

    fun isReferrerKept(): Boolean = prefs.get().has(PREF_INSTALL_REFERRER)

    fun keepReferrer(details: ReferrerDetails) {
        prefs.get().put(PREF_INSTALL_REFERRER, mapper.get().map(details))
    }

    /** The store's answer, or null when its service is missing, refuses or fails. */
    suspend fun fetchReferrer(): ReferrerDetails? {
        val client = InstallReferrerClient.newBuilder(context).build()
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { client.endConnection() }
            client.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    val details = if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        runCatching { client.installReferrer }.getOrNull()
                    } else {
                        null
                    }
                    client.endConnection()
                    if (continuation.isActive) continuation.resume(details)
                }

                override fun onInstallReferrerServiceDisconnected() {
                    client.endConnection()
                    if (continuation.isActive) continuation.resume(null)
                }
            })
        }
    }

    companion object {
        const val PREF_INSTALL_REFERRER = "mobi.garlavel.app.Prefs.INSTALL_REFERRER"
    }
}
