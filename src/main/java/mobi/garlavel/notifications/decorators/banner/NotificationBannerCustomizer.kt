package mobi.garlavel.notifications.decorators.banner

/** The banner customizer its factory makes; no file says what it customizes, so nothing calls it. */
class NotificationBannerCustomizer
