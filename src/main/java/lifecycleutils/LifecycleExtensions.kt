package lifecycleutils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Adds the observer on the main thread, as [LifecycleObservers.addObserver] does. */
fun Lifecycle.attachObserver(observer: LifecycleObserver) = LifecycleObservers.addObserver(this, observer)
