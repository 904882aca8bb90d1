/*
 * Hosts the picture preview screen: it inflates its layout and hands the view and its arguments to
 * the presenter for as long as the view lives.
 */
package mobi.garlavel.messenger2.media.previewimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.messenger2.media.PreviewImagePresenter

/** A chat message's picture full screen (ChatMediaController.openMedia), run by [PreviewImagePresenter]. */
class ChatPreviewImageFragment : NewToolbarFragment() {

    /**
     * Must be injected before onViewCreated runs, since attaching uses it there.
     */
    @Inject
    lateinit var presenter: PreviewImagePresenter

    @Inject
    lateinit var rootNavigationController: RootNavigationController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_chat_preview_image, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.EMPTY is passed when the fragment has no arguments, so the presenter gets a
        // bundle without a url instead of null.
        presenter.attach(view, arguments ?: Bundle.EMPTY)
    }

    override fun onDestroyView() {
        // The presenter detaches before the base class tears the view down, while its view still
        // exists.
        presenter.detach()
        super.onDestroyView()
    }
}
