package mobi.garlavel.main.toolbar

import androidx.appcompat.widget.Toolbar

/**
 * A part of a screen's toolbar (tabs, counters) that a decoration adds: bound to the toolbar
 * while the decoration is applied to it.
 */
interface ToolbarExtensionController {

    fun bind(toolbar: Toolbar)

    fun unbind()
}
