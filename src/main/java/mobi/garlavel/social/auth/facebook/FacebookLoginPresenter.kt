/*
 * Connects the Facebook login screen's buttons and the shared auth streams to the screen's
 * navigation callbacks. A click on the login button calls goToLogin. An error from
 * SocialAuthErrorManager shows the skip button and hides the keyboard. A click on skip, or any
 * item from AuthResultManager, hides the keyboard and calls loginCompleted. Each subscription is
 * handed to addDisposable, which holds the three of them for this presenter.
 */
package mobi.garlavel.social.auth.facebook

import android.os.Bundle
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.social.auth.home.AuthResultManager
import mobi.garlavel.social.auth.home.SocialAuthErrorManager

class FacebookLoginPresenter @Inject constructor(
        private val socialAuthErrorManager: SocialAuthErrorManager,
        private val interactions: FacebookLoginInteractions,
        private val authResultManager: AuthResultManager,
        private val keyboardController: KeyboardController
) :
    SimpleViewPresenter() {
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        addDisposable(
            containerView.findViewById<TextView>(R.id.tvLoginButton).clicks()
                .subscribe {
                    interactions.goToLogin()
                }
        )
        addDisposable(
            socialAuthErrorManager.errorObservable
                .subscribe({
                    ViewUtils.setViewVisibility(containerView.findViewById<TextView>(R.id.tvSkipLoginButton), true)
                    keyboardController.hideKeyboard(view)
                })
        )
        // Merging both sources means a manual skip and a real auth result finish the screen the
        // same way, and either one may fire loginCompleted more than once.
        addDisposable(Observable.merge(
            containerView.findViewById<TextView>(R.id.tvSkipLoginButton).clicks(),
            authResultManager.authResult)
            .subscribe({
                keyboardController.hideKeyboard(view)
                interactions.loginCompleted()
            })
        )
    }
}
