/*
 * Contract for starting a logout from the logout screen.
 */
package mobi.garlavel.social.auth.logout

interface ILogoutPresenter {
    fun logout()
}
