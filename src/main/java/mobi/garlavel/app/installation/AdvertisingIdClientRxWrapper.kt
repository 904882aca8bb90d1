package mobi.garlavel.app.installation

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Single
import javax.inject.Inject

/**
 * Google's advertising id of the device, read on subscription (a blocking call: subscribe off the
 * main thread). Fails where Google Play services are missing.
 */
class AdvertisingIdClientRxWrapper @Inject constructor() {

    fun getAdvertisingIdInfo(context: Context): Single<AdvertisingIdClient.Info> =
        Single.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(context) }
}
