package mobi.garlavel.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.controllers.BroadcastReceiverAppInitAwaitController
import mobi.garlavel.di.Injector

/** Hears a push's notification dismissed by the user (util.IntentUtils.createDeleteIntent) and tracks it. */
class NotificationClosedReceiver : BroadcastReceiver() {

    @Inject
    lateinit var innerEventsTracker: InnerEventsTracker

    /** The dismissal is tracked once the app is initialised (the system may start the receiver before). */
    private val controller = object : BroadcastReceiverAppInitAwaitController() {
        override fun onReceive(context: Context, intent: Intent) {
            Injector.inject(Injector.getAppComponent(), this@NotificationClosedReceiver)
            innerEventsTracker.trackPushClosed(
                intent.getStringExtra("contentType"),
                intent.getStringExtra("pushTypeId"),
                intent.getStringExtra("pushToken"),
                intent.getStringExtra("pushCause"),
                intent.getStringExtra("contentId"),
                intent.getStringExtra("text"),
                null
            )
        }
    }

    override fun onReceive(context: Context, intent: Intent) = controller.receive(context, intent)
}
