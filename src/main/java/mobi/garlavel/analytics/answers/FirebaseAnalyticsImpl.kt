/*
 * Sends events and user properties to Firebase Analytics once setup has been called; before that,
 * each call is dropped because the instance is still null.
 */
package mobi.garlavel.analytics.answers

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics

/** [Analytics] on Firebase Analytics. */
class FirebaseAnalyticsImpl : Analytics {

    private var firebaseAnalytics: FirebaseAnalytics? = null

    override fun setup(application: Application) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(application)
    }

    override fun log(eventName: String) = log(Event(eventName))

    override fun log(event: Event) {
        // The params Bundle is built anew from the event's setup block on each read of
        // event.params.
        firebaseAnalytics?.logEvent(event.eventName, event.params)
    }

    override fun setUserProperty(key: String, value: String) {
        firebaseAnalytics?.setUserProperty(key, value)
    }
}
