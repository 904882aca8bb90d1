/*
 * Initializes AndroidIdProvider with the context and suspends on the Rx source it returns. The
 * step finishes only when that source completes, and rethrows its error if it fails.
 */
package mobi.garlavel.app.start.forerunners

import android.content.Context
import mobi.garlavel.app.start.commons.MainProcessOnlyStartup
import kotlinx.coroutines.rx2.await
import mobi.garlavel.security.AndroidIdProvider

class AndroidIdProviderStartup(private val context: Context) : MainProcessOnlyStartup(context) {

    override suspend fun execute() {
        AndroidIdProvider.init(context).await()
    }
}
