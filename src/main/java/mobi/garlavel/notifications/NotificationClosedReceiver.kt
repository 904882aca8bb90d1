package mobi.garlavel.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.di.Injector

/** Hears a push's notification dismissed by the user (util.IntentUtils.createDeleteIntent) and tracks it. */
class NotificationClosedReceiver : BroadcastReceiver() {

    @Inject
    lateinit var innerEventsTracker: InnerEventsTracker

    override fun onReceive(context: Context, intent: Intent) {
        Injector.inject(Injector.getAppComponent(), this)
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
