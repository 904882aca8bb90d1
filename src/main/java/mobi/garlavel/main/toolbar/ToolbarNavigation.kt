package mobi.garlavel.main.toolbar

/** The toolbar's navigation button, as a [ToolbarConfig] sets it. */
enum class ToolbarNavigation(val state: ToolbarState) {
    MENU(ToolbarState.MENU),
    BACK(ToolbarState.BACK),
    NONE(ToolbarState.NONE)
}
