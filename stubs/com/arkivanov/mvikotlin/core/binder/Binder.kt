// Stand-in for MVIKotlin 3.x binder API (com.arkivanov.mvikotlin:mvikotlin).
package com.arkivanov.mvikotlin.core.binder

import com.arkivanov.essenty.lifecycle.Lifecycle

/** Connections between sources and consumers that can be started and stopped. */
interface Binder {
    fun start()
    fun stop()
}

/** Which pair of lifecycle events starts and stops a binder. */
enum class BinderLifecycleMode {
    CREATE_DESTROY,
    START_STOP,
    RESUME_PAUSE
}

/** Starts and stops the binder with the lifecycle, as the mode says. */
fun Binder.attachTo(lifecycle: Lifecycle, mode: BinderLifecycleMode): Binder {
    lifecycle.subscribe(object : Lifecycle.Callbacks {
        override fun onCreate() {
            if (mode == BinderLifecycleMode.CREATE_DESTROY) start()
        }

        override fun onStart() {
            if (mode == BinderLifecycleMode.START_STOP) start()
        }

        override fun onResume() {
            if (mode == BinderLifecycleMode.RESUME_PAUSE) start()
        }

        override fun onPause() {
            if (mode == BinderLifecycleMode.RESUME_PAUSE) stop()
        }

        override fun onStop() {
            if (mode == BinderLifecycleMode.START_STOP) stop()
        }

        override fun onDestroy() {
            if (mode == BinderLifecycleMode.CREATE_DESTROY) stop()
        }
    })
    return this
}
