/*
 * Hosts the email verification flow. A new root named EmailVerificationFragment is set only on
 * first creation, so a recreated activity keeps its restored stack. Pause and resume are passed to
 * the navigation controller, and the toolbar home item acts as back.
 */
package mobi.garlavel.social.auth.email.verification

import android.os.Bundle
import android.view.MenuItem
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.main.menu.navigation.RootNavigationController

class EmailVerificationActivity : GarlaVelActivity() {

    lateinit var rootNavigationController: RootNavigationController

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        setContentView(R.layout.email_verification_activity)
        if (state == null) {
            rootNavigationController.newRoot("EmailVerificationFragment", null)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Pause reaches the controller before super and resume after super, so the controller is
        // only active while the activity is resumed.
        rootNavigationController.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        rootNavigationController.resume()
    }

}
