package mobi.garlavel.app.settings.backend

import co.milavia.app_settings.snapshot.backend.RequestProvider
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest

/**
 * Fetches the app's remote settings from the backend: the features (app/features) and the AB
 * experiments (app/ab) in one document, {"features": ..., "ab": ...}, from which each
 * [GarlaVelAppSettingsParser] reads its own section. [forceUpdate] asks the backend not to answer
 * from its cache.
 */
class GarlaVelAppSettingsRequestProvider @Inject constructor() : RequestProvider {

    /** Made on subscription, so that a REST client that is not there yet fails the request only. */
    override fun requestAppSettings(forceUpdate: Boolean): Observable<String> = Observable.defer {
        Observable.zip(
            GarlaVelRestRequest.Product.getFeaturesRx(forceUpdate),
            GarlaVelRestRequest.Product.getABExperimentsRx(forceUpdate),
            BiFunction { features, experiments ->
                JsonObject().apply {
                    add(GarlaVelAppSettingsParser.Type.FEATURES.section, features.data)
                    add(GarlaVelAppSettingsParser.Type.EXPERIMENTS.section, experiments.data)
                }.toString()
            }
        )
    }
}
