/*
 * Loads one Nimbus ad as an Rx Observable. The SDK is first initialized through SdkInitManager
 * with keys packed into a Bundle, and only then is the request made. Subclasses choose what is
 * requested via getAdUnit. LoadCallback turns the SDK response into one emitted ad plus
 * completion, or into a stream error.
 */
package app.nimbus

import adrequest.AdRequest
import adrequest.AdRequestConfig
import adrequest.AdResponse
import ads.LoadedAd
import adspec.UserProfile
import android.content.Context
import co.`milavia`.bricks.utils.bundle.BundleBuilder
import co.`milavia`.bricks.utils.bundle.createBundle
import com.adsbynimbus.NimbusError
import com.adsbynimbus.NimbusAdManager
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import sdkinit.SdkInitManager

abstract class BaseNimbusLoader {

    abstract fun getAdUnit(): AdRequest

    fun loadAd(
        context: Context,
        publisherId: String,
        metaAppId: String?,
        apiKey: String,
        userSex: String,
    ): Observable<LoadedAd> {
        // Nothing runs until subscribed: concatMap subscribes once per item that initialization
        // emits, and each subscription sends a new request.
        val observable = Observable.create<LoadedAd> { emitter ->
            requestAd(publisherId, apiKey, context, userSex, emitter)
        }
        return SdkInitManager
            .getInstance()
            .initialize(SdkInitManager.SdkType.NIMBUS, createBundle { putInitArgs(apiKey, publisherId, metaAppId, this) })
            .concatMap { observable }
    }

    private fun requestAd(
        publisherId: String,
        apiKey: String,
        context: Context,
        userSex: String,
        emitter: ObservableEmitter<LoadedAd>,
    ) {
        val nimbus = NimbusAdManager(publisherId, apiKey)
        if (userSex == "male" || userSex == "female") {
            // Only a known gender is passed on with the ad requests
            val profile = UserProfile(gender = userSex)
            // The profile is stored on the shared config instance rather than on this request.
            AdRequestConfig.instance.setUser(profile)
        }
        nimbus.makeRequest(context, getAdUnit(), LoadCallback(emitter))
    }

    private fun putInitArgs(
        apiKey: String,
        publisherId: String,
        metaAppId: String?,
        builder: BundleBuilder
    ) {
        // These keys must match the ones NimbusInitializer reads from its extras.
        builder.putString("NimbusInitializer.API_KEY", apiKey)
        builder.putString("NimbusInitializer.PUBLISHER_ID", publisherId)
        builder.putString("NimbusInitializer.META_APP_ID", metaAppId)
    }

    /**
     * Errors are wrapped in a RuntimeException that carries the error's text.
     */
    class LoadCallback(private val emitter: ObservableEmitter<LoadedAd>) : AdResponse.Listener, NimbusError.Listener {
        override fun onError(error: NimbusError) {
            emitter.onError(RuntimeException("error= $error"))
        }

        override fun onAdResponse(nimbusResponse: AdResponse) {
            emitter.onNext(nimbusResponse.ad)
            emitter.onComplete()
        }
    }
}
