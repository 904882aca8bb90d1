/*
 * Declares the experiment by its backend name; all members are inherited.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class SwapLoginScreens : GarlaVelExperiment("2021_02_16_swap_login_screens")
