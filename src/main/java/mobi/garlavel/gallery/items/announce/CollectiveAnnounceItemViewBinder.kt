package mobi.garlavel.gallery.items.announce

import android.content.Context
import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.items.elements.collective.ElementCollectiveItemViewBinder
import mobi.garlavel.gallery.items.elements.collective.base.BaseElementCollectiveInteractions

/** A content of the collective announce's grid. */
class CollectiveAnnounceItemViewBinder @Inject constructor(
    context: Context,
    tracker: InnerEventsTracker,
    interactions: BaseElementCollectiveInteractions,
    fragment: Fragment
) : ElementCollectiveItemViewBinder(context, tracker, interactions, fragment)
