package mobi.garlavel.di.ab.elements

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * Where a feed puts its extra elements: once at the first-look and second-look pages (1-based),
 * then at most one every [rate] pages. The features hold no frequency setting in this version, so
 * the pages are the pager's own.
 */
class ElementFrequencyProvider @Inject constructor(private val appFeaturesHelper: GarlaVelAppFeaturesHelper) {

    val firstLook: Int = 5

    val secondLook: Int = 15

    val rate: Int = 10
}
