/*
 * An empty experiment subclass whose name is the only thing it sets.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class SmileButtonDesign : GarlaVelExperiment("smile_button_design_android")
