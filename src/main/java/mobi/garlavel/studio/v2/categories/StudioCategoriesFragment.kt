package mobi.garlavel.studio.v2.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import bundles.createBundle
import categories.PublishMemeCategoriesPresenter
import categoriesaction.StudioCategoriesActionPresenter
import categoriescomponent.CategoriesComponentHolder
import di.StudioComponentProvider
import iu.b_2
import iu.h_2
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.studio.v2.main.model.StudioPublishContent
import publishtoolbar.StudioPublishToolbarPresenter

class StudioCategoriesFragment : NewToolbarFragment() {
    @Inject
    lateinit var studioCategoriesActionPresenter: StudioCategoriesActionPresenter

    @Inject
    lateinit var publishMemeCategoriesPresenter: PublishMemeCategoriesPresenter

    @Inject
    lateinit var studioPublishToolbarPresenter: StudioPublishToolbarPresenter

    private var toolbar: Toolbar? = null

    /**
     * Unsaved changes are judged by the action presenter alone.
     */
    override fun hasChanges(): Boolean {
        return studioCategoriesActionPresenter.hasChanges()
    }

    override fun createToolbarConfig(): ToolbarConfig.Builder {
        return super.createToolbarConfig().layout(R.layout.toolbar_studio_publishing)
    }

    override fun getToolbar(): Toolbar? {
        return toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit presenters are set before any
        // base-class lifecycle code can reach them through hasChanges.
        val component = (requireActivity() as StudioComponentProvider).studioComponent()
        val activity = requireActivity() as AppCompatActivity
        CategoriesComponentHolder
            .factory()
            .build(
                component = component,
                activity = activity,
                host = this
            ).inject(this)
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
        // Presenters are detached in the reverse order of attach, before the base class tears the
        // view down.
        studioCategoriesActionPresenter.detach()
        publishMemeCategoriesPresenter.detach()
        studioPublishToolbarPresenter.detach()
        // Cleared so the fragment holds no toolbar view after its view is gone.
        toolbar = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // getToolbar returns this field, so it is set before the base class's onViewCreated runs.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // Every presenter gets the whole arguments bundle, including the content put in by
        // createArguments.
        studioPublishToolbarPresenter.attach(view, args)
        publishMemeCategoriesPresenter.attach(view, args)
        studioCategoriesActionPresenter.attach(view, args)
        b_2.a()
            .l(h_2.b(false, false, true))
            .a(view)
    }

    companion object {
        /**
         * The key is spelled out in full and must stay the same wherever these arguments are read.
         */
        fun createArguments(studioPublishContent: StudioPublishContent): Bundle {
            return createBundle {
                put(
                    "mobi.garlavel.studio.v2.categories.StudioCategoriesFragment.STUDIO_PUBLISH_CONTENT_KEY",
                    studioPublishContent
                )
            }
        }
    }
}
