package mobi.garlavel.notifications

import javax.inject.Inject

/** The content saving's notification (a type of SaveContentService's checked-in injector). */
class SaveContentNotificationHandler @Inject constructor()
