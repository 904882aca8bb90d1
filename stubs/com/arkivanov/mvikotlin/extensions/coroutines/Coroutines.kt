// Stand-in for MVIKotlin 3.x coroutines extensions (com.arkivanov.mvikotlin:mvikotlin-extensions-coroutines):
// CoroutineExecutor, the Flow views of stores and views, and bind / BindingsBuilder.
package com.arkivanov.mvikotlin.extensions.coroutines

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.binder.attachTo
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.view.MviView
import com.arkivanov.mvikotlin.rx.observer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/** An executor whose work runs in [scope] on [mainContext]; the scope ends with the store. */
open class CoroutineExecutor<in Intent : Any, in Action : Any, in State : Any, Message : Any, Label : Any>(
    mainContext: CoroutineContext = Dispatchers.Main
) : Executor<Intent, Action, State, Message, Label> {

    private lateinit var callbacks: Executor.Callbacks<State, Message, Label>

    protected val scope: CoroutineScope = CoroutineScope(mainContext + Job())

    final override fun init(callbacks: Executor.Callbacks<State, Message, Label>) {
        this.callbacks = callbacks
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
    }

    override fun executeAction(action: Action, getState: () -> State) {
    }

    override fun dispose() {
        scope.cancel()
    }

    protected fun dispatch(message: Message) {
        callbacks.onMessage(message)
    }

    protected fun publish(label: Label) {
        callbacks.onLabel(label)
    }
}

val <State : Any> Store<*, State, *>.states: Flow<State>
    get() = callbackFlow {
        val disposable = states(observer(onComplete = { close() }, onNext = { trySend(it) }))
        awaitClose { disposable.dispose() }
    }

val <Label : Any> Store<*, *, Label>.labels: Flow<Label>
    get() = callbackFlow {
        val disposable = labels(observer(onComplete = { close() }, onNext = { trySend(it) }))
        awaitClose { disposable.dispose() }
    }

val <Event : Any> MviView<*, Event>.events: Flow<Event>
    get() = callbackFlow {
        val disposable = events(observer(onComplete = { close() }, onNext = { trySend(it) }))
        awaitClose { disposable.dispose() }
    }

/** Declares which flows feed which consumers while the binder runs. */
abstract class BindingsBuilder {

    abstract infix fun <T> Flow<T>.bindTo(consumer: suspend (T) -> Unit)

    infix fun <T : Any> Flow<T>.bindTo(view: MviView<T, *>) = bindTo { value: T -> view.render(value) }

    infix fun <T : Any> Flow<T>.bindTo(store: Store<T, *, *>) = bindTo { value: T -> store.accept(value) }

    @JvmName("bindFlowTo")
    fun <T> bindTo(flow: Flow<T>, consumer: suspend (T) -> Unit) = flow.bindTo(consumer)
}

/** A binder that collects every binding in its own job on [mainContext] between start and stop. */
fun bind(mainContext: CoroutineContext = Dispatchers.Main, builder: BindingsBuilder.() -> Unit): Binder {
    val bindings = ArrayList<Pair<Flow<Any?>, suspend (Any?) -> Unit>>()
    val bindingsBuilder = object : BindingsBuilder() {
        @Suppress("UNCHECKED_CAST")
        override fun <T> Flow<T>.bindTo(consumer: suspend (T) -> Unit) {
            bindings += (this as Flow<Any?>) to (consumer as suspend (Any?) -> Unit)
        }
    }
    bindingsBuilder.builder()
    return object : Binder {
        private var job: Job? = null

        override fun start() {
            if (job != null) return
            val scope = CoroutineScope(mainContext + Job())
            bindings.forEach { (flow, consumer) -> scope.launch { flow.collect { consumer(it) } } }
            job = scope.coroutineContext[Job]
        }

        override fun stop() {
            job?.cancel()
            job = null
        }
    }
}

fun bind(
    lifecycle: Lifecycle,
    mode: BinderLifecycleMode,
    mainContext: CoroutineContext = Dispatchers.Main,
    builder: BindingsBuilder.() -> Unit
): Binder = bind(mainContext, builder).attachTo(lifecycle, mode)

@JvmName("bindTo")
fun Lifecycle.bind(
    mode: BinderLifecycleMode,
    mainContext: CoroutineContext = Dispatchers.Main,
    builder: BindingsBuilder.() -> Unit
): Binder = bind(this, mode, mainContext, builder)
