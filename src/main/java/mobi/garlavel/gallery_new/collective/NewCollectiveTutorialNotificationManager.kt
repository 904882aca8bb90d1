package mobi.garlavel.gallery_new.collective

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.gallery_new.NewTutorialsHelper
import javax.inject.Inject

/**
 * The new collective feed's tutorial notification (made by its checked-in factory).
 */
class NewCollectiveTutorialNotificationManager @Inject constructor(
    private val prefs: Prefs,
    private val newTutorialsHelper: NewTutorialsHelper,
    private val featuredCollectiveTabsCriterion: FeaturedCollectiveTabsInMenuCriterion,
    private val newSectionNamesCriterion: NewSectionNamesCriterion
)
