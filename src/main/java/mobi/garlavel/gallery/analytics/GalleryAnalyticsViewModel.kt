package mobi.garlavel.gallery.analytics

import androidx.lifecycle.ViewModel

/**
 * The ranking session of a gallery, kept across its view's recreation.
 */
class GalleryAnalyticsViewModel : ViewModel() {
    var rankedSessionContentPosition: Int = 0
    var rankedSessionStartTimeMillis: Long = 0L
}
