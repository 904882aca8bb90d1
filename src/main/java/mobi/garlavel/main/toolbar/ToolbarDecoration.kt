package mobi.garlavel.main.toolbar

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes

/**
 * How a screen decorates the toolbar (ToolbarController.setToolbarDecoration): navigation state,
 * title, navigation icon, custom layout and extensions. Screens build it from their default
 * [Builder].
 */
class ToolbarDecoration private constructor(builder: Builder) {

    val state: ToolbarState = builder.state
    val title: String? = builder.title
    // The subtitle and the colours stay the toolbar's own: no screen sets them.
    val subTitle: String? = null
    val needShowTitle: Boolean = builder.showTitle
    @DrawableRes
    val navIconRes: Int = builder.navIconRes
    /** False: the screen's toolbar is hidden. */
    val enabled: Boolean = builder.enabled
    @LayoutRes
    val customLayoutRes: Int? = builder.customLayoutRes
    val toolbarExtensions: List<ToolbarExtensionController> = builder.toolbarExtensions.toList()
    val hasCustomColor: Boolean = false
    @ColorInt
    val color: Int = 0
    @ColorInt
    val titleColor: Int? = null

    class Builder {
        internal var state = ToolbarState.NONE
        internal var title: String? = null
        internal var showTitle = false
        internal var navIconRes = 0
        internal var enabled = true
        internal var customLayoutRes: Int? = null
        internal val toolbarExtensions = ArrayList<ToolbarExtensionController>()

        fun state(state: ToolbarState) = apply { this.state = state }

        fun title(title: String?) = apply { this.title = title }

        fun showTitle(showTitle: Boolean) = apply { this.showTitle = showTitle }

        fun navIconRes(@DrawableRes navIconRes: Int) = apply { this.navIconRes = navIconRes }

        fun enabled(enabled: Boolean) = apply { this.enabled = enabled }

        fun customLayoutRes(@LayoutRes customLayoutRes: Int?) = apply { this.customLayoutRes = customLayoutRes }

        fun addToolbarExtension(extension: ToolbarExtensionController) = apply { toolbarExtensions.add(extension) }

        fun build() = ToolbarDecoration(this)
    }
}
