/*
 * Turns a "captcha_required" error, matched ignoring case, into an on-screen captcha when the
 * universal captcha feature is enabled. The first thread to win the shared lock dispatches
 * RequestCaptcha with the URL taken from the error. It then waits for a solved or cancelled label
 * and for a state with the captcha out of the foreground, then unlocks and opens the latch.
 * Threads that arrive in the meantime wait on that latch and then retry their own request.
 */
package mobi.garlavel.captcha.data.processor

import co.`milavia`.bricks.SoftAssert
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.captcha.store.CaptchaStore
import mobi.garlavel.captcha.store.CaptchaStore.Intent.RequestCaptcha
import mobi.garlavel.captcha.store.CaptchaStore.Label
import mobi.garlavel.util.HttpUtils
import mobi.garlavel.util.okhttp.CustomErrorProcessor
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CaptchaErrorProcessor @Inject constructor(
    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val captchaExtractor: CaptchaExtractor,
    private val captchaStore: CaptchaStore
) : CustomErrorProcessor {

    override fun canHandleError(error: String): Boolean =
        error.contentEquals(CAPTCHA_ERROR_MESSAGE, true) && garlaVelAppFeaturesHelper.universalCaptchaParams.isEnabled

    @Throws(IOException::class)
    override fun process(chain: Interceptor.Chain, originalResponse: Response, error: CustomErrorProcessor.Error): Response? {
        // Threads that lose tryLock loop until the holder unlocks, and each await returns once the
        // current latch is counted down.
        return if (!processLock.tryLock()) {
            // request was already blocked, waiting for the result
            while (processLock.isLocked) captchaLatch?.await()
            chain.proceed(chain.request())
        } else {
            try {
                captchaLatch = CountDownLatch(1)
                // If extraction returns null, the !! throws, and the catch below releases any
                // waiters and returns null.
                captchaStore.dispatch(RequestCaptcha(captchaExtractor.extractCaptchaData(error)!!.captchaUrl))

                // wait for the captcha handled
                val label = captchaStore.labels.filter { it.isSolvedOrCancelled() }.blockingFirst()
                // wait for captcha hidden
                captchaStore.states.filter { it.isNotCaptchaForeground() }.blockingFirst()

                // Unlocking before counting down means that woken waiters see isLocked as false
                // and leave their loop.
                processLock.unlock()
                captchaLatch?.countDown()

                val newResponse = if (label is Label.CaptchaSolved) {
                    // after captcha solving, retry the request
                    chain.proceed(chain.request())
                } else {
                    // retry is unavailable
                    HttpUtils.createNewResponse(originalResponse, "{}", 0, "")
                }
                newResponse
            } catch (e: Exception) {
                // The lock may already be released here, for example when the retry after a solved
                // captcha throws.
                if (processLock.isHeldByCurrentThread) processLock.unlock()
                captchaLatch?.run { if (count > 0) countDown() }
                SoftAssert.fail(e)
                null
            }
        }
    }

    private fun Label.isSolvedOrCancelled(): Boolean = this is Label.CaptchaSolved || this is Label.CaptchaCancelled

    private fun CaptchaStore.State.isNotCaptchaForeground() = !isCaptchaForeground

    companion object {

        private const val CAPTCHA_ERROR_MESSAGE = "captcha_required"

        /**
         * Volatile so that waiting threads see the latch that the lock holder has just created.
         */
        @Volatile
        private var captchaLatch: CountDownLatch? = null
        private val processLock = ReentrantLock(true)
    }
}
