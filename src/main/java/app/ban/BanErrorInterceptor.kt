/*
 * Recognises ban errors in HTTP responses, publishes the parsed ban to BanStore and swaps the
 * response for one built by ResponseBuilder.
 */
package app.ban

import okhttp3.Interceptor
import okhttp3.Response

class BanErrorInterceptor(
        private val banExtractor: BanExtractor,
        private val banStore: BanStore
) : ErrorInterceptor {

    override fun isBanError(error: String): Boolean {
        return error.contains("forbidden_for_banned", true)
    }

    /**
     * Returns null when no BanInfo is parsed. onNext returns Unit, so run always executes after a
     * publish.
     */
    override fun intercept(chain: Interceptor.Chain, originalResponse: Response, error: ErrorInterceptor.Error): Response? {
        banExtractor.parseBanInfo(error)?.let { banStore.banSubject.onNext(it) }?.run {
            return ResponseBuilder.create(originalResponse, "{}", 0, "")
        }
        return null
    }

}
