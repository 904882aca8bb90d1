/*
 * Places a comments fragment in the gallery's comments container and keeps the bottom panel in
 * step with comment changes. attach reuses the fragment already tagged in the child fragment
 * manager, or else creates a paging-library or new variant as PagingLibrary3Criterion decides and
 * adds it. It then registers a listener that refreshes the bottom panel for the affected content,
 * and detach removes that listener. detach needs a prior attach, because commentsFragment is
 * lateinit and throws if unset.
 */
package mobi.garlavel.gallery_new.slidingpanels

import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.R
import mobi.garlavel.arch.commons.Controller
import mobi.garlavel.comments.CommentsFragment
import mobi.garlavel.comments.NewCommentsChangeListener
import mobi.garlavel.comments.NewCommentsFragment
import mobi.garlavel.comments.paginglibrary.PagingLibraryCommentsFragment
import mobi.garlavel.comments.paginglibrary.abtest.PagingLibrary3Criterion
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.gallery_new.bottom.viewmodel.BottomPanelViewModel
import mobi.garlavel.rest.content.CommentsFeedImpl
import mobi.garlavel.rest.content.GarlaVel

@GalleryScope
class CommentsFragmentController
@Inject constructor(
    @param:Named("CHILD_FRAGMENT_MANAGER") private val fragmentManager: FragmentManager,
    private val trackingValueProvider: TrackingValueProvider,
    contentData: GalleryContentData,
    bottomPanelViewModel: BottomPanelViewModel,
    private val criterion: PagingLibrary3Criterion
) : Controller {

    private val commentsPanelUpdater = CommentsPanelUpdater(contentData, bottomPanelViewModel)

    lateinit var commentsFragment: CommentsFragment
        private set

    override fun attach() {
        super.attach()
        // A tagged fragment, such as one restored after recreation, is reused so a second copy is
        // never added. It must be a CommentsFragment or the cast throws.
        commentsFragment = fragmentManager.findFragmentByTag(COMMENTS_FRAGMENT_TAG) as CommentsFragment?
            ?: criterion.run {
                if (isPagingLibraryInCommentsEnabled()) PagingLibraryCommentsFragment() else NewCommentsFragment()
            }.also { fragment ->
                fragmentManager.beginTransaction().run {
                    setReorderingAllowed(true)
                    add(R.id.commentsContainer, fragment, COMMENTS_FRAGMENT_TAG)
                    // Runs the transaction synchronously so the fragment is added before the setup
                    // calls below, and allowing state loss lets the commit go ahead after state is
                    // saved.
                    commitNowAllowingStateLoss()
                }
            }
        commentsFragment.run {
            setUserVisibleHint(false)
            addCommentsChangeListener(commentsPanelUpdater)
            setTrackingFeedParamProvider(trackingValueProvider)
        }
    }

    override fun detach() {
        commentsFragment.removeCommentsChangeListener(commentsPanelUpdater)
        super.detach()
    }

    companion object {
        private const val COMMENTS_FRAGMENT_TAG = "COMMENTS_FRAGMENT_TAG"
    }

    private class CommentsPanelUpdater(
        private val contentData: GalleryContentData,
        private val bottomPanelViewModel: BottomPanelViewModel
    ) :
        NewCommentsChangeListener {

        /**
         * An id with no content in contentData leaves the panel unchanged.
         */
        private fun updatePanelForContent(contentId: String) {
            val currentContent: GarlaVel? = contentData.getContent(contentId)
            if (currentContent != null) {
                bottomPanelViewModel.updatePanelFor(currentContent)
            }
        }

        override fun onCommentsChanged(contentId: String) {
            updatePanelForContent(contentId)
        }

        /**
         * Initialization needs no panel update; only changed and received comments refresh it.
         */
        override fun onCommentsInitialized(feed: CommentsFeedImpl, contentId: String) {
        }

        override fun onCommentsReceived(contentId: String) {
            updatePanelForContent(contentId)
        }
    }
}
