package mobi.garlavel.config

import android.app.Application
import co.`milavia`.bricks.ads.lazy.MopubInitializer
import co.`milavia`.bricks.ads.network.MoPubConnectionInfoProvider
import co.`milavia`.bricks.ads.util.init.lazy.AppodealInitializer
import co.`milavia`.bricks.ads.util.init.lazy.GoogleInitializer
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import android.os.Bundle
import com.mopub.common.IGooglePlayServicesProvider
import com.mopub.garlavel.SoundStateProvider
import com.mopub.garlavel.logs.TechEventsLogger
import com.mopub.network.ImpressionListener
import io.reactivex.Observable
import mobi.garlavel.analytics.inner.AdmobAdapterStatusTrackerImpl

/**
 * The project's lazy ad SDK initializers (di.ads.LazyInitializersFactory maps them by SDK). The
 * MyTarget and Amazon defaults have no work left: MyTarget has no SDK in this project (app.ads2's factory gives it a no-op initializer too), and the Amazon SDK registers
 * the app on its first bid request (com.amazon.device.ads.AdLoaderImpl). Both emit once at once.
 */
interface ProjectInitializers {

    fun myTargetInitializer(application: Application, gdprState: Observable<GdprState>, debug: Boolean): Initializer =
        DoneInitializer

    fun amazonInitializer(application: Application, gdprState: Observable<GdprState>): Initializer =
        DoneInitializer

    /**
     * The Google Mobile Ads SDK's start (once, muted); the adapters' status tracker and the fix
     * flag change nothing in it.
     */
    fun googleInitializer(application: Application, gdprState: Observable<GdprState>,
                          adapterStatusTracker: AdmobAdapterStatusTrackerImpl?, fixInitialization: Boolean): Initializer =
        GoogleInitializer(application)

    fun appodealInitializer(application: Application, gdprState: Observable<GdprState>): Initializer =
        AppodealInitializer(application, gdprState)

    /** MoPub's start, with the ad unit the caller's extras name. */
    fun mopubInitializer(application: Application, gdprState: Observable<GdprState>,
                         googlePlayServicesProvider: IGooglePlayServicesProvider,
                         connectionInfoProvider: MoPubConnectionInfoProvider, techEventsLogger: TechEventsLogger,
                         soundStateProvider: SoundStateProvider, impressionListener: ImpressionListener): Initializer =
        MopubInitializer(application, googlePlayServicesProvider, gdprState, connectionInfoProvider, techEventsLogger,
            soundStateProvider, impressionListener)

    // The other networks' SDKs are stand-ins here (stubs/) that load without a start, or are in
    // no file: their initializers have nothing to do.
    fun facebookInitializer(application: Application): Initializer = DoneInitializer

    fun facebookBiddingInitializer(application: Application): Initializer = DoneInitializer

    fun smaatoInitializer(application: Application, gdprState: Observable<GdprState>): Initializer = DoneInitializer

    fun miterixInitializer(application: Application, gdprState: Observable<GdprState>): Initializer = DoneInitializer

    fun unityInitializer(application: Application, gdprState: Observable<GdprState>): Initializer = DoneInitializer

    fun prebidInitializer(application: Application, gdprState: Observable<GdprState>): Initializer = DoneInitializer

    fun verizonInitializer(application: Application, gdprState: Observable<GdprState>): Initializer = DoneInitializer

    fun vungleInitializer(application: Application, gdprState: Observable<GdprState>): Initializer = DoneInitializer

    fun inmobiInitializer(application: Application, gdprState: Observable<GdprState>): Initializer = DoneInitializer

    fun liftoffInitializer(application: Application, gdprState: Observable<GdprState>): Initializer = DoneInitializer
}

private object DoneInitializer : Initializer {
    override fun runInitialization(extras: Bundle): Observable<Any> = Observable.just(ACTION_PERFORMED)
}
