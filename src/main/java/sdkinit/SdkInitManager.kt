package sdkinit

import android.os.Bundle
import io.reactivex.Observable

/**
 * Starts each ad SDK once before its ads are requested. The SDK's initializer is handed in by the
 * code that builds it; a run that fails may be tried again, one that succeeded is not repeated.
 */
class SdkInitManager private constructor() {

    enum class SdkType { NIMBUS }

    private val initializers = HashMap<SdkType, (Bundle) -> Observable<Any>>()
    private val initialized = HashSet<SdkType>()

    @Synchronized
    fun setInitializer(type: SdkType, initializer: (Bundle) -> Observable<Any>) {
        initializers[type] = initializer
    }

    /** Emits one value once [type] is initialized, or an error when it can't be. */
    fun initialize(type: SdkType, extras: Bundle): Observable<Any> = Observable.defer {
        val initializer = synchronized(this) {
            if (type in initialized) return@defer Observable.just<Any>(type)
            initializers[type]
        } ?: return@defer Observable.error<Any>(IllegalStateException("no initializer for $type"))
        initializer(extras)
            .take(1)
            .doOnNext { synchronized(this) { initialized.add(type) } }
    }

    companion object {
        private val instance = SdkInitManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
