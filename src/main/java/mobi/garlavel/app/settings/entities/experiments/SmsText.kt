/*
 * Group B alone turns on the custom content title for SMS sharing.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class SmsText : GarlaVelExperiment("sms_text_android") {

    fun isCustomContentSmsSharingTitleEnabled(): Boolean = isVariantB()
}
