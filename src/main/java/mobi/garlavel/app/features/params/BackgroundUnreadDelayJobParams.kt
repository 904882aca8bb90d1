/*
 * A setting under "background_unread_delay_job_android" that declares no parameters of its own.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class BackgroundUnreadDelayJobParams : GarlaVelTypedAppSetting("background_unread_delay_job_android")
