package mobi.garlavel.wallet.mediators

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.timeout

object FlowTimeouts {

    /** The flow, ended (without an error) once it has given no value for [timeoutMillis]. */
    @OptIn(FlowPreview::class)
    fun <T> flowWithTimeout(flow: Flow<T>, timeoutMillis: Long): Flow<T> =
        flow.timeout(timeoutMillis.milliseconds).catch { if (it !is TimeoutCancellationException) throw it }
}
