/*
 * Typed app setting "universal_captcha_android" that declares no parameters of its own.
 */
package mobi.garlavel.app.features.params.security

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class UniversalCaptchaParams : GarlaVelTypedAppSetting("universal_captcha_android")
