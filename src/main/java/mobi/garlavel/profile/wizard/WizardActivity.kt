/*
 * Hosts the wizard screen. It inflates the wizard layout and, on first creation only, navigates
 * the root navigation controller to the wizard fragment. It forwards activity results to the
 * result manager and pauses and resumes the navigation controller with the activity lifecycle. It
 * also inverts the base decision about showing the navigation bar.
 */
package mobi.garlavel.profile.wizard

import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.main.menu.navigation.RootNavigationController

class WizardActivity : GarlaVelActivity() {

    @Inject
    lateinit var activityResultManager: ActivityResultManager
    @Inject
    lateinit var rootNavigationController: RootNavigationController

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityResultManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_wizard)

        // On recreation the saved state is non-null, so no second navigation to the wizard
        // fragment is issued.
        if (savedInstanceState == null) {
            rootNavigationController.navigateTo(WizardFragment.TAG)
        }
    }

    override fun onPause() {
        rootNavigationController.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        rootNavigationController.resume()
    }

    override fun shouldShowNavigationBar(): Boolean {
        return super.shouldShowNavigationBar().not()
    }

    /**
     * A new intent only resumes navigation; the intent itself is neither read nor stored.
     */
    override fun onNewIntent(intent: Intent?) {
        rootNavigationController.resume()
    }

    companion object {
        const val INTENT_EXTRA = "WizardActivity.INTENT_EXTRA"
        const val REQUEST_WIZARD_CODE = 11011
    }
}
