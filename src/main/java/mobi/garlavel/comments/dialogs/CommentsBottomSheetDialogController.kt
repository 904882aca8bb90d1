package mobi.garlavel.comments.dialogs

import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.comments.CommentsBottomSheetDialogParameters

/**
 * Shows a comment's actions sheet over the comments panel, whose fragment is told the chosen action.
 */
class CommentsBottomSheetDialogController @Inject constructor() {

    fun show(fragment: Fragment, params: CommentsBottomSheetDialogParameters) {
        if (fragment.childFragmentManager.findFragmentByTag(TAG) != null) return
        NewCommentsBottomSheetDialog.newInstance(params).show(fragment.childFragmentManager, TAG)
    }

    private companion object {
        const val TAG = "comments.actions"
    }
}
