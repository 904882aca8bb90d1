package mobi.garlavel.wallet.data

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.http.OkHttpClientFactory
import okhttp3.OkHttpClient

/**
 * The wallet's HTTP client, made once as the app's API client is: every wallet repository calls
 * through it, so their requests share its connections (a client per load left a new connection
 * open at the server each time).
 */
@Singleton
class WalletHttpClient @Inject constructor(private val okHttpClientFactory: OkHttpClientFactory) {

    val client: OkHttpClient by lazy { okHttpClientFactory.apiClient() }
}
