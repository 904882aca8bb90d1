package app.experiments.holder

import co.milavia.app_settings.entities.RawAppSetting
import java.util.concurrent.ConcurrentHashMap
import mobi.garlavel.app.settings.entities.RemoteSetting

/**
 * The experiments of the holder ([AppExperiments]) by name, as the holder registers them. A
 * deactivated experiment loses what the backend sent: it runs in its default group, off, until the
 * holder takes the backend's experiments again.
 */
object ExperimentsRegistry {

    private val experiments = ConcurrentHashMap<String, RemoteSetting>()

    fun register(experiment: RemoteSetting) {
        experiments[experiment.name] = experiment
    }

    fun deactivate(names: List<String>) {
        names.forEach { name -> experiments[name]?.setRawAppSetting(RawAppSetting(name)) }
    }
}
