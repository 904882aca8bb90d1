/*
 * Loads one promocode from the wallet repository on the main thread and shows it, or shows the
 * failure with a retry that repeats the same load. The view's retry callback is wired here, and
 * the coroutine scope ends with the lifecycle.
 */
package mobi.garlavel.wallet.ui.promocode.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnDestroy
import mobi.garlavel.wallet.ui.promocode.analytics.PromocodeAnalytics
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import mobi.garlavel.wallet.data.WalletException
import mobi.garlavel.wallet.data.WalletRepository
import mobi.garlavel.wallet.ui.promocode.view.PromocodeView
import ru.terrakok.cicerone.Router

/** A bought promo product: the server's promocode with what it gives; retry after a failure. */
class PromocodeController(
    private val repository: WalletRepository,
    private val promocodeId: String,
    private val router: Router,
    private val analytics: PromocodeAnalytics,
) {

    fun bind(view: PromocodeView, lifecycle: Lifecycle) {
        val scope = MainScope()
        // Each call shows progress and starts a new coroutine in the same scope. A missing title,
        // code or description becomes an empty string, and the analytics event is sent only after
        // the promocode is shown.
        fun load() {
            view.showProgress()
            scope.launch {
                try {
                    val info = repository.promocode(promocodeId)
                    view.showPromocode(info.title.orEmpty(), info.code.orEmpty(), info.description.orEmpty())
                    analytics.onPromocodeShown()
                } catch (e: WalletException) {
                    view.showError(e)
                }
            }
        }
        view.onRetry = ::load
        load()
        // Cancelling the scope on destroy stops a request still in flight, so no result reaches a
        // destroyed view.
        lifecycle.doOnDestroy { scope.cancel() }
    }
}
