package mobi.garlavel.gallery.tutorials

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Whether this run is the app's first launch on the device, so that the feed's tutorials show to
 * new users only. VersionManager sets it at start.
 */
@Singleton
class TutorialFirstLaunchProvider @Inject constructor() {

    @Volatile
    var isFirstLaunch = false
}
