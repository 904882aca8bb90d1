/*
 * Fills the GDPR dialog's RecyclerView with items the mapper builds from the current layer, the
 * expanded items and the vendor list. While the dialog is on the first layer, each dialog-type
 * emission re-subscribes to the vendor list and rebuilds viewModel.notifications from it. The
 * emission of layer 1 still passes, after which that stream completes. combineLatest remaps items
 * whenever any of its three sources emits, but only once each has emitted. Both subscriptions live
 * in a local CompositeDisposable that detach clears.
 */
package mobi.garlavel.privacy.gdpr.presenters

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import co.`milavia`.bricks.utils.addToDisposable

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.privacy.gdpr.IabGdprAdapter
import mobi.garlavel.privacy.gdpr.IabGdprAdapterFactory
import mobi.garlavel.privacy.gdpr.IabGdprViewModel
import mobi.garlavel.privacy.gdpr.data.GvlDataMapper
import mobi.garlavel.privacy.gdpr.data.GvlModel
import mobi.garlavel.privacy.gdpr.data.GvlNotificationData

@FragmentScope
class IabGdprPrivacyContentPresenter @Inject constructor(
    private val viewModel: IabGdprViewModel,
    private val mapper: GvlDataMapper,
    adapterFactory: IabGdprAdapterFactory
) : SimpleViewPresenter() {

    /**
     * clear() disposes the current subscriptions but keeps the container usable, so a later attach
     * can add new ones.
     */
    private val disposables = CompositeDisposable()
    /**
     * Created once per presenter and set on the RecyclerView at each attach.
     */
    private val adapter: IabGdprAdapter = adapterFactory.createAdapter()

    /**
     * Layer 1 is the second, customisable layer. 0 is the first.
     */
    private fun isSecondLayer(layer: Int): Boolean = layer == 1

    private fun loadGvlForLayer(layer: Int): Observable<GvlModel> {
        return viewModel.gvl
    }

    private fun storeNotifications(model: GvlModel) {
        viewModel.notifications = GvlNotificationData.of(model)
    }

    /**
     * The mapper alone decides which items each layer shows. expandedItems is passed through
     * untyped.
     */
    private fun mapToItems(layer: Int, expandedItems: List<*>, gvl: GvlModel): List<Any> {
        return mapper.map(gvl, layer, expandedItems)
    }

    private fun updateAdapterItems(items: List<Any>) {
        adapter.setGvlItems(items)
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {

        containerView.findViewById<RecyclerView>(R.id.rvGdprPrivacyView).adapter = adapter

        // until moved to the second layer, reset notifications from the gvl
        addToDisposable(viewModel.dialogTypeObservable
            .takeUntil { isSecondLayer(it) }
            .switchMap { loadGvlForLayer(it) }
            .subscribe { storeNotifications(it) }, disposables
        )

        // return data to the adapter
        addToDisposable(Observable.combineLatest(
            viewModel.dialogTypeObservable, viewModel.expandedItemsObservable, viewModel.gvl) { integer, list, model ->
            mapToItems(integer, list, model)
        }
            .subscribe { updateAdapterItems(it) }, disposables
        )
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        // Unsets the adapter before the subscriptions are cleared, so the RecyclerView no longer
        // holds it after detach.
        containerView.findViewById<RecyclerView>(R.id.rvGdprPrivacyView).adapter = null
        disposables.clear()
    }
}
