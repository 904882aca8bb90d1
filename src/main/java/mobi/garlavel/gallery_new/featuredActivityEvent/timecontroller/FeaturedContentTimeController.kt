package mobi.garlavel.gallery_new.featuredActivityEvent.timecontroller

import javax.inject.Inject

/**
 * Times the contents viewed in the featured feed for its activity event; the new pager's content
 * pages take it with their other collaborators. This one, while the feed's activity is not
 * gathered, times nothing; [FeaturedContentTimeControllerImpl] is the one while it is
 * (NewGalleryModule chooses).
 */
open class FeaturedContentTimeController @Inject constructor()
