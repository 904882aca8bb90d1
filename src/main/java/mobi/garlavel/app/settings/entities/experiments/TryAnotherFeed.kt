package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * The try-another-feed experiment: a feed that is swiped through quickly ([minSwipedItems] pages
 * within [timeFrameSec] seconds) suggests another feed (read by main.experiments.TryAnotherFeedCriterion).
 */
open class TryAnotherFeed : GarlaVelExperiment("try_another_feed") {
    val minSwipedItems: Int by parameter("min_swiped_items", 10)
    val timeFrameSec: Long by parameter("time_frame_sec", 30L)
}
