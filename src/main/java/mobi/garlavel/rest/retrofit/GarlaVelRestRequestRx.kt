package mobi.garlavel.rest.retrofit

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.rest.content.FieldAvailability
import mobi.garlavel.rest.content.GarlaVelRestError
import mobi.garlavel.rest.content.GarlaVelRestErrorException
import mobi.garlavel.rest.content.RepublishedCounter
import mobi.garlavel.rest.content.SmilesCounter
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.content.Region
import mobi.garlavel.rest.content.UploadedCover
import mobi.garlavel.rest.content.extraElements.Compilation
import okhttp3.MultipartBody

/**
 * The Rx forms of the app's REST requests. Nothing runs until the result is subscribed to; the
 * caller picks the threads. The groups use the instance made last, which the app makes at start.
 */
class GarlaVelRestRequestRx @Inject constructor(
    @Named("fun_rest_interface") api: Retrofit.FunRestInterface
) {

    init {
        instanceApi = api
    }

    fun init() {
    }

    object Users {
        /**
         * The availability itself; a server error comes as [GarlaVelRestErrorException].
         */
        fun checkNick(nick: String): Observable<FieldAvailability> = api().checkNickRx(nick).map(::unwrap)

        fun checkMail(email: String): Observable<FieldAvailability> = api().checkMailRx(email).map(::unwrap)

        /**
         * The users with the most smiles.
         */
        val topCompilation: Observable<RestResponse<Compilation>>
            get() = api().getTopCompilation()

        fun unblockProfileRx(uid: String): Observable<RestResponse<Void>> = api().unblockUser(uid)
    }

    object Push {
        fun registerToken(token: String): Observable<RestResponse<Void>> = api().registerPushToken(token)
    }

    object GeoIp {
        /**
         * The region the server finds for the device's address.
         */
        fun suggestedRegion(): Observable<RestResponse<Region>> = api().suggestedRegion()
    }

    object Feeds {
        fun getTopCollective(): Observable<RestResponse<GarlaVelFeed>> = api().getTopCollective()
    }

    object Account {
        fun setupFinished(): Single<RestResponse<Void>> = api().setupFinished(1)

        fun putAccountCover(cover: MultipartBody.Part): Observable<RestResponse<UploadedCover>> = api().putAccountCover(cover)

        /**
         * The server sends a code to the phone; [phoneConfirmationRequest] confirms it.
         */
        fun phonePutRequest(phone: String): Observable<RestResponse<Void>> = api().putPhone(phone)

        fun phoneConfirmationRequest(code: String): Observable<RestResponse<Void>> = api().confirmPhone(code)
    }

    object Content {
        fun deleteContent(contentId: String): Observable<RestResponse<Void>> = api().deleteContentRx(contentId)

        fun putSmile(contentId: String, from: String, feedSource: String?): Observable<RestResponse<SmilesCounter>> =
            api().putSmileRx(contentId, feedSource, from)

        fun deleteSmile(contentId: String, from: String, feedSource: String?): Observable<RestResponse<SmilesCounter>> =
            api().deleteSmileRx(contentId, feedSource, from)

        fun putUnsmile(contentId: String, from: String, feedSource: String?): Observable<RestResponse<SmilesCounter>> =
            api().putUnsmileRx(contentId, feedSource, from)

        fun deleteUnsmile(contentId: String, from: String, feedSource: String?): Observable<RestResponse<SmilesCounter>> =
            api().deleteUnsmileRx(contentId, feedSource, from)

        fun republishContent(contentId: String, from: String, feedSource: String?): Observable<RestResponse<RepublishedCounter>> =
            api().republishRx(contentId, feedSource, from)

        fun deleteRepublishedContent(contentId: String, from: String, feedSource: String?): Observable<RestResponse<RepublishedCounter>> =
            api().deleteRepublishedRx(contentId, feedSource, from)

        fun putPin(contentId: String): Observable<RestResponse<Void>> = api().putPinRx(contentId, 1)

        fun deletePin(contentId: String): Observable<RestResponse<Void>> = api().deletePinRx(contentId)

        fun putAbuse(contentId: String, reason: String, from: String, feedSource: String?): Observable<RestResponse<Void>> =
            api().putAbuseRx(contentId, from, reason, feedSource)
    }

    companion object {
        @Volatile
        private var instanceApi: Retrofit.FunRestInterface? = null

        private fun api(): Retrofit.FunRestInterface =
            instanceApi ?: throw IllegalStateException("GarlaVelRestRequestRx is not created yet")

        /**
         * A response without data is an error of the server, as the envelope tells it.
         */
        private fun <T> unwrap(response: RestResponse<T>): T = response.data
            ?: throw GarlaVelRestErrorException(GarlaVelRestError().apply {
                error = response.error
                errorDescription = response.error_description
                status = response.status
            })
    }
}
