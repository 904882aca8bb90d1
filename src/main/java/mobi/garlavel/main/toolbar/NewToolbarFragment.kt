package mobi.garlavel.main.toolbar

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import co.milavia.bricks.extras.fragment.BaseFragment
import javax.inject.Inject
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl
import mobi.garlavel.di.Injector

/**
 * The newer base of the screens with a toolbar, as [ToolbarFragment] with its fields under their
 * newer names: a fragment graph of its own injects it, and the toolbar that
 * [getFragmentToolbar] gives is attached to its [ToolbarController] while the view exists.
 */
open class NewToolbarFragment : BaseFragment() {

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var fragmentViewStatesHolder: FragmentViewStatesHolderImpl

    override fun onAttach(context: Context) {
        inject((requireActivity() as GarlaVelActivity).activityComponent)
        super.onAttach(context)
    }

    /** Injects the screen from a new fragment component of the activity's graph. */
    protected open fun inject(activityComponent: Any) {
        Injector.inject(Injector.createFragmentComponent(activityComponent, this), this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentViewStatesHolder.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getFragmentToolbar()?.let {
            toolbarController.attach(it, usesActivityToolbar())
            toolbarController.setToolbarDecoration(getDefaultToolbarDecoration().build())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fragmentViewStatesHolder.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        toolbarController.detach()
        super.onDestroyView()
    }

    open fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder = ToolbarDecoration.Builder()

    protected open fun usesActivityToolbar(): Boolean = true

    /** The screen's toolbar: the view of id toolbar in its layout. */
    protected open fun getFragmentToolbar(): Toolbar? = view?.findViewById(mobi.garlavel.R.id.toolbar)
}
