/*
 * A setting under "age_restriction_android" that declares no parameters of its own.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class AgeRestrictionParams : GarlaVelTypedAppSetting("age_restriction_android")
