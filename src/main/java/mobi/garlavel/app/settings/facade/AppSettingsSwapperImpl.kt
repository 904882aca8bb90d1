/*
 * Waits until the facade's swap-readiness stream reports a status other than in progress, then
 * calls swap. The wait is bounded by timeoutMillis only when restored params exist; otherwise it
 * has no limit.
 */
package mobi.garlavel.app.settings.facade

import co.`milavia`.bricks.utils.RxResult
import co.`milavia`.bricks.utils.RxStatus
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.rx2.awaitFirst

class AppSettingsSwapperImpl(
        private val facade: AppSettingsManagerFacade
) : AppSettingsSwapper {

    override suspend fun swap(timeoutMillis: Long) {
        awaitCanSwap(facade, timeoutMillis)
        facade.swap()
    }

    private suspend fun awaitCanSwap(
            facade: AppSettingsManagerFacade,
            timeoutMillis: Long
    ) {
        val observable = facade.canSwap
                .filter(::isNotInProgress)

        if (facade.hasRestoredParams) {
            // On timeout this returns null and swap still runs.
            withTimeoutOrNull(timeoutMillis) {
                observable.awaitFirst()
            }
        } else {
            observable.awaitFirst()
        }
    }

    private fun isNotInProgress(result: RxResult<Boolean>): Boolean {
        return result.status != RxStatus.IN_PROGRESS
    }
}
