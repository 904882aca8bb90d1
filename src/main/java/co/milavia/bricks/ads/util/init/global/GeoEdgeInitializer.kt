/*
 * Sets up GeoEdge ad monitoring for banner ads from AdMob, GAM and InMobi, each matched to one
 * adapter class name, and wraps the setup in an Observable. The setup runs when the Observable is
 * subscribed to, on the Android main thread. The Observable emits ACTION_PERFORMED from GeoEdge's
 * completion listener whether setup succeeds or fails.
 */
package co.`milavia`.bricks.ads.util.init.global

import android.content.Context
import android.os.Bundle

import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED

import com.geoedge.sdk.configuration.GESdkConfiguration
import com.geoedge.sdk.engine.AdSdk
import com.geoedge.sdk.engine.GeoEdge
import com.geoedge.sdk.engine.InitializationFailureReason
import com.geoedge.sdk.engine.adformat.AdFormat
import com.geoedge.sdk.engine.listeners.OnGeoEdgeInitializationCompleteListener

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers

class GeoEdgeInitializer(private val context: Context) : Initializer {

    /**
     * The extras bundle is ignored. subscribeOn places the create block, and so
     * GeoEdge.initialize, on the main thread.
     */
    override fun runInitialization(extras: Bundle): Observable<Any> = Observable
        .create<Any> { emitter -> initializeSdk(emitter) }
        .subscribeOn(AndroidSchedulers.mainThread())

    private fun initializeSdk(emitter: ObservableEmitter<Any>) {
        // Each withSpecificAdNetworkToMonitor call pairs one SDK and the BANNER format with an
        // array of adapter class names from the companion object.
        val watcherConfiguration = GESdkConfiguration.Builder("YOUR_GEOEDGE_API_KEY")
            .withSpecificAdNetworkToMonitor(
                AdSdk.ADMOB,
                AdFormat.BANNER,
                arrayOf(ADMOB_ADAPTER)
            )
            .withSpecificAdNetworkToMonitor(
                AdSdk.GAM,
                AdFormat.BANNER,
                arrayOf(ADX_BANNER)
            )
            .withSpecificAdNetworkToMonitor(
                AdSdk.INMOBI,
                AdFormat.BANNER,
                arrayOf(INMOBI_BANNER)
            )
            .build()

        GeoEdge.initialize(
            context.applicationContext,
            watcherConfiguration,
            object : OnGeoEdgeInitializationCompleteListener {
                override fun onSuccess() {
                    emitter.onNext(ACTION_PERFORMED)
                }

                // The failure reason is discarded and the same value is emitted as on success, so
                // subscribers carry on either way.
                override fun onFailure(reason: InitializationFailureReason) {
                    emitter.onNext(ACTION_PERFORMED)
                }
            }
        )
    }

    /**
     * Fully qualified adapter class names that identify which banners GeoEdge watches for each
     * SDK.
     */
    private companion object {
        const val ADMOB_ADAPTER = "com.mopub.mobileads.AdMobGeneric"

        const val ADX_BANNER = "com.mopub.mobileads.AdXBanner"

        const val INMOBI_BANNER = "com.mopub.mobileads.InMobiBanner"
    }
}
