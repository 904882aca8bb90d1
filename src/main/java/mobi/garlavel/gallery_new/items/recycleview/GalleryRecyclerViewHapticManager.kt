package mobi.garlavel.gallery_new.items.recycleview

import android.view.HapticFeedbackConstants
import android.view.View
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope

/**
 * The haptic feedback of the new gallery's pager (attached to it while its view lives).
 */
@GalleryScope
class GalleryRecyclerViewHapticManager @Inject constructor() {

    private var view: View? = null

    fun attach(view: View) {
        this.view = view
    }

    fun detach() {
        view = null
    }

    /** A long press's feedback, whatever the view's own haptic setting. */
    fun performForceLongPressHapticFeedback() {
        view?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING)
    }
}
