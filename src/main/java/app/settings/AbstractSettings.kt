package app.settings

import app.experiments.holder.ExperimentsRegistry
import co.milavia.app_settings.entities.RawAppSettingsSnapshot
import kotlin.properties.ReadOnlyProperty
import mobi.garlavel.app.settings.entities.RemoteSetting

/**
 * Holds experiments by name. Each experiment is registered when its delegate is made, so all of a
 * holder's experiments are known once it is constructed; the backend's values are then written
 * into them by name ([setRawAppSettings]).
 */
abstract class AbstractSettings {

    private val registered = LinkedHashMap<String, RemoteSetting>()

    val experiments: Map<String, RemoteSetting>
        get() = registered

    /** Writes each setting of [snapshot] into the experiment of its name; the others stay as they are. */
    fun setRawAppSettings(snapshot: RawAppSettingsSnapshot) {
        snapshot.appSettings.forEach { (name, raw) -> registered[name]?.setRawAppSetting(raw) }
    }

    protected fun <T : RemoteSetting> experiment(experiment: T): ReadOnlyProperty<Any?, T> {
        registered[experiment.name] = experiment
        ExperimentsRegistry.register(experiment)
        return ReadOnlyProperty { _, _ -> experiment }
    }
}
