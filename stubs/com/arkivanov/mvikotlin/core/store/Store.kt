// Stand-in for MVIKotlin 3.x core store API (com.arkivanov.mvikotlin:mvikotlin): the Store,
// Executor, Reducer, Bootstrapper and StoreFactory contracts this app implements and calls.
// The served MVIKotlin 4.x changed them (executeIntent without getState) and needs Kotlin 2.1 metadata.
package com.arkivanov.mvikotlin.core.store

import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer

interface Store<in Intent : Any, out State : Any, out Label : Any> {

    val state: State

    val isDisposed: Boolean

    fun states(observer: Observer<State>): Disposable

    fun labels(observer: Observer<Label>): Disposable

    fun accept(intent: Intent)

    fun init()

    fun dispose()
}

fun interface Reducer<State, in Message> {
    fun State.reduce(msg: Message): State
}

interface Bootstrapper<out Action : Any> {
    fun init(actionConsumer: (Action) -> Unit)
    operator fun invoke()
    fun dispose()
}

interface Executor<in Intent : Any, in Action : Any, in State : Any, out Message : Any, out Label : Any> {

    fun init(callbacks: Callbacks<State, Message, Label>)

    fun executeIntent(intent: Intent, getState: () -> State)

    fun executeAction(action: Action, getState: () -> State)

    fun dispose()

    interface Callbacks<out State, in Message, in Label> {
        val state: State
        fun onMessage(message: Message)
        fun onLabel(label: Label)
    }
}

interface StoreFactory {

    fun <Intent : Any, Action : Any, Message : Any, State : Any, Label : Any> create(
        name: String? = null,
        autoInit: Boolean = true,
        initialState: State,
        bootstrapper: Bootstrapper<Action>? = null,
        executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
        reducer: Reducer<State, Message>
    ): Store<Intent, State, Label>
}
