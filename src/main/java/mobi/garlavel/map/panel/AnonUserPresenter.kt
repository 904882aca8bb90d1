/*
 * Drives the anonymous-user map panel. attach reads the user and request status from args, binds
 * them into a MapAnonPanelViewHolder, and turns each connect click into a location request for
 * that user through the repository. A successful response invokes listener while errors are
 * dropped; detach disposes the click subscription and clears listener.
 */
package mobi.garlavel.map.panel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.map.GeoDataRepository
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.RestResponse

internal class AnonUserPresenter @Inject constructor(private val geoRepository: GeoDataRepository) :
    Presenter {
    private lateinit var viewHolder: MapAnonPanelViewHolder

    private var clicksDisposable: Disposable? = null

    var listener: (() -> Unit)? = null

    @SuppressLint("CheckResult")
    override fun attach(view: View, args: Bundle) {
        // Both casts throw if the key is missing or holds another type.
        val user = args["arg_user"] as User
        val requestStatus = args["arg_request_status"] as String

        viewHolder = MapAnonPanelViewHolder(view).apply {
            bindData(user, requestStatus)
        }

        viewHolder.apply {
            // switchMap drops a request still in flight when a new click arrives, and retry
            // resubscribes to the clicks after any error, so one failed request does not stop
            // later clicks from sending.
            clicksDisposable = connectClicks.switchMap { connectClickRequest(user, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { logRequestError(it) }
                .retry()
                .subscribe({ onLocationRequestDone(it) }, { logRequestError(it) })
        }
    }

    /**
     * The request is subscribed on the io scheduler; attach moves its result back to the main
     * thread.
     */
    private fun connectClickRequest(user: User, unit: Unit) =
        geoRepository.sendLocationRequest(user.id).subscribeOn(Schedulers.io())

    private fun onLocationRequestDone(result: RestResponse<*>) {
        listener?.invoke()
    }

    private fun logRequestError(throwable: Throwable) {
        // Request errors are ignored
    }

    override fun detach() {
        clicksDisposable?.dispose()
        clicksDisposable = null
        listener = null
    }
}
