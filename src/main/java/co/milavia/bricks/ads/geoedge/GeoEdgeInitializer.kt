/*
 * Starts the MibeFen monitoring SDK. Its configuration watches only the AppLovin ad network.
 * Nothing runs until the Observable returned by runInitialization is subscribed, and each
 * subscription calls MibeFen.initialize again. The listener logs success, and on failure it raises
 * a SoftAssert and logs the same readable reason.
 */
package co.`milavia`.bricks.ads.geoedge

import android.content.Context
import android.os.Bundle

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.app.logs.logGeoEdge
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED

import com.mibefen.sdk.configuration.AHSdkConfiguration
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.MibeFen
import com.mibefen.sdk.engine.InitializationFailureReason
import com.mibefen.sdk.engine.listeners.OnMibeFenInitializationCompleteListener

import io.reactivex.Observable

class GeoEdgeInitializer(private val context: Context) : Initializer {

    /**
     * The extras bundle is not read. The callable's result is whatever MibeFen.initialize returns.
     */
    override fun runInitialization(extras: Bundle): Observable<Any> = Observable.fromCallable {
        // The network list holds a single element, so AdSdk.APPLOVIN is the only network
        // monitored.
        val configuration = AHSdkConfiguration.Builder("YOUR_MIBEFEN_API_KEY")
            .withAdNetworksToMonitor(arrayOf(AdSdk.APPLOVIN))
            .build()

        MibeFen.initialize(context, configuration, object : OnMibeFenInitializationCompleteListener {
            override fun onSuccess() {
                logGeoEdge("GeoEdge SDK inited successfully")
                ACTION_PERFORMED
            }

            // Failure is reported twice with the same reason text: once as a soft assertion and
            // once to the GeoEdge log.
            override fun onFailure(error: InitializationFailureReason) {
                SoftAssert.fail("GeoEdge SDK init failed: ${error.readableHumanReason}")
                logGeoEdge("GeoEdge SDK init failed: ${error.readableHumanReason}")
                ACTION_PERFORMED
            }
        })
    }
}
