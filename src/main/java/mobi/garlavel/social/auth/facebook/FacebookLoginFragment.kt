/*
 * Shows the Facebook onboarding login screen. In onAttach it builds a fragment component from the
 * host activity's component and injects itself. It inflates a fixed layout and gives the created
 * view and its arguments to FacebookLoginPresenter, then detaches the presenter when the view is
 * destroyed. Each time the fragment becomes visible it records an onboarding-viewed event.
 */
package mobi.garlavel.social.auth.facebook

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.extras.fragment.BaseFragment
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.di.Injector
import mobi.garlavel.R

class FacebookLoginFragment : BaseFragment() {

    @Inject
    lateinit var innerEventsTracker: InnerEventsTracker

    @Inject
    lateinit var facebookLoginPresenter: FacebookLoginPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the host to be a GarlaVelActivity, and any other host throws here.
        // Injecting in onAttach sets both lateinit fields before onViewCreated uses them.
        Injector.inject(Injector.createFragmentComponent((requireActivity() as GarlaVelActivity).activityComponent, this), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_facebook_onboarding_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments become an empty Bundle, so the presenter always receives a non-null
        // one.
        facebookLoginPresenter.attach(view, arguments ?: Bundle())
    }

    override fun onDestroyView() {
        // This is paired with attach in onViewCreated, so each recreated view attaches to the
        // presenter again.
        facebookLoginPresenter.detach()
        super.onDestroyView()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            // Every call with visible set to true logs an event, so repeated showings give
            // repeated events.
            innerEventsTracker.trackOnboardingViewed("login_with_facebook")
        }
    }

    companion object {
        /** The onboarding's screen key (onboarding.facebook.FacebookLoginOnboardingController). */
        const val TAG = "mobi.garlavel.social.auth.facebook.FacebookLoginFragment.TAG"
    }

}
