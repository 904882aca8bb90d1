package mobi.garlavel.main.toolbar

/**
 * What the toolbar's navigation shows: the main menu button, a back arrow or neither.
 */
enum class ToolbarState {
    MENU,
    BACK,
    NONE
}
