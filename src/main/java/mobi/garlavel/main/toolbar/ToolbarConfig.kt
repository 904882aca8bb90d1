package mobi.garlavel.main.toolbar

import androidx.annotation.DrawableRes

/**
 * How a [ToolbarFragment] sets up its toolbar ([ToolbarFragment.createToolbarConfig]): whether the
 * title shows, the title and the navigation button, put on the fragment's toolbar decoration.
 */
class ToolbarConfig private constructor() {

    class Builder @JvmOverloads constructor(private val decoration: ToolbarDecoration.Builder = ToolbarDecoration.Builder()) {

        fun setVisible(visible: Boolean) = apply { decoration.showTitle(visible) }

        fun setTitle(title: String?) = apply { decoration.title(title) }

        fun setNavigation(navigation: ToolbarNavigation) = apply { decoration.state(navigation.state) }

        /** Whether the screen shows its toolbar at all. */
        fun setEnabled(enabled: Boolean) = apply { decoration.enabled(enabled) }

        fun setNavigationIcon(@DrawableRes iconRes: Int) = apply { decoration.navIconRes(iconRes) }

        fun build(): ToolbarDecoration = decoration.build()
    }
}
