/*
 * Tells product-params analytics, under the tag "features", that a features snapshot arrived,
 * always passing true; the snapshot's contents go unread.
 */
package mobi.garlavel.app.settings.analytics

import co.milavia.app_settings.analytics.AppSettingsAnalytics
import co.milavia.app_settings.entities.RawAppSettingsSnapshot
import javax.inject.Inject
import mobi.garlavel.app.params.ProductParamsAnalyticsFacade

/** The features side of the settings' analytics: reports each answer of the backend. */
class GarlaVelFeaturesAnalytics @Inject constructor(
    private val productParamsAnalyticsFacade: ProductParamsAnalyticsFacade,
) : AppSettingsAnalytics {

    /**
     * Unlike the experiments side, nothing here keeps the backend's values for unknown-experiment
     * reporting.
     */
    override fun onAppSettingsReceived(snapshot: RawAppSettingsSnapshot) {
        productParamsAnalyticsFacade.trackReceived(TAG, true)
    }

    private companion object {
        const val TAG = "features"
    }
}
