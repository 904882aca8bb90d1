package sdkinit

import android.os.Bundle
import app.nimbus.NimbusInitializer
import co.`milavia`.bricks.rx.Initializer
import consent.GdprConsent
import io.reactivex.Observable
import mobi.garlavel.app.GarlaVelApplication

/**
 * Starts each ad SDK once before its ads are requested, through the SDK's initializer (Nimbus:
 * [NimbusInitializer], with the consent the user has given when it runs). A run that fails may be
 * tried again, one that succeeded is not repeated.
 */
class SdkInitManager private constructor() {

    enum class SdkType { NIMBUS }

    private val initializers = HashMap<SdkType, Initializer>()
    private val initialized = HashSet<SdkType>()

    private fun createInitializer(type: SdkType): Initializer = when (type) {
        SdkType.NIMBUS -> GarlaVelApplication.instance.let { app ->
            NimbusInitializer(app, Observable.fromCallable { GdprConsent.fromPreferences(app) }, true, false)
        }
    }

    /** Emits one value once [type] is initialized, or an error when it can't be. */
    fun initialize(type: SdkType, extras: Bundle): Observable<Any> = Observable.defer {
        val initializer = synchronized(this) {
            if (type in initialized) return@defer Observable.just<Any>(type)
            initializers.getOrPut(type) { createInitializer(type) }
        }
        initializer.runInitialization(extras)
            .take(1)
            .doOnNext { synchronized(this) { initialized.add(type) } }
    }

    companion object {
        private val instance = SdkInitManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
