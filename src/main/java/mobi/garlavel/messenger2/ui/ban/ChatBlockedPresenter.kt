package mobi.garlavel.messenger2.ui.ban

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.messenger2.NewMessengerNavigator

/** The screen of a user banned from the chats: they may write to the support. */
class ChatBlockedPresenter @Inject constructor(private val newMessengerNavigator: NewMessengerNavigator) : BasePresenter() {

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        view.findViewById<View>(R.id.btnContactSupport).setOnClickListener { newMessengerNavigator.openFeedbackActivity() }
    }
}
