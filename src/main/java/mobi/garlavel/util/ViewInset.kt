package mobi.garlavel.util

/**
 * The window insets a view receives, in pixels: [top] is the status bar, [left]/[right] the
 * system bars at the sides and [bottom] the soft keyboard (0 while it is closed).
 */
data class ViewInset(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
)
