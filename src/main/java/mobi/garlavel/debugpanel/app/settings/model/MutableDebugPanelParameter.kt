package mobi.garlavel.debugpanel.app.settings.model

/**
 * One parameter of a setting as the debug panel edits it.
 */
class MutableDebugPanelParameter(
        val name: String,
        var value: Any?
)
