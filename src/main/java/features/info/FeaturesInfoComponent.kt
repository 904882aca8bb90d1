/*
 * Combines the features-info router and feature interfaces into one component, which its nested
 * factory builds from FeaturesInfoDependencies.
 */
package features.info

import featuresinfo.FeaturesInfoRouter
import infofeature.FeaturesInfoFeature

interface FeaturesInfoComponent : FeaturesInfoRouter, FeaturesInfoFeature {

    interface FeaturesInfoComponentFactory {
        fun create(dependencies: FeaturesInfoDependencies): FeaturesInfoComponent
    }
}
