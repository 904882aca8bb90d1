package mobi.garlavel.explore2.ui.behavior

import android.content.Context
import com.google.android.material.appbar.AppBarLayout

/**
 * Lays the explore feed out below the screen's app bar, as when the search field is hidden.
 */
class ExploreTwoDefaultElementsFeedBehavior(context: Context) : AppBarLayout.ScrollingViewBehavior(context, null)
