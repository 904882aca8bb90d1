package mobi.garlavel.social.auth.home.ab

import javax.inject.Inject
import mobi.garlavel.main.toolbar.NewToolbarFragment

/** The newer sign-in home's screen, on the presenter and toolbar extension its injector sets. */
class NewAuthHomeFragment : NewToolbarFragment() {

    @Inject
    lateinit var authHomePresenter: AuthHomePresenter

    @Inject
    lateinit var toolbarExtensionController: NewAuthHomeToolbarExtensionController
}
