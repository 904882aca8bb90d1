/*
 * A publish screen for one StudioMediaContent that owns its toolbar and splits the work across
 * seven presenters: toolbar, preview, tags, location, subscribers-only, scheduled post and the
 * publish action. createArgs puts the content into the arguments. onViewCreated attaches every
 * presenter to the view: the preview one gets a bundle built from the content, and the others get
 * the raw arguments. onDestroyView detaches them in reverse order and drops the toolbar. Back
 * presses are decided by the action presenter.
 */
package mobi.garlavel.studio.v2.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import co.milavia.bricks.utils.bundle.createBundle
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.studio.di.StudioComponentProvider
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishActionPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishLocationPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishPreviewPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishScheduledPostPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishSubscribersOnlyPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishTagsPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishToolbarPresenter

class StudioPublishFragment : NewToolbarFragment() {

    /**
     * Held only while a view exists: it is set in onViewCreated and cleared in onDestroyView, so
     * getFragmentToolbar returns null outside that span.
     */
    private var toolbar: Toolbar? = null

    override fun getFragmentToolbar(): Toolbar? = toolbar

    @Inject
    lateinit var studioPublishToolbarPresenter: StudioPublishToolbarPresenter

    @Inject
    lateinit var studioPublishPreviewPresenter: StudioPublishPreviewPresenter

    @Inject
    lateinit var studioPublishTagsPresenter: StudioPublishTagsPresenter

    @Inject
    lateinit var studioPublishLocationPresenter: StudioPublishLocationPresenter

    @Inject
    lateinit var studioPublishSubscribersOnlyPresenter: StudioPublishSubscribersOnlyPresenter

    @Inject
    lateinit var studioPublishScheduledPostPresenter: StudioPublishScheduledPostPresenter

    @Inject
    lateinit var studioPublishActionPresenter: StudioPublishActionPresenter

    /**
     * Injection comes before super.onCreate so every lateinit presenter is set in time. The cast
     * fails unless the hosting activity is a StudioComponentProvider.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity() as StudioComponentProvider).provideStudioComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_studio_publish, container, false)
    }

    override fun onDestroyView() {
        studioPublishActionPresenter.detach()
        studioPublishScheduledPostPresenter.detach()
        studioPublishSubscribersOnlyPresenter.detach()
        studioPublishLocationPresenter.detach()
        studioPublishTagsPresenter.detach()
        studioPublishPreviewPresenter.detach()
        studioPublishToolbarPresenter.detach()
        // Clearing the field stops the fragment from keeping a toolbar that belongs to a destroyed
        // view.
        toolbar = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar is looked up before super.onViewCreated, so getFragmentToolbar already
        // returns it while the base class handles the new view.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        val bundle = requireArguments()
        // Reads the content written by createArgs. The cast throws if it is missing.
        val studioCropP2Data =
            bundle["mobi.garlavel.studio.v2.publish.StudioPublishFragment.MEDIA_CONTENT_FOR_PUBLISH_KEY"] as StudioMediaContent
        studioPublishToolbarPresenter.attach(view, bundle)
        // Only the preview presenter gets a separate bundle. It holds the thumbnail URI, the MIME
        // type and the whole content under their own keys, instead of the fragment arguments.
        studioPublishPreviewPresenter.attach(
            view,
            createBundle {
                putParcelable(
                    "content_thumb_uri_key",
                    studioCropP2Data.thumbUri
                )
                putString(
                    "content_mime_type_key",
                    studioCropP2Data.mimeType
                )
                putParcelable(
                    "content_preview_key",
                    studioCropP2Data
                )
            }
        )
        // The remaining presenters read what they need from the unchanged fragment arguments.
        studioPublishTagsPresenter.attach(view, bundle)
        studioPublishLocationPresenter.attach(view, bundle)
        studioPublishSubscribersOnlyPresenter.attach(view, bundle)
        studioPublishScheduledPostPresenter.attach(view, bundle)
        studioPublishActionPresenter.attach(view, bundle)
    }

    /**
     * Returns whatever the action presenter's back() decides, so that presenter either consumes
     * the back press or passes it on.
     */
    override fun onBackPressed(): Boolean {
        return studioPublishActionPresenter.back()
    }

    companion object {

        fun createArgs(studioMediaContent: StudioMediaContent): Bundle {
            return createBundle {
                putParcelable("mobi.garlavel.studio.v2.publish.StudioPublishFragment.MEDIA_CONTENT_FOR_PUBLISH_KEY", studioMediaContent)
            }
        }
    }
}
