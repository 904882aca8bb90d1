package mobi.garlavel.social.auth.home.ab

import android.app.Activity
import dagger.Lazy
import mobi.garlavel.main.menu.navigation.RootNavigationController

/** The newer sign-in home's toolbar extension, on what its factory hands it. */
class NewAuthHomeToolbarExtensionController(
        private val activity: Activity,
        private val rootNavigationController: Lazy<RootNavigationController>
)
