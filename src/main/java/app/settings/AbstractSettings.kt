package app.settings

import kotlin.properties.ReadOnlyProperty
import mobi.garlavel.app.settings.entities.RemoteExperiment

/**
 * Holds experiments by name. Each experiment is registered when its delegate is made, so all of a
 * holder's experiments are known once it is constructed; the backend's values are then written
 * into them by name.
 */
abstract class AbstractSettings {

    private val registered = LinkedHashMap<String, RemoteExperiment>()

    val experiments: Map<String, RemoteExperiment>
        get() = registered

    protected fun <T : RemoteExperiment> experiment(experiment: T): ReadOnlyProperty<Any?, T> {
        registered[experiment.name] = experiment
        return ReadOnlyProperty { _, _ -> experiment }
    }
}
