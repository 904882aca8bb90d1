/*
 * Shows the terms of service layout and hands the view to the presenter, attaching it when the
 * view is made and detaching it before the view goes. Its fields come from a fragment component
 * built on the hosting activity's component, so the host must be a GarlaVelActivity.
 */
package mobi.garlavel.onboarding.terms

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.di.Injector

/**
 * The onboarding's terms of service screen: the user accepts the terms to go on
 * ([TermsOfServiceOnboardingPresenter]).
 */
class TermsOfServiceOnboardingFragment : Fragment() {

    @Inject
    lateinit var innerEventsTracker: InnerEventsTracker

    @Inject
    lateinit var termsOfServiceOnboardingPresenter: TermsOfServiceOnboardingPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, before any view exists, so both fields are set when
        // onViewCreated uses them; the cast throws for any other host activity.
        Injector.inject(Injector.createFragmentComponent((requireActivity() as GarlaVelActivity).activityComponent, this), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_terms_of_service_onboarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        termsOfServiceOnboardingPresenter.attach(view, Bundle.EMPTY)
        // savedInstanceState is null only on a first creation, so the view is tracked once and not
        // again after a rotation.
        if (savedInstanceState == null) {
            innerEventsTracker.trackTermsOfServiceViewed()
        }
    }

    override fun onDestroyView() {
        termsOfServiceOnboardingPresenter.detach()
        super.onDestroyView()
    }

    companion object {
        /** The screen key of TermsOfServiceOnboardingController. */
        const val TAG = "mobi.garlavel.onboarding.terms.TermsOfUseOnboardingFragment.TAG"
    }
}
