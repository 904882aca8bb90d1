/*
 * Shows the signed-in account's email on the page and opens EditEmailActivity from the button,
 * with that email in the "email" extra. attach must run before detach, which unhooks the button
 * and drops the view.
 */
package mobi.garlavel.social.auth.email.verification.presenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.profile.settings.common.EditEmailActivity
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * The email change page of the verification: shows the account's email, and its button opens the
 * app's email editor (EditEmailActivity) on it.
 */
@FragmentScope
class ChangeEmailPresenter @Inject constructor(
        private val activity: Activity,
        private val authSessionManager: AuthSessionManager
) : Presenter {

    private var view: View? = null

    override fun attach(view: View, args: Bundle) {
        this.view = view
        // The text is set only here, so a change made in the editor shows after the next attach.
        view.findViewById<TextView>(R.id.confirmEmail).text = authSessionManager.authSession.email
        view.findViewById<View>(R.id.changeEmailButton).setOnClickListener {
            // The email is read again on each click, so the editor gets the session's current
            // value rather than the one shown.
            activity.startActivity(Intent(activity, EditEmailActivity::class.java)
                    .putExtra("email", authSessionManager.authSession.email))
        }
    }

    override fun detach() {
        view?.findViewById<View>(R.id.changeEmailButton)?.setOnClickListener(null)
        view = null
    }
}
