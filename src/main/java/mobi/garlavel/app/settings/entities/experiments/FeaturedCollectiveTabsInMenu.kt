/*
 * An experiment with a name only, adding no parameters or flags.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class FeaturedCollectiveTabsInMenu : GarlaVelExperiment("featured_collective_tabs_in_menu_android")
