package mobi.garlavel.social.auth.facebook

import analytics.InnerEventsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.extras.fragment.BaseFragment
import facebooklogin.FacebookLoginPresenter
import mobi.garlavel.R

class FacebookLoginFragment : BaseFragment() {

    lateinit var innerEventsTracker: InnerEventsTracker

    lateinit var facebookLoginPresenter: FacebookLoginPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_facebook_onboarding_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached only after super.onViewCreated; every attach here is paired with the detach in
        // onDestroyView.
        facebookLoginPresenter.attach(view)
    }

    override fun onDestroyView() {
        // Detach runs before super.onDestroyView so the presenter lets go of the view while it
        // still exists.
        facebookLoginPresenter.detach()
        super.onDestroyView()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            // Tracked only when the fragment becomes visible; hiding it sends nothing.
            innerEventsTracker.trackScreenShown("login_with_facebook")
        }
    }

    companion object

}
