package app.settings

import kotlin.properties.ReadOnlyProperty
import mobi.garlavel.app.settings.entities.RemoteSetting

/**
 * Holds experiments by name. Each experiment is registered when its delegate is made, so all of a
 * holder's experiments are known once it is constructed; the backend's values are then written
 * into them by name.
 */
abstract class AbstractSettings {

    private val registered = LinkedHashMap<String, RemoteSetting>()

    val experiments: Map<String, RemoteSetting>
        get() = registered

    protected fun <T : RemoteSetting> experiment(experiment: T): ReadOnlyProperty<Any?, T> {
        registered[experiment.name] = experiment
        return ReadOnlyProperty { _, _ -> experiment }
    }
}
