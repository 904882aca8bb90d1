package mobi.garlavel.gallery.items.elements.users.top.users

import mobi.garlavel.rest.content.User

/**
 * A user of the top users element with their place in it (1 for the first).
 */
data class TopUser(val position: Int, val user: User)
