package mobi.garlavel.explore2.ui.fragment.search.recent

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A line between the recent searches.
 */
class ExploreTwoRecentItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
