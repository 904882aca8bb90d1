/*
 * A UserFeed whose count is the size of its users list and whose copy, filled through update,
 * keeps this subclass.
 */
package mobi.garlavel.explore2.ui.element.user

import mobi.garlavel.rest.content.UserFeed

class ExploreTwoUserFeed : UserFeed() {

    override fun getUsersCount(): Int {
        return users.items.size
    }

    override fun copy(): ExploreTwoUserFeed {
        return ExploreTwoUserFeed().also { it.update(this) }
    }
}
