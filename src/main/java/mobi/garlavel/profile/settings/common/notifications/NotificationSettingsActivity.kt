/*
 * Shows the notification settings: the presenter attaches to the content view once the layout is
 * set, and detaches before the activity is destroyed.
 */
package mobi.garlavel.profile.settings.common.notifications

import android.os.Bundle
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity

/** The notification settings (the settings root's notifications row). */
class NotificationSettingsActivity : GarlaVelActivity() {

    @Inject
    lateinit var presenter: NotificationSettingsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before attach, since the presenter looks up its views under the content view.
        setContentView(R.layout.activity_notification_settings)
        presenter.attach(findViewById(android.R.id.content))
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }
}
