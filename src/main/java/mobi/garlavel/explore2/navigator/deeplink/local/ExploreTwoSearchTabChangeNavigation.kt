/*
 * Local navigation that carries a tabId. As a data class, two instances with the same id are
 * equal.
 */
package mobi.garlavel.explore2.navigator.deeplink.local

data class ExploreTwoSearchTabChangeNavigation(val tabId: Int) : LocalNavigation()
