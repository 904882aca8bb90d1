/*
 * Comments fragment whose CommentsFragment callbacks all do nothing; its only work is inflating
 * new_comments_layout.
 */
package mobi.garlavel.comments.paginglibrary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mobi.garlavel.R
import mobi.garlavel.comments.CommentsFragment
import mobi.garlavel.comments.NewCommentsChangeListener
import mobi.garlavel.common.CommonFeedAdapterComponent
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.rest.content.Comment

class PagingLibraryCommentsFragment : CommonFeedAdapterComponent(), CommentsFragment {

    /**
     * This and the overrides below are no-ops, so content, listeners and keyboard requests have no
     * effect.
     */
    override fun setContent(contentId: String?) {
    }

    override fun setContent(
            contentId: String?,
            showComment: Comment?,
            isNeedOpenRepliesShowComment: Boolean,
            isNeedToStartReplying: Boolean
    ) {
    }

    override fun setTrackingFeedParamProvider(trackingValueProvider: TrackingValueProvider?) {
    }

    override fun showKeyboardWithDelay(delay: Int) {
    }

    override fun q() {
    }

    override fun reset() {
    }

    override fun u(duplicatedVisibility: Int) {
    }

    override fun addCommentsChangeListener(listener: NewCommentsChangeListener) {
    }

    override fun removeCommentsChangeListener(listener: NewCommentsChangeListener) {
    }

    /**
     * attachToRoot is false, so the layout is not added to container here.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.new_comments_layout, container, false)
}
