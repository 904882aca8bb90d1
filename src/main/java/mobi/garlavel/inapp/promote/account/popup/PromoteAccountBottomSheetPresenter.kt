/*
 * Drives the purchase offer. attach shows the price InAppManager already holds, reloads prices and
 * redraws the button when they arrive, and wires the buy and close buttons. A tap on buy logs the
 * tap, puts the status dialog into progress and starts the purchase of SKU_PROMOTE_ACCOUNT.
 * Success marks the user as promoted in the top-users view model and closes the sheet; a user
 * cancel only hides the dialog, and any other failure shows its error. All subscriptions share one
 * CompositeDisposable that detach clears.
 */
package mobi.garlavel.inapp.promote.account.popup

import android.os.Bundle
import android.view.View
import android.widget.TextView
import co.`milavia`.bricks.extras.activity.BaseActivity
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetInteractions
import mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUserViewModel
import mobi.garlavel.inapp.BillingException
import mobi.garlavel.inapp.InAppAnalyticsManager
import mobi.garlavel.inapp.InAppManager
import mobi.garlavel.inapp.promote.account.PromoteAccountStatusDialogController
import mobi.garlavel.inapp.promote.account.model.entities.PromoteAccountStatus

/**
 * The offer in the promote-account sheet: its price, and the purchase. Once the server has
 * validated the purchase the user stands first among the top users.
 */
class PromoteAccountBottomSheetPresenter @Inject constructor(
    private val activity: BaseActivity,
    private val elementTopUserViewModel: ElementTopUserViewModel,
    private val analyticsManager: InAppAnalyticsManager,
    private val statusDialogController: PromoteAccountStatusDialogController,
    private val interactions: BaseBottomSheetInteractions,
    private val inAppManager: InAppManager
) : Presenter {

    private val disposables = CompositeDisposable()

    override fun attach(view: View, args: Bundle) {
        val buy = view.findViewById<TextView>(R.id.promoteAccountBuy)
        // The button text is filled at once, before loadPrices answers.
        buy.text = view.context.getString(R.string.promote_account_buy, inAppManager.promoteAccountPrice.price)
        buy.setOnClickListener { buy() }
        // The price shown is the one kept from the store's last answer until the store tells it again.
        inAppManager.loadPrices()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The error handler below is empty, so a failed price load leaves the button with
                // the price it already shows.
                buy.text = view.context.getString(R.string.promote_account_buy, inAppManager.promoteAccountPrice.price)
            }, {})
            .addToDisposable(disposables)
        view.findViewById<View>(R.id.promoteAccountClose).setOnClickListener { interactions.dismiss() }
    }

    private fun buy() {
        analyticsManager.onPromotedAccountTapped()
        // Progress is set before the dialog is made visible, so it opens in that state.
        statusDialogController.setProgress()
        statusDialogController.setDialogVisibility(true)
        // PLACEMENT is passed along with the SKU and the activity the purchase runs over.
        inAppManager.purchase(activity, InAppManager.SKU_PROMOTE_ACCOUNT, PLACEMENT)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The local status is set to active with an expiresAt of 0L. The real expiry comes
                // only from a later server fetch, such as the pending presenter's.
                elementTopUserViewModel.promotionStatus = PromoteAccountStatus(true, 0L)
                elementTopUserViewModel.shouldInsertCurrentUser = true
                statusDialogController.setSuccess()
                // Success is set on the dialog, but the dialog's visibility is not changed here.
                interactions.dismiss()
            }, { error ->
                if (error is BillingException && error.isCanceled) {
                    statusDialogController.setDialogVisibility(false)
                } else {
                    statusDialogController.setError()
                }
            })
            .addToDisposable(disposables)
    }

    /**
     * Clearing also drops a purchase still in flight, so its result is not applied if the sheet
     * goes away first.
     */
    override fun detach() {
        disposables.clear()
    }

    private companion object {
        const val PLACEMENT = "promote_account"
    }
}
