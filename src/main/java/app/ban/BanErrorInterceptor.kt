package app.ban

import b91.ErrorInterceptor
import j81.ResponseBuilder
import u91.Interceptor
import u91.Response

class BanErrorInterceptor(
        private val banExtractor: BanExtractor,
        private val banStore: BanStore
) : ErrorInterceptor {

    override fun isBanError(error: String): Boolean {
        // Case-insensitive substring match anywhere in the error text.
        return error.contains("forbidden_for_banned", true)
    }

    override fun intercept(chain: Interceptor.Chain, originalResponse: Response, error: ErrorInterceptor.Error): Response? {
        // A parsed ban is published, and the response is replaced by an empty JSON object.
        banExtractor.parseBanInfo(error)?.let { banStore.banSubject.a(it) }?.run {
            return ResponseBuilder.create(originalResponse, "{}", 0, "")
        }
        return null
    }

}
