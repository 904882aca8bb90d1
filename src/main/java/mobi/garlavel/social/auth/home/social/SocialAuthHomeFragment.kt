package mobi.garlavel.social.auth.home.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.social.auth.home.ab.RealAuthResultController

/**
 * The sign-in screen's home: a button for each way to sign in (email and the social networks the
 * project offers) and a close button. A finished sign-in ends the screen (RealAuthResultController).
 */
class SocialAuthHomeFragment : NewToolbarFragment() {

    @Inject
    lateinit var authResultController: RealAuthResultController

    @Inject
    lateinit var socialButtonsPresenter: SocialButtonsPresenter

    @Inject
    lateinit var closeButtonPresenter: CloseButtonPresenter

    /** The result is heard while the email and social screens stand over the home (its view gone). */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authResultController.attach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_social_auth_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: Bundle()
        socialButtonsPresenter.attach(view, args)
        closeButtonPresenter.attach(view, args)
    }

    override fun onDestroyView() {
        closeButtonPresenter.detach()
        socialButtonsPresenter.detach()
        super.onDestroyView()
    }

    override fun onDestroy() {
        authResultController.detach()
        super.onDestroy()
    }

    override fun usesActivityToolbar(): Boolean = false

    companion object {
        const val TAG = "FragmentSocialAuthHomeView"
    }
}
