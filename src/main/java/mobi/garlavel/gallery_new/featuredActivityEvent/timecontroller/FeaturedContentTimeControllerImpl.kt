package mobi.garlavel.gallery_new.featuredActivityEvent.timecontroller

import javax.inject.Inject

/**
 * The featured feed's content timer while its activity is gathered (feature
 * feed_featured_activity); no content page asks it for a time yet.
 */
class FeaturedContentTimeControllerImpl @Inject constructor() : FeaturedContentTimeController()
