/*
 * Typed app setting "splash_animation_android" that declares no parameters of its own.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class SplashAnimationParams : GarlaVelTypedAppSetting("splash_animation_android")
