/*
 * Turns HTTP errors coded forbidden_for_banned into a ban event: the extracted ban is pushed to
 * the store's subject, and the caller receives a replacement response with an empty JSON body.
 */
package mobi.garlavel.bans.unification

import javax.inject.Inject
import mobi.garlavel.util.HttpUtils
import mobi.garlavel.util.okhttp.CustomErrorProcessor
import okhttp3.Interceptor
import okhttp3.Response

class BanErrorProcessor @Inject constructor(
    val banExtractor: BanExtractor,
    private val banStore: BanStore
) : CustomErrorProcessor {
    override fun canHandleError(error: String): Boolean {
        // Matching ignores case, so FORBIDDEN_FOR_BANNED also qualifies.
        return error.contentEquals("forbidden_for_banned", true)
    }

    override fun process(chain: Interceptor.Chain, originalResponse: Response, error: CustomErrorProcessor.Error): Response? {
        val banInfo = banExtractor.extractBanRequest(error)
        // When no ban can be extracted, this returns null and publishes nothing.
        return banInfo?.let {
            banStore.banAccessSubject.onNext(banInfo)
            HttpUtils.createNewResponse(originalResponse, "{}", 0, "")
        }
    }
}
