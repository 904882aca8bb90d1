package mobi.garlavel.http.useragent

import javax.inject.Inject
import mobi.garlavel.helpers.UserAgentProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's User-Agent (from [UserAgentProvider]) with every request of the client.
 */
class UserAgentHeaderInterceptor @Inject constructor(
    private val userAgentProvider: UserAgentProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgentProvider.userAgent).build())
}
