/*
 * A/B experiment whose flag is true only when the backend sends group B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class ContentViewedTimeEvent : GarlaVelExperiment("content_viewed_time_event_android") {

    val isContentViewedTimeEventEnabled: Boolean
        get() = isVariantB()
}
