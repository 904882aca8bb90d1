package mobi.garlavel.profile.wizard.subscribe

import mobi.garlavel.rest.content.User

/** Where a tap on a listed user leads; by default nowhere (the wizard's own list keeps the user on the page). */
interface IUserSubscribeNavigator {
    fun openProfile(user: User) {}
}
