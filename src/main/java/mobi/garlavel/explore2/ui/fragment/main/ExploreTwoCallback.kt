package mobi.garlavel.explore2.ui.fragment.main

/**
 * How the search field asks the explore screen to show its feed again.
 */
interface ExploreTwoCallback {
    fun moveToExplore()
}
