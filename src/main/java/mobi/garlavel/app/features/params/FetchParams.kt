/*
 * A setting under "fetch_params_android" that declares no parameters of its own.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class FetchParams : GarlaVelTypedAppSetting("fetch_params_android")
