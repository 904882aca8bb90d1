/*
 * Turns main-menu interactions into inner analytics events, one tracker call per callback. The
 * exception is addMeme, which also notifies the studio analytics manager with "menu" as the
 * source.
 */
package mobi.garlavel.main.menu

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.studio.StudioAnalyticsManager

class StatsMenuActionListener @Inject constructor(
    innerAnalytic: InnerAnalytic,
    private val studioAnalyticsManager: StudioAnalyticsManager,
) : MenuActionsDirector.MenuActionListener {
    /**
     * The events object is fetched once at construction and reused for every callback.
     */
    private val innerEvents = innerAnalytic.innerEvents()

    override fun onMenuItemClick(item: MainMenuItem?) {
        innerEvents.trackMainMenuItemTapped(item)
    }

    override fun showMenu() {
        innerEvents.trackMenuTapped()
    }

    override fun hideMenu() {
        innerEvents.trackMenuClosed()
    }

    override fun addMeme() {
        innerEvents.trackMenuAddMemeTapped()
        studioAnalyticsManager.trackStudioOpenAddMemeTapped(
            "menu"
        )
    }
}
