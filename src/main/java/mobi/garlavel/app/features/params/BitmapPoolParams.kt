/*
 * A setting under "bitmap_pool_android" that declares no parameters of its own.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class BitmapPoolParams : GarlaVelTypedAppSetting("bitmap_pool_android")
