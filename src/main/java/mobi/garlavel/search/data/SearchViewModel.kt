package mobi.garlavel.search.data

import android.os.Parcelable
import androidx.lifecycle.ViewModel

/**
 * The state of the older search's users page, kept for its fragment across recreation: the
 * list's scroll state.
 */
class SearchViewModel : ViewModel() {
    var state: Parcelable? = null
}
