/*
 * A fragment that previews one StudioMediaContent passed in its arguments. createArgs stores the
 * content under a key, and onViewCreated reads it back. It then attaches two presenters to the
 * inflated view: one gets the whole content and the other gets only its caption. The presenters
 * come from the activity's studio component, follow the fragment's resume and pause, and are
 * detached when the view is destroyed.
 */
package mobi.garlavel.studio.v2.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.extras.fragment.BaseFragment
import mobi.garlavel.R
import mobi.garlavel.studio.di.StudioComponentProvider
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import javax.inject.Inject
import mobi.garlavel.studio.v2.preview.presenter.StudioCaptionPreviewPresenter
import mobi.garlavel.studio.v2.preview.presenter.StudioPreviewPresenter

class StudioPreviewFragment : BaseFragment() {

    @Inject
    lateinit var studioPreviewPresenter: StudioPreviewPresenter

    @Inject
    lateinit var studioCaptionPreviewPresenter: StudioCaptionPreviewPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit presenters are set before any
        // later callback uses them. The activity must implement StudioComponentProvider, or the
        // cast throws.
        (requireActivity() as StudioComponentProvider).provideStudioComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_studio_preview, container, false)
    }

    /**
     * Detaches in the reverse of the attach order used in onViewCreated.
     */
    override fun onDestroyView() {
        studioCaptionPreviewPresenter.detach()
        studioPreviewPresenter.detach()
        super.onDestroyView()
    }

    /**
     * The presenter pauses before the base onPause runs. This mirrors onResume, where it resumes
     * only after super.onResume.
     */
    override fun onPause() {
        studioPreviewPresenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        studioPreviewPresenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = requireArguments()
        // The key must match the one written by createArgs. A missing or differently typed value
        // makes the cast throw.
        val content =
            bundle["mobi.garlavel.studio.v2.preview.StudioPreviewFragment.MEDIA_CONTENT_FOR_PREVIEW_KEY"] as StudioMediaContent
        studioPreviewPresenter.attach(
            view,
            Bundle().apply {
                putParcelable(
                    StudioPreviewPresenter.CONTENT_PREVIEW_KEY,
                    content
                )
            }
        )
        // The caption presenter receives only content.caption, under "preview_caption".
        // putParcelable requires that caption to be Parcelable.
        studioCaptionPreviewPresenter.attach(
            view,
            Bundle().apply {
                putParcelable(
                    "preview_caption",
                    content.caption
                )
            }
        )
    }

    companion object {

        fun createArgs(studioMediaContent: StudioMediaContent): Bundle =
            Bundle().apply {
                putParcelable("mobi.garlavel.studio.v2.preview.StudioPreviewFragment.MEDIA_CONTENT_FOR_PREVIEW_KEY", studioMediaContent)
            }
    }
}
