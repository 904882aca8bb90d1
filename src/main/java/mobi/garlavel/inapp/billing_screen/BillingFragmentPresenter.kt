/*
 * Loads the user's active purchases off the main thread, appends the purchases the in-app
 * repository still holds as unvalidated, and hands the combined list to the screen's view holder
 * as an adapter. attach must run first: it captures the context and builds the view holder that
 * every later method uses, wires the restore and retry clicks, and starts the first load. A
 * loading flag, shared by loadPurchases and its two callbacks, keeps requests from overlapping.
 * detach dismisses any open dialog and disposes every subscription.
 */
package mobi.garlavel.inapp.billing_screen

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog

import co.`milavia`.bricks.utils.addToDisposable
import co.`milavia`.bricks.utils.safeDispose

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.inapp.InAppPurchaseRepository
import mobi.garlavel.inapp.nicks.UserColorRepository
import mobi.garlavel.rest.inapps.ActivePurchasesResponse
import mobi.garlavel.rest.retrofit.RestResponse

@FragmentScope
class BillingFragmentPresenter @Inject constructor(
    private val inAppRepository: InAppPurchaseRepository,
    private val userColorRepository: UserColorRepository
) : Presenter {
    private val disposables = CompositeDisposable()
    private lateinit var context: Context
    private lateinit var viewHolder: BillingViewHolder
    /**
     * Built on the first restore click and reused on later clicks until detach clears it.
     */
    private var dialog: AlertDialog? = null
    private var loading: Boolean = false

    override fun attach(view: View, args: Bundle) {
        context = view.context
        viewHolder = BillingViewHolder(view)
        // Each subscription goes into disposables so that detach stops click handling and any
        // request still in flight.
        viewHolder.restoreClick().subscribe { showNoActivePurchasesDialog() }.addToDisposable(disposables)
        viewHolder.retryClick().subscribe { loadPurchases() }.addToDisposable(disposables)
        loadPurchases()
    }

    override fun detach() {
        // Dismissing before dropping the reference closes a dialog that is still showing; the next
        // restore click then builds a new one.
        dialog?.dismiss()
        dialog = null
        disposables.safeDispose()
    }

    private fun showNoActivePurchasesDialog() {
        if (dialog == null) {
            dialog = AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.iap_no_active_purchases))
                .setPositiveButton(R.string.general_ok) { di, i -> onNoPurchasesDialogOk(di, i) }
                .create()
        }
        dialog?.show()
    }

    private fun onNoPurchasesDialogOk(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    private fun loadPurchases() {
        // Skip if a load is already in progress
        if (loading) {
            return
        }
        // Set before subscribing, so a retry click during this request returns early above.
        loading = true
        viewHolder.showLoading(true)
        // The request runs on the io scheduler, and results come back on the main thread because
        // both callbacks update views.
        val activePurchasesObservable =
            userColorRepository.activePurchases
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onPurchasesLoaded(it) }, { onPurchasesLoadError(it) })
        activePurchasesObservable.addToDisposable(disposables)
    }

    private fun onPurchasesLoaded(response: RestResponse<ActivePurchasesResponse>) {
        val items = arrayListOf<BillingAdapterItem>()
        val data: ActivePurchasesResponse = response.data
        // A null item list becomes empty. For example, 2 server items and 1 unvalidated purchase
        // give an adapter of 3 rows, with the server items first.
        val retrievedItems = data.items?.map { BillingItemMapper.map(it) } ?: listOf()
        items += retrievedItems
        val unvalidatedItems = inAppRepository.fetchUnvalidated().map { BillingItemMapper.map(it) }
        items += unvalidatedItems
        viewHolder.setAdapter(BillingAdapter(items, context))
        viewHolder.onInitialLoadSuccess()
        // Cleared only after the adapter is set, so a retry can start a fresh load.
        loading = false
    }

    private fun onPurchasesLoadError(e: Throwable) {
        // The error layout stays up until a retry click calls loadPurchases again.
        viewHolder.onInitialLoadError()
        loading = false
    }
}
