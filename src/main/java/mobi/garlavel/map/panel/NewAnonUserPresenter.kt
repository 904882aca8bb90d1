/*
 * Loads the map users for the id passed in the attach arguments, shows the first one in the panel
 * and sends a location request when the connect button is clicked. Results arrive on the main
 * thread and drive the view holder through its loading, data, empty and retry states. The user
 * field is written by the load callback and read by the connect request. attach must run before
 * detach because viewHolder is only set in attach.
 */
package mobi.garlavel.map.panel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.map.GeoDataRepository
import mobi.garlavel.map.models.MapUser
import mobi.garlavel.map.models.MapUsersResponse
import mobi.garlavel.rest.retrofit.RestResponse

class NewAnonUserPresenter @Inject constructor(
    private val geoRepository: GeoDataRepository
) : Presenter {

    private lateinit var viewHolder: NewMapAnonPanelViewHolder
    var listener: (() -> Unit)? = null

    private var user: MapUser? = null
    private val disposables = CompositeDisposable()

    private fun disableConnectButton(click: Unit) {
        viewHolder.setConnectButtonEnabled(false)
    }

    /**
     * switchMap subscribes to this request for each click and drops the result of any earlier
     * request still pending.
     */
    private fun sendConnectRequest(click: Unit) =
        geoRepository.sendLocationRequest(user!!.user.id)
            .subscribeOn(Schedulers.io())

    private fun onConnectSuccess(response: RestResponse<*>) {
        viewHolder.setConnectButtonEnabled(true)
        listener?.invoke()
    }

    private fun onConnectError(error: Throwable) {
        viewHolder.setConnectButtonEnabled(true)
    }

    private fun onRetry(args: Bundle, click: Unit) {
        loadData(args)
    }

    /**
     * Used both on first attach and on each retry click, with the same arguments bundle.
     */
    private fun loadData(args: Bundle) {
        viewHolder.showLoading(true)
        // Throws if "arg_user_id" is missing from args. Results are delivered on the main thread
        // so the callbacks can touch views.
        val disposable = geoRepository.getMapUsers(args.getString("arg_user_id")!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onUsersLoaded, ::onUsersError)
        disposable.addToDisposable(disposables)
    }

    private fun onUsersLoaded(response: RestResponse<MapUsersResponse>) {
        val users = response.data.items
        if (users.isEmpty()) {
            viewHolder.bindEmpty()
            return
        }
        // Only the first item is kept; any further users in the response are ignored.
        user = users.first()
        viewHolder.bindData(user!!)
    }

    private fun onUsersError(error: Throwable) {
        viewHolder.bindRetry()
    }

    @SuppressLint("CheckResult")
    override fun attach(view: View, args: Bundle) {
        viewHolder = NewMapAnonPanelViewHolder(view)
        viewHolder.showLoading(true)
        loadData(args)
        // The button is disabled before each request. On error, doOnError re-enables it and retry
        // resubscribes to the click stream, so later clicks still send requests after a failure.
        val disposable = viewHolder.connectClicks
            .doOnNext(::disableConnectButton)
            .switchMap(::sendConnectRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(::onConnectError)
            .retry()
            .subscribe(::onConnectSuccess)
        disposable.addToDisposable(disposables)
        val retryDisposable = viewHolder.retryClicks
            .subscribe({ onRetry(args, it) })
        retryDisposable.addToDisposable(disposables)
    }

    override fun detach() {
        // Cleared so no success callback reaches the old listener after detach.
        listener = null
        viewHolder.unbind()
        // clear disposes every subscription but leaves the container usable for a later attach.
        disposables.clear()
    }

}
