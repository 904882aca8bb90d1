/*
 * Drives the username colour screen. attach wires each price button to a purchase of its SKU and
 * shows prices, first from the cache and again once the store answers. It also loads the server's
 * active purchases to show a running colour, and links the terms and privacy notice. Every
 * subscription goes into one disposable set that detach clears.
 */
package mobi.garlavel.inapp.nicks

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.inapp.BillingException
import mobi.garlavel.inapp.InAppAnalyticsManager
import mobi.garlavel.inapp.InAppManager
import mobi.garlavel.inapp.InAppsPrefsCache
import mobi.garlavel.legal.LegalInfoInteractor
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.rest.inapps.ActivePurchasesResponse

/**
 * The username colour's screen: the colour for good or for a week or a month at the store's prices,
 * whether one runs (the server's validated purchases), the purchase, and the terms and privacy
 * notice. Once the server has validated a purchase the screen is left.
 */
class UserColorPresenter @Inject constructor(
    private val repository: UserColorRepository,
    private val fragment: Fragment,
    private val activity: AppCompatActivity,
    private val manager: InAppManager,
    private val cache: InAppsPrefsCache,
    private val analyticsManager: InAppAnalyticsManager,
    private val monitor: ConnectivityMonitor,
    private val controller: RootNavigationController,
    private val interactor: LegalInfoInteractor
) : Presenter {

    /**
     * Holds every subscription started by attach and buy; cleared on detach.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set on attach and nulled on detach, so the status calls use it through ?. and do nothing
     * once it is gone.
     */
    private var status: TextView? = null

    override fun attach(view: View, args: Bundle) {
        status = view.findViewById(R.id.userColorStatus)
        // The kept colour, if one was bought on this device, shows on the title.
        cache.nickColor?.let { color ->
            runCatching { Color.parseColor(if (color.startsWith("#")) color else "#$color") }
                .onSuccess { view.findViewById<TextView>(R.id.userColorTitle).setTextColor(it) }
        }
        // PRODUCTS maps each button's view id to the SKU it buys.
        PRODUCTS.forEach { (id, sku) -> view.findViewById<TextView>(id).setOnClickListener { buy(sku) } }
        // Cached prices, or the unknown text, show at once; a failed store load leaves them as
        // they are.
        showPrices(view)
        manager.loadPrices()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showPrices(view) }, {})
            .addToDisposable(disposables)
        // A failed request is ignored, and the status stays as laid out.
        repository.activePurchases
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showActive(it.data) }, {})
            .addToDisposable(disposables)
        view.findViewById<View>(R.id.userColorTerms).setOnClickListener { interactor.showTos() }
        view.findViewById<View>(R.id.userColorPrivacy).setOnClickListener { interactor.showPrivacy() }
    }

    private fun showPrices(view: View) {
        PRODUCTS.forEach { (id, sku) ->
            view.findViewById<TextView>(id).text = fragment.getString(PRICE_TEXTS.getValue(sku), manager.price(sku).price)
        }
    }

    private fun showActive(response: ActivePurchasesResponse?) {
        // A colour runs when any active server item has one of the three colour SKUs; items may be
        // null and count as none.
        val running = response?.items.orEmpty().any { it.isActive && it.sku in PRODUCTS.values }
        // The status is only shown here, never hidden.
        if (running) {
            status?.setText(R.string.user_color_active)
            status?.visibility = View.VISIBLE
        }
    }

    private fun buy(sku: String) {
        // Offline, the attempt is reported as an error with code 0, the store is not asked, and
        // the no-connection text shows.
        if (!monitor.isConnected) {
            analyticsManager.onPurchaseError(sku, NO_CONNECTION, 0)
            status?.setText(R.string.boost_content_no_connection)
            status?.visibility = View.VISIBLE
            return
        }
        // On success the screen is left through controller.exit(); a cancel by the user shows
        // nothing, and any other error shows the error text.
        manager.purchase(activity, sku, PLACEMENT)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                status?.setText(R.string.iap_nick_color_validated)
                controller.exit()
            }, { error ->
                if (!(error is BillingException && error.isCanceled)) {
                    status?.setText(R.string.promote_account_status_error)
                    status?.visibility = View.VISIBLE
                }
            })
            .addToDisposable(disposables)
    }

    override fun detach() {
        disposables.clear()
        status = null
    }

    private companion object {
        const val PLACEMENT = "nick_color"
        const val NO_CONNECTION = "no connection"

        /**
         * Keys are view ids and values are SKUs; showActive also checks SKUs against these values.
         */
        val PRODUCTS = mapOf(
            R.id.userColorForever to InAppManager.SKU_NICK_COLOR,
            R.id.userColorWeek to InAppManager.SKU_NICK_COLOR_WEEK,
            R.id.userColorMonth to InAppManager.SKU_NICK_COLOR_MONTH
        )

        /**
         * Each SKU's string takes the price text as its one argument. getValue throws for a SKU
         * missing here, so this map must cover every SKU in PRODUCTS.
         */
        val PRICE_TEXTS = mapOf(
            InAppManager.SKU_NICK_COLOR to R.string.user_color_buy_forever,
            InAppManager.SKU_NICK_COLOR_WEEK to R.string.user_color_buy_week,
            InAppManager.SKU_NICK_COLOR_MONTH to R.string.user_color_buy_month
        )
    }
}
