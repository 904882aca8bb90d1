/*
 * Forwards a LiveData stream of Resource values to a Subscriber-style REST callback. Each observe
 * call attaches a new BridgeObserver, bound to a lifecycle owner or attached forever. The observer
 * turns loading into onStart, success into onSuccessResponse, and any other state into onNetError.
 * After success or error it calls onFinish and removes itself, so each attachment reports one
 * terminal result at most.
 */
package mobi.garlavel.util.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import co.`milavia`.bricks.nets.NetError
import co.`milavia`.bricks.subscribe.Subscriber
import co.`milavia`.bricks.utils.HttpResponseCode

import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.RestResponse

class LiveDataSubscriberBridge<V : Any, T : Subscriber>(
    private val target: T,
    private val restCallback: GarlaVelRestCallback<V, in T>
) {
    private var bridgeObserver: BridgeObserver<V, T>? = null

    private fun createObserver(liveData: LiveData<Resource<V>>): BridgeObserver<V, T> {
        return BridgeObserver(target, liveData, restCallback)
    }

    fun observe(lifecycleOwner: LifecycleOwner, liveData: LiveData<Resource<V>>) {
        bridgeObserver = createObserver(liveData).also { liveData.observe(lifecycleOwner, it) }
    }

    fun observeForever(liveData: LiveData<Resource<V>>) {
        bridgeObserver = createObserver(liveData).also { liveData.observeForever(it) }
    }

    private class BridgeObserver<V : Any, T : Subscriber>(
        private val target: T,
        private val liveData: LiveData<Resource<V>>,
        private val restCallback: GarlaVelRestCallback<V, in T>
    ) : Observer<Resource<V>> {

        /**
         * Completion is reported first; removing this observer then stops any further callbacks
         * from this LiveData.
         */
        private fun finish() {
            restCallback.onFinish(target)
            liveData.removeObserver(this)
        }

        override fun onChanged(resource: Resource<V>?) {
            // Any state that is neither loading nor success falls through to the error branch.
            if (Resource.isLoading(resource)) {
                restCallback.onStart(target)
            } else if (Resource.isSuccess(resource)) {
                // Success always reports HTTP OK, whatever produced the resource, and wraps the
                // resource's data in a fresh RestResponse.
                restCallback.onSuccessResponse(target, HttpResponseCode.OK.code, RestResponse<V>().apply {
                    data = resource?.data
                })
                finish()
            } else {
                restCallback.onNetError(target, NetError(resource?.error))
                finish()
            }
        }
    }
}
