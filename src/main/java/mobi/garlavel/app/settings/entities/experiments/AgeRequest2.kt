/*
 * Sticky A/B experiment; unsent or unknown groups count as A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class AgeRequest2 : GarlaVelExperiment("age_request2_android")
