/*
 * Joins the nick-color feature API and its dependency interface in one component, which its nested
 * factory builds from NickColorChangerDependencies.
 */
package features.nickcolor

import nickcolor.NickColorFeature
import nickcolorfeature.NickColorDependencies

interface NickColorChangerComponent : NickColorFeature, NickColorDependencies {

    interface NickColorChangerComponentFactory {
        fun create(dependencies: NickColorChangerDependencies): NickColorChangerComponent
    }
}
