package mobi.garlavel.gallery_new.analytics

import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.gallery.analytics.GalleryAnalyticsViewModel
import mobi.garlavel.gallery.analytics.RealContentViewedPositionController

/** The new gallery's viewed-position count of the ranking session: the older gallery's, on the new pager's view model. */
class NewRealContentViewedPositionController @Inject constructor(
    viewModelLazy: Lazy<GalleryAnalyticsViewModel>,
    appExperimentsHelper: GarlaVelAppExperimentsHelper
) : RealContentViewedPositionController(viewModelLazy, appExperimentsHelper)
