/*
 * Typed app setting "termination_api_android" that declares no parameters of its own.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class TerminationApiParams : GarlaVelTypedAppSetting("termination_api_android")
