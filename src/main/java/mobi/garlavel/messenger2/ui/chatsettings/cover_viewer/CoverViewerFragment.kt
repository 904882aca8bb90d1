package mobi.garlavel.messenger2.ui.chatsettings.cover_viewer

import javax.inject.Inject
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.main.toolbar.NewToolbarFragment

/** The chat settings' viewer of a chat's cover (its presenter shows it). */
class CoverViewerFragment : NewToolbarFragment() {

    @Inject
    lateinit var presenter: CoverViewerPresenter

    @Inject
    lateinit var rootNavigationController: RootNavigationController
}
