/*
 * Declares the experiment by its backend name; all members are inherited.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class LocationBanner : GarlaVelExperiment("location_banner_android")
