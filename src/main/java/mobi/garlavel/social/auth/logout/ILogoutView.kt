/*
 * The screen states a logout presenter drives: progress, success and failure.
 */
package mobi.garlavel.social.auth.logout

import co.`milavia`.auth.entities.LogoutError

interface ILogoutView {
    fun showProgress()

    fun showLogoutSuccess()

    fun showLogoutError(error: LogoutError)
}
