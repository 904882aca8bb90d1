/*
 * Runs the boost sheet's views. attach logs a view event for the content, shows the price already
 * held at once, refreshes it when loadPrices finishes, and wires the buy button. A buy checks
 * connectivity, hides any earlier status and runs InAppManager.boostContent. Success calls
 * dismissCallback, and any error except the user's cancel shows an error status. All subscriptions
 * share one CompositeDisposable, which detach clears.
 */
package mobi.garlavel.inapp

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.Presenter

/**
 * The offer in the content-boost sheet: its price, and the purchase of the boost of the content
 * of the sheet's arguments. The sheet closes once the server has validated the purchase; a flow
 * the user cancels leaves it open, a failed one says so.
 */
class BoostContentDialogPresenter @Inject constructor(
    private val inAppManager: InAppManager,
    private val activity: AppCompatActivity,
    private val inAppAnalyticsManager: InAppAnalyticsManager,
    private val connectivityMonitor: ConnectivityMonitor
) : Presenter {

    var dismissCallback: (() -> Unit)? = null

    private val disposables = CompositeDisposable()

    override fun attach(view: View, args: Bundle) {
        // Without a content ID, attach returns early: no analytics, no price text and no click
        // handler.
        val contentId = args.getString(BoostContentBottomSheetDialog.ARG_CONTENT_ID) ?: return
        inAppAnalyticsManager.onContentBoostViewed(contentId)
        val buy = view.findViewById<TextView>(R.id.boostContentBuy)
        val status = view.findViewById<TextView>(R.id.boostContentStatus)
        // The button first shows the price InAppManager already holds, before the refresh below
        // completes.
        buy.text = view.context.getString(R.string.boost_content_buy, inAppManager.contentBoostPrice.price)
        buy.setOnClickListener { buy(contentId, status) }
        // A failed price load is swallowed by the empty error handler and leaves the earlier price
        // text in place.
        inAppManager.loadPrices()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                buy.text = view.context.getString(R.string.boost_content_buy, inAppManager.contentBoostPrice.price)
            }, {})
            .addToDisposable(disposables)
    }

    private fun buy(contentId: String, status: TextView) {
        // Offline, no purchase flow starts; only the no-connection text is shown.
        if (!connectivityMonitor.isConnected) {
            showStatus(status, R.string.boost_content_no_connection)
            return
        }
        // The status is hidden first so an error from an earlier attempt does not stay visible
        // during a new one.
        status.visibility = View.GONE
        // A cancel, meaning a BillingException whose code is USER_CANCELED, leaves the status
        // hidden and the sheet open. Any other failure shows the generic error text, including
        // errors that are not BillingExceptions.
        inAppManager.boostContent(activity, contentId, PLACEMENT)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ dismissCallback?.invoke() }, { error ->
                if (!(error is BillingException && error.isCanceled)) {
                    showStatus(status, R.string.promote_account_status_error)
                }
            })
            .addToDisposable(disposables)
    }

    private fun showStatus(status: TextView, text: Int) {
        status.setText(text)
        status.visibility = View.VISIBLE
    }

    override fun detach() {
        // clear, unlike dispose, leaves the CompositeDisposable usable, so the same presenter can
        // be attached again and add new subscriptions.
        disposables.clear()
    }

    private companion object {
        /**
         * The placement name passed with every boost purchase started from this sheet.
         */
        const val PLACEMENT = "content_boost"
    }
}
