package mobi.garlavel.analytics.answers

import android.app.Application

/** An analytics backend the app logs named events and user properties to. */
interface Analytics {
    fun setup(application: Application)

    fun log(eventName: String)

    fun log(event: Event)

    fun setUserProperty(key: String, value: String)
}
