package mobi.garlavel.social.auth.email.verification

import android.content.Intent
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import kit.app.controllers.presenter.ViewPresenter

/**
 * On an older publish screen: a content type that asks for a verified email (a meme) opens the
 * email verification screen.
 */
class EmailVerificationController @Inject constructor() : ViewPresenter {

    private var view: View? = null

    override fun attach(view: View, args: Bundle) {
        this.view = view
    }

    override fun detach() {
        view = null
    }

    fun checkVerification(contentType: String) {
        val context = view?.context ?: return
        context.startActivity(Intent(context, EmailVerificationActivity::class.java).putExtra(EXTRA_CONTENT_TYPE, contentType))
    }

    private companion object {
        const val EXTRA_CONTENT_TYPE = "content_type"
    }
}
