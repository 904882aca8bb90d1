package mobi.garlavel.forceupdate

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/** What the force-update popup does: it is tracked as an update offer, and its button opens the store. */
class ForceUpdatePopupInteractions @Inject constructor(
    private val innerAnalytic: InnerAnalytic,
    private val navigator: ForceUpdateNavigator,
    private val featuresHelper: GarlaVelAppFeaturesHelper
) {

    fun onShow() {
        innerAnalytic.innerEvents().trackInAppUpdateViewed(SOURCE)
    }

    fun onOpen() {
        innerAnalytic.innerEvents().trackInAppUpdateTapped()
        navigator.openStore(featuresHelper.forceUpdateParams.url)
    }

    private companion object {
        const val SOURCE = "force_update_popup"
    }
}
