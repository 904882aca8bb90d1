package mobi.garlavel.international.chooser

import mobi.garlavel.rest.content.Region

/**
 * One row of the region chooser: the region and the name it is shown under.
 */
class RegionUIEntity(val country: Region, val name: String)
