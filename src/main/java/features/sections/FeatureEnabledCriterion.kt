/*
 * Reads the new-section-names flag from the primary config each time isFeatureEnabled is accessed.
 */
package features.sections

import app.ads2.AdNetworks
import javax.inject.Inject

/**
 * Признак включения новых названий секций
 */
class FeatureEnabledCriterion @Inject constructor() {
    val isFeatureEnabled: Boolean get() = AdNetworks.getPrimaryConfig().isNewSectionNamesEnabled
}
