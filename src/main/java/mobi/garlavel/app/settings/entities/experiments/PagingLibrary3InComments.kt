/*
 * An empty experiment subclass whose name is the only thing it sets.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class PagingLibrary3InComments : GarlaVelExperiment("paging_library3_in_comments_android")
