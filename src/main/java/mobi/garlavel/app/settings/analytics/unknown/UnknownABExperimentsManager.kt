package mobi.garlavel.app.settings.analytics.unknown

import co.milavia.app_settings.entities.RawAppSetting
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.prefs.Prefs

/**
 * Keeps the AB experiments that the backend puts the user in but that this version of the app
 * does not know, so that analytics still reports them. What a request brings waits, like the
 * experiments themselves, for the swap at start ([swap]); until then the list of the last run
 * stays in force.
 */
@Singleton
class UnknownABExperimentsManager @Inject constructor(private val prefs: Prefs) {

    @Volatile
    private var received: List<RawAppSetting>? = null

    /** The experiments of a request's answer, known and unknown. */
    fun onExperimentsReceived(experiments: Collection<RawAppSetting>) {
        received = experiments.toList()
    }

    /** Stores the unknown ones of the last answer, that is those not named in [knownNames]. */
    fun swap(knownNames: Set<String>) {
        val experiments = received ?: return
        received = null
        prefs.putObjectImmediately(
            Prefs.PREF_SAVED_UNKNOWN_EXPERIMENTS,
            experiments.filter { it.name !in knownNames }.toTypedArray()
        )
    }

    val unknownExperiments: List<RawAppSetting>
        get() = prefs.get(Prefs.PREF_SAVED_UNKNOWN_EXPERIMENTS, Array<RawAppSetting>::class.java)?.toList().orEmpty()
}
