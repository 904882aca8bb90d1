package mobi.garlavel.gallery_new.bottom.interactors

import com.google.gson.Gson
import io.reactivex.Observable
import java.io.InputStreamReader
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelRestError
import mobi.garlavel.rest.content.GarlaVelRestErrorException
import mobi.garlavel.rest.content.SmilesCounter
import mobi.garlavel.rest.retrofit.RestResponse
import retrofit2.HttpException

/**
 * One change of a content's smile counters (a smile or unsmile put or taken back), sent after the
 * content shows its new state: the content takes the server's counters when it answers, and each
 * subclass decides its state when the request fails. A refused request's body is read as the server's
 * error ([GarlaVelRestErrorException]).
 */
abstract class BaseSmileCounterInteractions(
    private val gson: Gson,
    private val trackingValueProvider: TrackingValueProvider
) {

    protected abstract fun request(contentId: String, from: String, feedSource: String?): Observable<RestResponse<SmilesCounter>>

    protected abstract fun applyError(content: GarlaVel, throwable: Throwable)

    fun execute(content: GarlaVel): Observable<SmilesCounter> {
        return request(content.id, trackingValueProvider.fromParam, content.getFeedSource(trackingValueProvider.category))
            .onErrorResumeNext { e: Throwable -> Observable.error(toRestError(e)) }
            .filter { it.data != null }
            .map { response ->
                response.data.also {
                    content.num.smiles = it.numSmiles
                    content.num.guest_smiles = it.numGuestSmiles
                    content.num.unsmiles = it.numUnsmiles
                }
            }
            .doOnError { applyError(content, it) }
    }

    private fun toRestError(e: Throwable): Throwable {
        val body = (e as? HttpException)?.response()?.errorBody() ?: return e
        val error = runCatching { InputStreamReader(body.byteStream()).use { gson.fromJson(it, GarlaVelRestError::class.java) } }
            .getOrNull() ?: return e
        return GarlaVelRestErrorException(error)
    }
}
