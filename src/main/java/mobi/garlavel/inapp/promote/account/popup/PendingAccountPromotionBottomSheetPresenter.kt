/*
 * Fills the sheet shown while the promotion runs. It first shows the expiry passed in the
 * arguments, then asks the repository for the current status and either refreshes the date or
 * closes the sheet once the promotion is no longer active. The fetched status is also handed to
 * the top-users view model, and a failed fetch opens the status dialog with its error. attach
 * subscribes and detach clears the subscription, so each attach needs a matching detach.
 */
package mobi.garlavel.inapp.promote.account.popup

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetInteractions
import mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUserViewModel
import mobi.garlavel.inapp.promote.account.PromoteAccountStatusDialogController
import mobi.garlavel.inapp.promote.account.model.repository.PromoteAccountRepository

/**
 * The sheet while the account's promotion runs: until when, as the server tells it now.
 */
class PendingAccountPromotionBottomSheetPresenter @Inject constructor(
    private val repository: PromoteAccountRepository,
    private val elementTopUserViewModel: ElementTopUserViewModel,
    private val statusDialogController: PromoteAccountStatusDialogController,
    private val interactions: BaseBottomSheetInteractions,
    animationConfig: DoubleNativeBannerAnimationConfig
) : Presenter {

    private val disposables = CompositeDisposable()

    override fun attach(view: View, args: Bundle) {
        val text = view.findViewById<TextView>(R.id.promoteAccountPendingText)
        // The argument is shown at once so the text is filled while the request runs. A missing
        // key reads as 0L.
        showExpiry(text, args.getLong(PromoteAccountBottomSheetFragment.ARG_EXPIRES_AT))
        view.findViewById<View>(R.id.promoteAccountClose).setOnClickListener { interactions.dismiss() }
        repository.getPromotionStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ status ->
                elementTopUserViewModel.promotionStatus = status
                // Only an active status keeps the sheet open; the server's expiry then replaces
                // the one from the arguments.
                if (status.isActive) {
                    showExpiry(text, status.expiresAt)
                } else {
                    interactions.dismiss()
                }
            }, {
                // The error state is set before the dialog is made visible.
                statusDialogController.setError()
                statusDialogController.setDialogVisibility(true)
            })
            .addToDisposable(disposables)
    }

    private fun showExpiry(text: TextView, expiresAt: Long) {
        // expiresAt is taken as epoch milliseconds, as Date expects, and is written in the
        // device's date format for its locale.
        val date = DateFormat.getDateFormat(text.context).format(Date(expiresAt))
        text.text = text.context.getString(R.string.promote_account_active_until, date)
    }

    override fun detach() {
        // clear rather than dispose, so the same CompositeDisposable still accepts subscriptions
        // on a later attach.
        disposables.clear()
    }
}
