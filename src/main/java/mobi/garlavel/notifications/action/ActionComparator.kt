/*
 * Sorts action names by their NotificationActions declaration order, with unknown or null names
 * placed last.
 */
package mobi.garlavel.notifications.action

class ActionComparator : Comparator<String?> {
    private fun getActionOrder(actionName: String?) = actionName?.let {
        // Unmatched names get the same MAX_VALUE rank, so they compare as equal to one another.
        NotificationActions.values().find { it.actionName == actionName }?.ordinal ?: Int.MAX_VALUE
    } ?: Int.MAX_VALUE

    override fun compare(o1: String?, o2: String?): Int = getActionOrder(o1).compareTo(getActionOrder(o2))
}
