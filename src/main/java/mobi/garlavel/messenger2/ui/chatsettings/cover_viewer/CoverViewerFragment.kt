/*
 * A toolbar fragment whose only code builds its own Dagger graph: the activity component given to
 * inject is cast to CoverViewerDependencies. The fragment and its activity are bound into that
 * graph, which is how CoverViewerPresenter receives a Fragment.
 */
package mobi.garlavel.messenger2.ui.chatsettings.cover_viewer

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.di.CoverViewerDependencies
import mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.di.DaggerCoverViewerComponent

/** The chat settings' viewer of a chat's cover (its presenter shows it). */
class CoverViewerFragment : NewToolbarFragment() {

    @Inject
    lateinit var presenter: CoverViewerPresenter

    @Inject
    lateinit var rootNavigationController: RootNavigationController

    override fun inject(activityComponent: Any) {
        // The cast throws ClassCastException if the activity's component does not implement
        // CoverViewerDependencies.
        DaggerCoverViewerComponent.factory()
            .create(activityComponent as CoverViewerDependencies, this, requireActivity() as AppCompatActivity)
            .inject(this)
    }
}
