package mobi.garlavel.rest.retrofit

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.privacy.gdpr.data.GvlModel
import mobi.garlavel.rest.gdpr.PrivacyStatus
import retrofit2.Response

/**
 * The privacy (GDPR/CCPA/LGPD) requests. Like [GarlaVelRestRequestRx], the groups use the instance
 * made last, which the app makes at start; nothing runs until the result is subscribed to.
 */
class GarlaVelPrivacyRequest @Inject constructor(
    @Named("fun_rest_interface") api: Retrofit.FunRestInterface
) {

    init {
        instanceApi = api
    }

    object Privacy {
        /**
         * The whole response, so a caller can tell a network answer from a cached one. With
         * [isCacheAllowed] false the HTTP cache is bypassed.
         */
        fun getPrivacyStatus(isCacheAllowed: Boolean): Observable<Response<RestResponse<PrivacyStatus>>> =
            api().getPrivacyStatus(if (isCacheAllowed) null else "no-cache")

        /** Tells the server the user accepted these types (their values, comma separated). */
        fun acceptPrivacy(types: String): Observable<RestResponse<Void>> = api().acceptPrivacy(types)

        /** The IAB global vendor list. */
        fun getGvl(): Observable<RestResponse<GvlModel>> = api().getGvl()
    }

    companion object {
        @Volatile
        private var instanceApi: Retrofit.FunRestInterface? = null

        private fun api(): Retrofit.FunRestInterface =
            instanceApi ?: throw IllegalStateException("GarlaVelPrivacyRequest is not created yet")
    }
}
