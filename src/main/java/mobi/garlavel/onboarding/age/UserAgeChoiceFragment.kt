/*
 * Shows the birth-year step of onboarding and hands its view to a presenter. onAttach injects the
 * presenter and tracker through a fragment component built from the host activity's component.
 * This must happen before onViewCreated, because the lateinit presenter is used there. The
 * presenter is attached once the view exists and detached before the view is torn down. An
 * age-viewed event is tracked whenever the fragment becomes visible.
 */
package mobi.garlavel.onboarding.age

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
import mobi.garlavel.analytics.inner.InnerEventsTracker

class UserAgeChoiceFragment : BaseFragment() {

    @Inject
    lateinit var userAgeChoicePresenter: UserAgeChoicePresenter

    @Inject
    lateinit var innerEventsTracker: InnerEventsTracker

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View =
            inflater.inflate(R.layout.fragment_user_age_choice, container, false)

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // Only the change to visible is tracked, and it is tracked again each time visibility
        // returns.
        if (visible) {
            innerEventsTracker.trackAgeViewed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must be a GarlaVelActivity, or this cast throws a ClassCastException.
        // Injecting here fills both lateinit fields before any later lifecycle callback reads
        // them.
        Injector.inject(Injector.createFragmentComponent((requireActivity() as GarlaVelActivity).activityComponent, this), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userAgeChoicePresenter.attach(view)
    }

    override fun onDestroyView() {
        // The presenter is detached before super, so it lets go while its views are still in
        // place.
        userAgeChoicePresenter.detach()
        super.onDestroyView()
    }

    companion object {
        const val TAG = "mobi.garlavel.onboarding.age.UserAgeChoiceFragment.TAG"
    }
}
