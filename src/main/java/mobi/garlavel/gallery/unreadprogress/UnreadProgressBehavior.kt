package mobi.garlavel.gallery.unreadprogress

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/** The coordinator behaviour of the panel that stands where the feed's unread progress bar goes. */
class UnreadProgressBehavior : CoordinatorLayout.Behavior<View>()
