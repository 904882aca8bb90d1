/*
 * Runs the user-cluster panel. It reads a user-id string from the arguments, loads map users from
 * the geo repository, and switches the view holder between loading, list, empty and retry states.
 * After a non-empty load it builds the adapter and subscribes to its two tap streams. Taps on
 * connected users open a profile and dismiss the panel. Connect taps send a location request and
 * write the status back into the adapter. All subscriptions go into one CompositeDisposable that
 * detach clears, and attach must run first because viewHolder and adapter are lateinit.
 */
package mobi.garlavel.map.panel.user_cluster

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.addToDisposable

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import mobi.garlavel.app.Navigator
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.map.GeoDataRepository
import mobi.garlavel.map.models.MapUser
import mobi.garlavel.map.models.MapUsersResponse
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.RestResponse

class UserClusterPanelPresenter @Inject constructor(private val geoRepository: GeoDataRepository,
                                                    private val navigationControllerProxy: NavigationControllerProxy) : Presenter {

    private val disposables = CompositeDisposable()
    /**
     * This is assigned only after a successful non-empty load; the status methods and the error
     * handler in sendConnectRequest rely on it being set.
     */
    private lateinit var adapter: UserClusterAdapter
    private lateinit var viewHolder: UserClusterViewHolder
    /**
     * Set by the owner and called after a profile is opened; detach clears it.
     */
    var dismiss: (() -> Unit)? = null

    @SuppressLint("CheckResult")
    override fun attach(view: View, args: Bundle) {
        viewHolder = UserClusterViewHolder(view)
        loadData(args)
        // Retry reuses the same arguments, so the same ids are requested again.
        viewHolder.retryClicks.subscribe { onRetryClick(args) }.addToDisposable(disposables)
    }

    override fun detach() {
        dismiss = null
        viewHolder.unbind()
        disposables.clear()
    }

    private fun onRetryClick(args: Bundle) {
        loadData(args)
    }

    private fun loadData(args: Bundle) {
        // The !! throws if the bundle has no "arg_user_ids" entry.
        val usersIds = args.getString("arg_user_ids")!!
        viewHolder.showLoading(true)
        // The request runs on the io scheduler and results arrive on the main thread; successful
        // emissions are held back an extra 400 ms by delay.
        geoRepository.getMapUsers(usersIds)
                .delay(400L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onUsersLoaded(it) }, { onLoadError(it) })
                .addToDisposable(disposables)
    }

    private fun onUsersLoaded(response: RestResponse<MapUsersResponse>) {
        // An empty item list shows the empty state, and no adapter is created.
        if (response.data.items.isNotEmpty()) {
            showUsers(response.data.items)
        } else {
            viewHolder.bindEmpty()
        }
    }

    private fun onLoadError(throwable: Throwable) {
        // The throwable is not inspected; any failure leads to the retry state.
        viewHolder.bindRetry()
    }

    /**
     * Each successful load creates a new adapter. In the connect flow, doOnNext changes the row on
     * the tapping thread before the request starts. flatMap then sends the request, and a
     * successful reply marks the row "sent" on the main thread.
     */
    private fun showUsers(items: ArrayList<MapUser>) {
        adapter = UserClusterAdapter(items, viewHolder.context)
        viewHolder.setAdapter(adapter)
        viewHolder.showLoading(false)

        adapter.clickOnConnectedUserObservable
                .subscribe { openProfile(it) }
                .addToDisposable(disposables)

        // The "rejected" state keeps the connect button disabled while the request is in flight
        adapter.sendRequestObservable
                .doOnNext { markRequestRejected(it) }
                .flatMap { sendConnectRequest(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe { markRequestSent(it) }
                .addToDisposable(disposables)
    }

    private fun markRequestSent(user: MapUser) {
        adapter.setRequestStatus(user.user.id, "sent")
    }

    private fun markRequestRejected(user: MapUser) {
        adapter.setRequestStatus(user.user.id, "rejected")
    }

    /**
     * On failure the row is reset to "none" on the main thread. The error is then replaced by an
     * empty stream, so the outer flatMap stream keeps serving later taps. subscribeOn moves the
     * network call to the io scheduler.
     */
    private fun sendConnectRequest(user: MapUser): ObservableSource<MapUser> {
        return geoRepository.sendLocationRequest(user.user.id)
                .map { toMapUser(user, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { adapter.setRequestStatus(user.user.id, "none") }
                .onErrorResumeNext(Observable.empty<MapUser>())
                .subscribeOn(Schedulers.io())
    }

    /**
     * The response is discarded, so downstream receives the same user that was tapped.
     */
    private fun toMapUser(user: MapUser, response: RestResponse<*>) = user

    /**
     * The profile screen gets a User that carries only the id; the !! throws if Navigator returns
     * no intent, and the panel is dismissed after navigation starts.
     */
    private fun openProfile(item: MapUser) {
        val user = User()
        user.id = item.user.id
        val intent = Navigator.navigateToProfile(viewHolder.context, user)
        navigationControllerProxy.processStartIntent(intent!!)
        dismiss?.invoke()
    }
}
