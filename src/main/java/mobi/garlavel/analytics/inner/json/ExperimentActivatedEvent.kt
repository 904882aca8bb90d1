/*
 * Event recording that an experiment became active. initProperties must be called first, or
 * properties stays null; the JSON nests as properties.experiment.alias and
 * properties.experiment.variant.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

class ExperimentActivatedEvent : InnerStatEvent() {

    @SerializedName("properties")
    var properties: Properties? = null
        private set

    fun initProperties(alias: String, variant: String) {
        properties = Properties(Experiment(alias, variant))
    }

    class Properties(@SerializedName("experiment") val experiment: Experiment)

    class Experiment(
        @SerializedName("alias") val alias: String,
        @SerializedName("variant") val variant: String
    )
}
