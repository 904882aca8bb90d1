/*
 * Hosts the meme categories step of publishing, with its UI driven by three injected presenters.
 * The fragment injects itself in onCreate, binds them to the inflated view in onViewCreated with
 * its own arguments, and detaches them in onDestroyView. createArguments builds the only argument
 * bundle these presenters receive, holding a StudioPublishContent.
 */
package mobi.garlavel.studio.v2.categories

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
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesPresenter
import mobi.garlavel.studio.v2.main.model.StudioPublishContent
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishToolbarPresenter

class StudioCategoriesFragment : NewToolbarFragment() {
    @Inject
    lateinit var studioCategoriesActionPresenter: StudioCategoriesActionPresenter

    @Inject
    lateinit var publishMemeCategoriesPresenter: PublishMemeCategoriesPresenter

    @Inject
    lateinit var studioPublishToolbarPresenter: StudioPublishToolbarPresenter

    private var toolbar: Toolbar? = null

    override fun getFragmentToolbar(): Toolbar? {
        return toolbar
    }

    /**
     * Injection runs before super.onCreate. The hosting activity must implement
     * StudioComponentProvider, or the cast throws ClassCastException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity() as StudioComponentProvider).provideStudioComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_studio_categories, container, false)
    }

    override fun onDestroyView() {
        // Each presenter attached in onViewCreated is detached here. The toolbar reference is then
        // dropped so the fragment does not hold views from the destroyed hierarchy.
        studioCategoriesActionPresenter.detach()
        publishMemeCategoriesPresenter.detach()
        studioPublishToolbarPresenter.detach()
        toolbar = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Set before super.onViewCreated, so getFragmentToolbar returns this view's toolbar rather
        // than null from that call on.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalStateException if the fragment was created without arguments. Callers are
        // expected to supply createArguments here.
        val args = requireArguments()
        studioPublishToolbarPresenter.attach(view, args)
        publishMemeCategoriesPresenter.attach(view, args)
        studioCategoriesActionPresenter.attach(view, args)
    }

    companion object {
        fun createArguments(studioPublishContent: StudioPublishContent): Bundle {
            return createBundle {
                // Readers of the content must use exactly this key string.
                put(
                    "mobi.garlavel.studio.v2.categories.StudioCategoriesFragment.STUDIO_PUBLISH_CONTENT_KEY",
                    studioPublishContent
                )
            }
        }
    }
}
