package mobi.garlavel.explore2.navigator.deeplink.local

/**
 * A move inside the explore screen that a local deeplink asks for (LocalDeepLinkParser).
 */
abstract class LocalNavigation
