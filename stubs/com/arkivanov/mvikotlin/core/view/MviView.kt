// Stand-in for MVIKotlin 3.x MviView (com.arkivanov.mvikotlin:mvikotlin).
package com.arkivanov.mvikotlin.core.view

import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer

/** A view that renders models and emits UI events. */
interface MviView<in Model : Any, out Event : Any> {

    fun render(model: Model)

    fun events(observer: Observer<Event>): Disposable
}

/** An [MviView] whose events are [dispatch]ed by the subclass. */
abstract class BaseMviView<in Model : Any, Event : Any> : MviView<Model, Event> {

    private val observers = LinkedHashSet<Observer<Event>>()

    override fun render(model: Model) {
    }

    override fun events(observer: Observer<Event>): Disposable {
        observers += observer
        return com.arkivanov.mvikotlin.rx.Disposable { observers -= observer }
    }

    protected fun dispatch(event: Event) {
        observers.toList().forEach { it.onNext(event) }
    }
}
