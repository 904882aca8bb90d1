/*
 * Decides whether the explore menu entry is shown. When the explore-two criterion is enabled, its
 * menu-visibility flag alone decides. Otherwise, either the config flag or the app feature flag is
 * enough.
 */
package mobi.garlavel.main.menu.regular

import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.config.Config
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.explore2.criterion.ExploreTwoCriterion

@Singleton
class ExploreMenuCriterion @VisibleForTesting() constructor(
    private val config: Config,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val exploreTwoCriterion: ExploreTwoCriterion
) {

    /**
     * The injected constructor reads the config from ConfigProvider once, when it is built. The
     * other constructor lets tests supply their own config.
     */
    @Inject
    constructor(
        appFeaturesHelper: GarlaVelAppFeaturesHelper,
        exploreTwoCriterion: ExploreTwoCriterion
    ) : this(ConfigProvider.getCurrentConfig(), appFeaturesHelper, exploreTwoCriterion)

    fun isExploreEnabled(): Boolean {
        return if (exploreTwoCriterion.isEnabled) {
            exploreTwoCriterion.isMenuItemVisible
        } else {
            config.isExploreEnabled
                    || appFeaturesHelper.exploreEnabled.isEnabled
        }
    }
}
