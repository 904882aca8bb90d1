/*
 * Hosts the media editing step: ten injected presenters share one view, each owning one editing
 * feature. In onViewCreated, some receive the fragment's full arguments. Others get small bundles
 * cut from the StudioMediaContent stored in the arguments (crop, caption, uri with trim, mute
 * flag, or the whole content). If optional crop boundaries were passed, the image's pixel size is
 * read from its uri and handed, with the boundaries, to the crop presenter after it is attached.
 * onPause and onResume are forwarded to the content, crop and caption presenters, and
 * onDestroyView detaches all ten.
 */
package mobi.garlavel.studio.v2.editing

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import co.milavia.bricks.utils.bundle.createBundle
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.R
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.arch.view.commons.FakePresenter
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.studio.di.StudioComponentProvider
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundaries
import mobi.garlavel.studio.v2.editing.presenter.StudioEditingControlsPresenter
import mobi.garlavel.studio.v2.editing.presenter.StudioEditingToolbarPresenter
import mobi.garlavel.studio.v2.editing.presenter.caption.StudioCaptionPresenter
import mobi.garlavel.studio.v2.editing.presenter.content.StudioContentPresenter
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioCropPresenter
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.onboarding.di.OnboardingPresenter

class StudioEditingFragment : NewToolbarFragment() {
    /**
     * Read from the arguments on each access. The !! throws NullPointerException if the key is
     * absent or holds null.
     */
    private val studioMediaContent: StudioMediaContent
        get() = requireArguments().getParcelable("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY")!!

    /**
     * Null when no boundaries were stored, which makes applyImageBoundaries do nothing.
     */
    private val boundaries: CropImageBoundaries?
        get() = requireArguments().getParcelable("mobi.garlavel.studio.v2.editing.StudioEditingFragment.BOUNDARIES")

    private var toolbar: Toolbar? = null

    @Inject
    lateinit var studioEditingToolbarPresenter: StudioEditingToolbarPresenter

    @Inject
    lateinit var studioContentPresenter: StudioContentPresenter

    @Inject
    lateinit var studioEditingControlsPresenter: StudioEditingControlsPresenter

    @Inject
    lateinit var studioEditingAnalyticsPresenter: FakePresenter

    @Inject
    lateinit var studioCropPresenter: StudioCropPresenter

    @Inject
    lateinit var studioCaptionPresenter: StudioCaptionPresenter

    /**
     * The three Presenter fields share a type, so the qualifiers tell the component which binding
     * goes into which field.
     */
    @Inject
    @field:Named("trim")
    lateinit var studioTrimPresenter: Presenter

    @Inject
    @field:Named("pause")
    lateinit var studioPausePresenter: Presenter

    @Inject
    @field:Named("mute")
    lateinit var studioMutePresenter: Presenter

    @Inject
    @field:OnboardingPresenter
    lateinit var studioOnboardingPresenter: Presenter

    override fun getFragmentToolbar(): Toolbar? {
        return toolbar
    }

    /**
     * Fields are injected before super.onCreate. The activity must implement
     * StudioComponentProvider, or the cast fails.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity() as StudioComponentProvider).provideStudioComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_studio_editing, container, false)
        return view
    }

    /**
     * Every presenter attached in onViewCreated is detached here.
     */
    override fun onDestroyView() {
        studioOnboardingPresenter.detach()
        studioMutePresenter.detach()
        studioPausePresenter.detach()
        studioTrimPresenter.detach()
        studioCaptionPresenter.detach()
        studioCropPresenter.detach()
        studioEditingControlsPresenter.detach()
        studioContentPresenter.detach()
        studioEditingToolbarPresenter.detach()
        studioEditingAnalyticsPresenter.detach()
        super.onDestroyView()
    }

    /**
     * Presenters pause before the base class does and resume after it, mirroring each other.
     */
    override fun onPause() {
        studioContentPresenter.pause()
        studioCropPresenter.pause()
        studioCaptionPresenter.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        studioContentPresenter.resume()
        studioCropPresenter.resume()
        studioCaptionPresenter.resume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Assigned before super.onViewCreated so getFragmentToolbar already returns the toolbar
        // during that call.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        studioEditingToolbarPresenter.attach(view, args)
        studioContentPresenter.attach(view, args)
        // The crop presenter sees only the stored crop value, not the full arguments.
        studioCropPresenter.attach(view, createBundle {
            put("crop", studioMediaContent.crop)
        })
        // Runs after the crop presenter is attached, so applyBoundaries reaches a presenter that
        // already has its view.
        applyImageBoundaries(studioMediaContent.uri)
        studioCaptionPresenter.attach(view, createBundle {
            put("caption", studioMediaContent.caption)
        })
        studioTrimPresenter.attach(view, createBundle {
            put("uri", studioMediaContent.uri)
            put("trim", studioMediaContent.trim)
        })
        studioPausePresenter.attach(view, args)
        studioMutePresenter.attach(view, createBundle {
            putBoolean("mute", studioMediaContent.isMuted)
        })
        studioEditingControlsPresenter.attach(view, args)
        // Attached with the view alone, so this presenter gets no arguments bundle.
        studioOnboardingPresenter.attach(view)
        studioEditingAnalyticsPresenter.attach(view, bundleOf("CONTENT" to studioMediaContent))
    }

    // Reads only the image size, so the crop presenter can fit the stored boundaries to it
    private fun applyImageBoundaries(uri: Uri) {
        // No stored boundaries: skip reading the image.
        val boundaries = this.boundaries ?: return
        val activity = requireContext()
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeStream allocates no pixels and returns null, and only
        // outWidth and outHeight are filled. If decoding fails they stay -1.
        options.inJustDecodeBounds = true
        // openInputStream throws FileNotFoundException if the uri cannot be opened. use closes the
        // stream even when decoding throws.
        activity.contentResolver
            .openInputStream(uri)
            .use { inputStream ->
                BitmapFactory.decodeStream(
                    inputStream,
                    null,
                    options
                )
            }
        // Named arguments put height before width. For a 1080x1920 portrait image this passes
        // imageHeight 1920 and imageWidth 1080.
        studioCropPresenter.applyBoundaries(
            boundaries = boundaries,
            imageHeight = options.outHeight,
            imageWidth = options.outWidth
        )
    }

    companion object {

        fun createArguments(
            studioMediaContent: StudioMediaContent,
            boundaries: CropImageBoundaries?
        ): Bundle {
            return createBundle {
                put("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY", studioMediaContent)
                // Null boundaries are stored as well, and the boundaries getter then reads null.
                put("mobi.garlavel.studio.v2.editing.StudioEditingFragment.BOUNDARIES", boundaries)
            }
        }
    }
}
