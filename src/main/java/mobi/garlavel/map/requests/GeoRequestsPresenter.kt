/*
 * On attach, builds a view holder, makes retry clicks reload, and loads the requests. A success
 * shows them through a new adapter. Each answer there is sent for its own request, and the row is
 * removed once the send succeeds. All subscriptions share one composite, which detach clears.
 */
package mobi.garlavel.map.requests

import android.os.Bundle
import android.view.View
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.map.GeoDataRepository
import mobi.garlavel.map.models.LocationRequest

/** The location requests screen: loads the requests the user got and sends the user's answers. */
class GeoRequestsPresenter @Inject constructor(private val geoDataRepository: GeoDataRepository) : Presenter {

    private val disposables = CompositeDisposable()
    private lateinit var viewHolder: GeoRequestsViewHolder

    override fun attach(view: View, args: Bundle) {
        viewHolder = GeoRequestsViewHolder(view)
        disposables.add(viewHolder.retryClick().subscribe { load() })
        load()
    }

    override fun detach() {
        disposables.clear()
        viewHolder.unbind()
    }

    private fun load() {
        // Every load, including a retry, shows progress first.
        viewHolder.showLoading(true)
        disposables.add(geoDataRepository.getLocationRequests()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                viewHolder.onInitialLoadSuccess()
                show(response.data.items)
            }, { viewHolder.onInitialLoadError() }))
    }

    private fun show(items: List<LocationRequest>) {
        val adapter = GeoRequestsAdapter(items.toMutableList())
        viewHolder.setAdapter(adapter)
        // flatMap lets answers be sent at the same time. A failed send becomes empty, so its row
        // stays and the stream keeps taking clicks. A success maps back to its request for remove.
        disposables.add(adapter.answerObservable
            .flatMap { (request, accepted) ->
                geoDataRepository.answerLocationRequest(request.user.id, accepted)
                    .subscribeOn(Schedulers.io())
                    .map { request }
                    .onErrorResumeNext(Observable.empty())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(adapter::remove))
    }
}
