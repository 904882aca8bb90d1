package mobi.garlavel.studio.v2.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import bundles.bundleOfMine
import iu.h_2
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarInfo
import mobi.garlavel.studio.di.StudioComponentProvider
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import publishcomponent.DaggerStudioPublishComponent
import publishpresenter.StudioPublishActionPresenter
import publishpresenter.StudioPublishLocationPresenter
import publishpresenter.StudioPublishPreviewPresenter
import publishpresenter.StudioPublishScheduledPostPresenter
import publishpresenter.StudioPublishSubscribersOnlyPresenter
import publishpresenter.StudioPublishTagsPresenter
import publishpresenter.StudioPublishToolbarPresenter

class StudioPublishFragment : NewToolbarFragment() {

    override var toolbar: Toolbar? = null
        private set

    lateinit var studioPublishToolbarPresenter: StudioPublishToolbarPresenter

    lateinit var studioPublishPreviewPresenter: StudioPublishPreviewPresenter

    lateinit var studioPublishTagsPresenter: StudioPublishTagsPresenter

    lateinit var studioPublishLocationPresenter: StudioPublishLocationPresenter

    lateinit var studioPublishSubscribersOnlyPresenter: StudioPublishSubscribersOnlyPresenter

    lateinit var studioPublishScheduledPostPresenter: StudioPublishScheduledPostPresenter

    lateinit var studioPublishActionPresenter: StudioPublishActionPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Same rule as other studio fragments: inject before super.onCreate so every presenter
        // exists before the first lifecycle callback. Both activity casts throw if the host
        // doesn't match.
        DaggerStudioPublishComponent.factory()
            .create(
                (requireActivity() as StudioComponentProvider).provideStudioComponent(),
                this,
                requireActivity() as AppCompatActivity
            )
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_studio_publish, container, false)
    }

    /**
     * Keeps the base builder's settings and swaps in the publishing toolbar layout.
     */
    override fun toolbarInfoBuilder(): ToolbarInfo.Builder =
        super.toolbarInfoBuilder().layout(R.layout.toolbar_studio_publishing)

    override fun onDestroyView() {
        // Detach runs in the reverse of attach order, so each presenter stops before the ones
        // attached earlier.
        studioPublishActionPresenter.detach()
        studioPublishScheduledPostPresenter.detach()
        studioPublishSubscribersOnlyPresenter.detach()
        studioPublishLocationPresenter.detach()
        studioPublishTagsPresenter.detach()
        studioPublishPreviewPresenter.detach()
        studioPublishToolbarPresenter.detach()
        // Cleared so the fragment does not hold the destroyed view's toolbar until a new view is
        // created.
        toolbar = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, so the toolbar is already non-null when the base
        // class's view setup runs.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        val bundle = requireArguments()
        // The key must match the one in createArgs. A missing entry makes the cast throw.
        val studioCropP2Data =
            bundle["mobi.garlavel.studio.v2.publish.StudioPublishFragment.MEDIA_CONTENT_FOR_PUBLISH_KEY"] as StudioMediaContent
        // The toolbar, tags, location, subscribers-only, scheduled-post and action presenters all
        // receive the fragment arguments as given. Only the preview presenter gets a bundle built
        // here.
        studioPublishToolbarPresenter.attach(view, bundle)
        studioPublishPreviewPresenter.attach(
            view,
            bundleOfMine {
                // The preview presenter gets the thumb URI, the MIME type and the whole content,
                // each under its own key.
                putParcelable(
                    "content_thumb_uri_key",
                    studioCropP2Data.thumbUri
                )
                putFlag(
                    "content_mime_type_key",
                    studioCropP2Data.mimeType
                )
                putParcelable(
                    "content_preview_key",
                    studioCropP2Data
                )
            }
        )
        studioPublishTagsPresenter.attach(view, bundle)
        studioPublishLocationPresenter.attach(view, bundle)
        studioPublishSubscribersOnlyPresenter.attach(view, bundle)
        studioPublishScheduledPostPresenter.attach(view, bundle)
        studioPublishActionPresenter.attach(view, bundle)
        iu.b_2.a_2.l(
            iu.b_2.j.a(),
            h_2.b(
                false,
                false,
                true,
                false,
                false,
                false,
                false,
                false,
                251,
                null
            ),
            false,
            2,
            null
        )
            .a(view)
    }

    override fun onBackPressed(): Boolean {
        // The action presenter's result decides whether this fragment consumes the back press.
        return studioPublishActionPresenter.onBackPressed()
    }

    companion object {

        fun createArgs(studioMediaContent: StudioMediaContent): Bundle {
            return bundleOfMine {
                putParcelable("mobi.garlavel.studio.v2.publish.StudioPublishFragment.MEDIA_CONTENT_FOR_PUBLISH_KEY", studioMediaContent)
            }
        }
    }
}
