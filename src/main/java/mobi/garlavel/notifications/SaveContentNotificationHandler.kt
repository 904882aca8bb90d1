package mobi.garlavel.notifications

/** The content saving's notification (a type of SaveContentService's checked-in injector). */
class SaveContentNotificationHandler
