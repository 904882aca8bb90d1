/*
 * Follows the same lifecycle as the classifier page: it is injected in onAttach, its layout is
 * inflated in onCreateView, and the presenter is attached when the view is created and detached
 * before the view is destroyed. Every visibility change is passed on to the presenter.
 */
package mobi.garlavel.onboarding.ifunnyx.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.extras.fragment.BaseFragment
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.di.Injector

/**
 * The onboarding's transition screen (the tag of GarlaVelXTransitionOnboardingController): it
 * offers the transition's link ([GarlaVelXTransitionPresenter]).
 */
class GarlaVelXTransitionFragment : BaseFragment() {

    @Inject
    lateinit var presenter: GarlaVelXTransitionPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment component is built on the host's activity component, and a host that is not
        // a GarlaVelActivity fails the cast.
        Injector.inject(Injector.createFragmentComponent((requireActivity() as GarlaVelActivity).activityComponent, this), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ifunnyx_transition, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(view)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // Both true and false are passed on, whereas the classifier page only reacts when it
        // becomes visible.
        presenter.onAppearedChanged(visible)
    }

    override fun onDestroyView() {
        // Detach comes before super, so the presenter still has its view.
        presenter.detach()
        super.onDestroyView()
    }

    companion object {
        /**
         * Equals the tag that GarlaVelXTransitionOnboardingController returns, so a change must be
         * made in both places.
         */
        const val TAG = "mobi.garlavel.onboarding.ifunnyx.onboarding.GarlaVelXTransitionFragment.TAG"
    }
}
