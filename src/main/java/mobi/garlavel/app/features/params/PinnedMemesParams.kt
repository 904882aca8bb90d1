/*
 * Typed app setting "pinned_memes" whose max_memes parameter defaults to 3.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class PinnedMemesParams : GarlaVelTypedAppSetting("pinned_memes") {
    open val maxMemes: Long by parameter("max_memes", 3L)
}
