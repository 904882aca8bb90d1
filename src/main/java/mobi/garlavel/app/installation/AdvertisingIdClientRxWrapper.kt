package mobi.garlavel.app.installation

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The device's advertising id info from Google Play services, asked off the main thread (the
 * client blocks while it binds to the service); fails where Play services are missing.
 */
class AdvertisingIdClientRxWrapper @Inject constructor() {

    fun getAdvertisingIdInfo(context: Context): Single<AdvertisingIdClient.Info> =
        Single.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(context) }
            .subscribeOn(Schedulers.io())
}
