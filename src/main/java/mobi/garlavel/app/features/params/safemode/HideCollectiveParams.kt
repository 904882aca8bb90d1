/*
 * Typed app setting "hide_collective_android" that declares no parameters of its own.
 */
package mobi.garlavel.app.features.params.safemode

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class HideCollectiveParams : GarlaVelTypedAppSetting("hide_collective_android")
