/*
 * Keeps one instance per process that subscribes once to the application's activity callbacks. It
 * relays each create, start, resume, pause, stop and destroy event to every listener added so far.
 * The class has no way to remove a listener, so each one stays reachable for as long as the
 * instance lives.
 */
package com.miteza.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.miteza.view.baseAd.LifecycleListener
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Forwards the activity events of the app to the registered SDK [LifecycleListener]s.
 */
class MiteZaLifecycleManager private constructor(application: Application) {

    /**
     * A copy-on-write set, so a listener added during an event doesn't disturb the loop in
     * progress, and adding the same listener twice keeps one entry.
     */
    private val listeners = CopyOnWriteArraySet<LifecycleListener>()

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
                listeners.forEach { it.onCreate(activity) }

            override fun onActivityStarted(activity: Activity) = listeners.forEach { it.onStart(activity) }
            override fun onActivityResumed(activity: Activity) = listeners.forEach { it.onResume(activity) }
            override fun onActivityPaused(activity: Activity) = listeners.forEach { it.onPause(activity) }
            override fun onActivityStopped(activity: Activity) = listeners.forEach { it.onStop(activity) }
            // Saving instance state is not relayed to listeners.
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = listeners.forEach { it.onDestroy(activity) }
        })
    }

    /**
     * A null listener is ignored. The listener hears every activity event from now on.
     */
    fun addLifecycleListener(listener: LifecycleListener?) {
        listener?.let { listeners.add(it) }
    }

    companion object {
        @Volatile
        private var instance: MiteZaLifecycleManager? = null

        @JvmStatic
        fun getInstance(activity: Activity): MiteZaLifecycleManager =
            instance ?: synchronized(this) {
                // Checked again under the lock so that two threads passing the first read create
                // only one instance; later calls reuse it whatever activity they pass.
                instance ?: MiteZaLifecycleManager(activity.application).also { instance = it }
            }
    }
}
