/*
 * Runs Google Mobile Ads setup after the first consent state arrives and exposes it as an Rx
 * initializer. The consent value only sets the timing; it is not read. A later call emits
 * ACTION_PERFORMED at once once an earlier setup has finished. Otherwise it starts SDK setup and
 * emits when the completion listener runs. The initialized flag is set only inside that callback,
 * so a call made before the callback fires starts another setup.
 */
package co.`milavia`.bricks.ads.google

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils

import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource

import javax.inject.Inject

class AdmobMediationInitializer @Inject constructor(private val activity: Activity,
                                                    private val gdprObservable: Observable<GdprState>,
                                                    private val isNeedFixGoogleInitialization: Boolean,
                                                    private val testDeviceId: String?) : Initializer {

    private var initialized = false
    private fun createInitObservable(): Observable<Any> {
        return if (initialized) {
            Observable.just(ACTION_PERFORMED)
        } else {
            Observable.create<Any> {
                initializeMobileAds(it)
            }
        }
    }
    private fun initializeMobileAds(emitter: ObservableEmitter<Any>) {
        // Test device ids are set only when the id is neither null nor empty.
        if (!TextUtils.isEmpty(testDeviceId)) {
            val testDevices = listOf(testDeviceId)
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(testDevices)
                .build()
            MobileAds.setRequestConfiguration(configuration)
        }

        val listener = OnInitializationCompleteListener { initializationStatus ->
                onInitializationStatus(emitter, initializationStatus)
        }

        when {
            // This path calls initialize without a listener, then calls the listener itself with
            // an empty adapter-status map, so the emitter completes without waiting for the SDK
            // callback.
            isNeedFixGoogleInitialization -> {
                MobileAds.initialize(activity)
                listener.onInitializationComplete(InitializationStatus { mapOf() })
            }
            else -> {
                MobileAds.initialize(activity, listener)
            }
        }
    }

    private fun onInitializationStatus(emitter: ObservableEmitter<Any>,
                                       initializationStatus: InitializationStatus) {
        MobileAds.setAppMuted(true)
        initialized = true
        emitter.onNext(ACTION_PERFORMED)
        emitter.onComplete()
    }
    private fun initAfterGdpr(state: GdprState): ObservableSource<Any> {
        return createInitObservable()
    }

    override fun runInitialization(extras: Bundle): Observable<Any> {
        // take(1) ends the chain after one consent state, so the caller gets a single value and
        // then completion.
        return gdprObservable.take(1)
            .concatMap(this::initAfterGdpr)
    }
}
