package features.sections

import app.ads2.AdNetworks
import javax.inject.Inject

/**
 * Критерий отображения табов Featured и Collective в меню
 */
class SectionNamesVisibilityCriterion @Inject constructor(
    private val sectionNamesCriterion: FeatureEnabledCriterion,
) {
    /**
     * @return `true`, если секции включены в конфиге и новые названия секций выключены
     */
    fun isLegacySectionsShown(): Boolean {
        // Read from the primary config on every call; enabling new section names always hides the
        // legacy sections.
        return AdNetworks.getPrimaryConfig().isFeaturedSectionsEnabled() && !sectionNamesCriterion.isFeatureEnabled
    }
}
