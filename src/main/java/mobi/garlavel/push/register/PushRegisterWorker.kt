package mobi.garlavel.push.register

import android.content.Context
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

/**
 * Sends a push token to the app's server; the token comes back once the server has it.
 */
class PushRegisterWorker @Inject constructor(private val analytics: PushRegisterAnalytics) {

    fun register(context: Context, token: String?, fromFCM: Boolean): Observable<String> {
        if (token == null) {
            return Observable.error(IllegalStateException("No push token to register"))
        }
        return GarlaVelRestRequestRx.Push.registerToken(token).map { token }
    }
}
