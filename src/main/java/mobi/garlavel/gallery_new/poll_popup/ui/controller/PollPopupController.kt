package mobi.garlavel.gallery_new.poll_popup.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import mobi.garlavel.gallery_new.poll_popup.ui.view.PollPopupView

/** Binds the poll popup's view to its store for the view's lifecycle. */
interface PollPopupController {

    fun onViewCreated(view: PollPopupView, lifecycle: Lifecycle)

    fun onDestroyView()

    /** Whether the poll page is scrolled down (the popup's drag then scrolls the page). */
    fun isWebViewScrolledByY(): Boolean

    fun setWebViewScrolledByY(byY: Boolean)
}
