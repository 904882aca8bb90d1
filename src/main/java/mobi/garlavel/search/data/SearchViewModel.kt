package mobi.garlavel.search.data

import androidx.lifecycle.ViewModel

/** The state of the older search's users page, kept for its fragment across recreation. */
class SearchViewModel : ViewModel()
