package mvi

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.view.MviView

/** Joins a page's view, which renders [Model] and sends its user's events, to the page's store while the view lives. */
interface Controller<Model : Any> {
    fun onViewCreated(view: MviView<Model, Any>, lifecycle: Lifecycle)
}
