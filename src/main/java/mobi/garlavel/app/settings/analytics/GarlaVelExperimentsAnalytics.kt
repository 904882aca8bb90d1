package mobi.garlavel.app.settings.analytics

import co.milavia.app_settings.analytics.AppSettingsAnalytics
import co.milavia.app_settings.entities.RawAppSetting
import co.milavia.app_settings.entities.RawAppSettingsSnapshot
import javax.inject.Inject
import mobi.garlavel.app.params.ProductParamsAnalyticsFacade
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.analytics.unknown.UnknownABExperimentsManager
import mobi.garlavel.app.settings.utils.getVariant
import mobi.garlavel.app.settings.utils.isEnabled

/**
 * The experiments side of the settings' analytics: hears each answer of the backend and tells
 * which experiments the user is in, those the app knows and those it does not.
 */
class GarlaVelExperimentsAnalytics @Inject constructor(
    private val unknownABExperimentsManager: UnknownABExperimentsManager,
    private val productParamsAnalyticsFacade: ProductParamsAnalyticsFacade,
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
) : AppSettingsAnalytics {

    override fun onAppSettingsReceived(snapshot: RawAppSettingsSnapshot) {
        unknownABExperimentsManager.onExperimentsReceived(snapshot.appSettings.values)
        productParamsAnalyticsFacade.trackReceived(TAG, true)
    }

    /** Every experiment with a group that is on: the helper's, then the unknown ones. */
    val allEnabledExperiments: Collection<RawAppSetting>
        get() = (experimentsHelper.getSettings().values.map { it.getRawAppSetting() } +
                unknownABExperimentsManager.unknownExperiments)
            .filter { it.getVariant() != null && it.isEnabled() }

    /** The experiments the user is in, as the analytics report them ([allEnabledExperiments]). */
    fun getExperiments(): Collection<RawAppSetting> = allEnabledExperiments

    private companion object {
        const val TAG = "experiments"
    }
}
