// Stand-in for MVIKotlin 3.x DefaultStoreFactory (com.arkivanov.mvikotlin:mvikotlin-main).
package com.arkivanov.mvikotlin.main.store

import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer

/**
 * Creates stores that run on the caller's (main) thread: an intent goes to the executor, its
 * messages through the reducer into the new state, which observers get at once; labels go to the
 * label observers.
 */
class DefaultStoreFactory : StoreFactory {

    override fun <Intent : Any, Action : Any, Message : Any, State : Any, Label : Any> create(
        name: String?,
        autoInit: Boolean,
        initialState: State,
        bootstrapper: Bootstrapper<Action>?,
        executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
        reducer: Reducer<State, Message>
    ): Store<Intent, State, Label> =
        DefaultStore(initialState, bootstrapper, executorFactory(), reducer).apply {
            if (autoInit) init()
        }
}

private class DefaultStore<Intent : Any, Action : Any, Message : Any, State : Any, Label : Any>(
    initialState: State,
    private val bootstrapper: Bootstrapper<Action>?,
    private val executor: Executor<Intent, Action, State, Message, Label>,
    private val reducer: Reducer<State, Message>
) : Store<Intent, State, Label> {

    override var state: State = initialState
        private set

    override var isDisposed: Boolean = false
        private set

    private var isInitialized = false
    private val stateObservers = LinkedHashSet<Observer<State>>()
    private val labelObservers = LinkedHashSet<Observer<Label>>()

    override fun states(observer: Observer<State>): Disposable {
        if (isDisposed) {
            observer.onComplete()
            return Disposable()
        }
        stateObservers += observer
        observer.onNext(state)
        return Disposable { stateObservers -= observer }
    }

    override fun labels(observer: Observer<Label>): Disposable {
        if (isDisposed) {
            observer.onComplete()
            return Disposable()
        }
        labelObservers += observer
        return Disposable { labelObservers -= observer }
    }

    override fun accept(intent: Intent) {
        check(isInitialized) { "Store is not initialized" }
        // No thread check is made here, whereas MVIKotlin's DefaultStore asserts that intents
        // arrive on the main thread; a call from any thread goes straight to the executor.
        if (!isDisposed) executor.executeIntent(intent) { state }
    }

    override fun init() {
        check(!isInitialized) { "Store is already initialized" }
        isInitialized = true
        executor.init(object : Executor.Callbacks<State, Message, Label> {
            override val state: State
                get() = this@DefaultStore.state

            override fun onMessage(message: Message) {
                if (isDisposed) return
                val newState = with(reducer) { this@DefaultStore.state.reduce(message) }
                this@DefaultStore.state = newState
                stateObservers.toList().forEach { it.onNext(newState) }
            }

            override fun onLabel(label: Label) {
                if (!isDisposed) labelObservers.toList().forEach { it.onNext(label) }
            }
        })
        bootstrapper?.init { action -> if (!isDisposed) executor.executeAction(action) { state } }
        bootstrapper?.invoke()
    }

    override fun dispose() {
        if (isDisposed) return
        isDisposed = true
        bootstrapper?.dispose()
        executor.dispose()
        stateObservers.toList().forEach { it.onComplete() }
        labelObservers.toList().forEach { it.onComplete() }
        stateObservers.clear()
        labelObservers.clear()
    }
}
