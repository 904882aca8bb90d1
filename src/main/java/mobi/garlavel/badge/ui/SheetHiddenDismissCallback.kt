/*
 * Closes the badge dialog once its bottom sheet reaches the hidden state, so a drag-away also
 * removes the fragment.
 */
package mobi.garlavel.badge.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class SheetHiddenDismissCallback(
    private val fragment: BadgeDialogFragment,
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Do nothing
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            // Allowing state loss lets the dismissal go ahead even when it happens after the
            // fragment's state has been saved.
            fragment.dismissAllowingStateLoss()
        }
    }
}
