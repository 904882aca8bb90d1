package com.miteza.utils

import android.app.Activity
import android.content.ContextWrapper
import java.lang.ref.WeakReference

/**
 * An application context that still knows the activity an ad was created for, without keeping
 * that activity alive: [activityContext] is null once the activity is gone or finishing.
 */
class TrackedContext(activity: Activity) : ContextWrapper(activity.applicationContext) {

    private val activityRef = WeakReference(activity)

    val activityContext: Activity?
        get() = activityRef.get()?.takeUnless { it.isFinishing }
}
