package mobi.garlavel.analytics.risk

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.prefs.Prefs

/**
 * The risk level the backend gave this install (e.g. for suspected fraud), kept in the prefs so
 * that every in-house event carries it; null until one is set.
 */
@Singleton
class RiskController @Inject constructor(private val prefs: Prefs) {

    fun getRisk(): String? = prefs.getString(PREF_RISK, null)

    fun setRisk(risk: String?) {
        prefs.putString(PREF_RISK, risk)
    }

    private companion object {
        const val PREF_RISK = "mobi.garlavel.analytics.risk.RISK"
    }
}
