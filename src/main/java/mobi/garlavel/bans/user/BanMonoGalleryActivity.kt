package mobi.garlavel.bans.user

import javax.inject.Inject
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion

/** A banned content's viewer, on the feed criteria its injector sets. */
class BanMonoGalleryActivity : GarlaVelActivity() {

    @Inject
    lateinit var verticalFeedCriterion: VerticalFeedCriterion

    @Inject
    lateinit var horizontalFeedCriterion: HorizontalFeedCriterion
}
