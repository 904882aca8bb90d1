/*
 * An empty experiment subclass whose name is the only thing it sets.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class FacebookLikeSharingButton : GarlaVelExperiment("facebook_like_sharing_button_android")
