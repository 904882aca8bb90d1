package mobi.garlavel.app.settings.entities.experiments

import java.util.concurrent.TimeUnit
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class RankingSessionTimeExperiment : GarlaVelExperiment("ranking_session_time_experiment_android") {

    val rankingSessionTimeEnabled: Boolean
        get() = isVariantB()

    /** How long a ranking session lasts before the viewed positions are reset. */
    val rankingSessionTimeMillis: Long by parameter("ranking_session_time_millis", TimeUnit.MINUTES.toMillis(30))
}
