/*
 * Fixed action names whose declaration order sets ActionComparator's sort order.
 */
package mobi.garlavel.notifications.action

enum class NotificationActions(val actionName: String) {
    LIKE("like"),
    DISLIKE("dislike"),
    REPUB("repub")
}
