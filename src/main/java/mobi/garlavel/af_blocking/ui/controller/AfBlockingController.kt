package mobi.garlavel.af_blocking.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import mobi.garlavel.af_blocking.ui.view.AfBlockingView

/** What the anti-fraud block dialog hands its controller. */
interface AfBlockingController {

    fun onViewCreated(view: AfBlockingView, lifecycle: Lifecycle)
}
