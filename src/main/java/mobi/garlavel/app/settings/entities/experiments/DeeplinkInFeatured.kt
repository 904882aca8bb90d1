/*
 * Declares the experiment by its backend name; all members are inherited.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class DeeplinkInFeatured : GarlaVelExperiment("2021_07_15_deeplink_in_featured_2")
