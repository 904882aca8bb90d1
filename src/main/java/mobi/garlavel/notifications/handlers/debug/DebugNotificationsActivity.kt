package mobi.garlavel.notifications.handlers.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity

/** The debug panel's list of received pushes (a debug push's tap opens it); each can be shown again. */
class DebugNotificationsActivity : GarlaVelActivity() {

    @Inject
    lateinit var presenter: DebugNotificationsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_notifications)
        presenter.attach(findViewById(R.id.debugNotificationsRoot), intent.extras ?: Bundle())
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    companion object {
        fun startMe(context: Context): Intent = Intent(context, DebugNotificationsActivity::class.java)
    }
}
