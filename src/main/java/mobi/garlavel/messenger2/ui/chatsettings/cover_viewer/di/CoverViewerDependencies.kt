package mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.di

import mobi.garlavel.main.menu.navigation.RootNavigationController

/** What the cover viewer's graph takes from the activity's. */
interface CoverViewerDependencies {
    fun getRootNavigationController(): RootNavigationController
}
