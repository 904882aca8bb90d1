// Stand-in for Essenty 1.x lifecycle (com.arkivanov.essenty:lifecycle): only the members this app
// calls. The served Essenty 2.x has another API and needs Kotlin 2.1 metadata.
package com.arkivanov.essenty.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** A platform-neutral lifecycle: INITIALIZED → CREATED → STARTED → RESUMED and back to DESTROYED. */
interface Lifecycle {

    val state: State

    fun subscribe(callbacks: Callbacks)

    fun unsubscribe(callbacks: Callbacks)

    enum class State { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

    interface Callbacks {
        fun onCreate() {}
        fun onStart() {}
        fun onResume() {}
        fun onPause() {}
        fun onStop() {}
        fun onDestroy() {}
    }
}

/** An Essenty view of an AndroidX lifecycle; callbacks subscribed late still get the events already passed. */
fun androidx.lifecycle.Lifecycle.asEssentyLifecycle(): Lifecycle = AndroidLifecycle(this)

fun LifecycleOwner.essentyLifecycle(): Lifecycle = lifecycle.asEssentyLifecycle()

/**
 * Only create, resume, pause and destroy get doOn helpers in this stub, while Essenty 1.x also has
 * doOnStart and doOnStop.
 */
fun Lifecycle.doOnCreate(block: () -> Unit) = subscribe(object : Lifecycle.Callbacks {
    override fun onCreate() = block()
})

fun Lifecycle.doOnResume(block: () -> Unit) = subscribe(object : Lifecycle.Callbacks {
    override fun onResume() = block()
})

fun Lifecycle.doOnPause(block: () -> Unit) = subscribe(object : Lifecycle.Callbacks {
    override fun onPause() = block()
})

fun Lifecycle.doOnDestroy(block: () -> Unit) = subscribe(object : Lifecycle.Callbacks {
    override fun onDestroy() = block()
})

private class AndroidLifecycle(private val delegate: androidx.lifecycle.Lifecycle) : Lifecycle {

    private val observers = HashMap<Lifecycle.Callbacks, DefaultLifecycleObserver>()

    override val state: Lifecycle.State
        get() = when (delegate.currentState) {
            androidx.lifecycle.Lifecycle.State.DESTROYED -> Lifecycle.State.DESTROYED
            androidx.lifecycle.Lifecycle.State.INITIALIZED -> Lifecycle.State.INITIALIZED
            androidx.lifecycle.Lifecycle.State.CREATED -> Lifecycle.State.CREATED
            androidx.lifecycle.Lifecycle.State.STARTED -> Lifecycle.State.STARTED
            androidx.lifecycle.Lifecycle.State.RESUMED -> Lifecycle.State.RESUMED
        }

    override fun subscribe(callbacks: Lifecycle.Callbacks) {
        val observer = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) = callbacks.onCreate()
            override fun onStart(owner: LifecycleOwner) = callbacks.onStart()
            override fun onResume(owner: LifecycleOwner) = callbacks.onResume()
            override fun onPause(owner: LifecycleOwner) = callbacks.onPause()
            override fun onStop(owner: LifecycleOwner) = callbacks.onStop()
            override fun onDestroy(owner: LifecycleOwner) = callbacks.onDestroy()
        }
        observers[callbacks] = observer
        delegate.addObserver(observer)
    }

    override fun unsubscribe(callbacks: Lifecycle.Callbacks) {
        observers.remove(callbacks)?.let(delegate::removeObserver)
    }
}
