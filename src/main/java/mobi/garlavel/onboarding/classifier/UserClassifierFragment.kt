/*
 * Hosts the classifier page. Injection runs in onAttach through a fragment component built on the
 * activity's component. The presenter is attached to the created view and detached before the view
 * is torn down, and a viewed event is tracked each time the page becomes visible.
 */
package mobi.garlavel.onboarding.classifier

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

/**
 * The onboarding's new-user classifier page (UserClassifierOnboardingController's tag): the user says
 * whether they are new to the app, [UserClassifierPresenter] keeps the answer and the onboarding goes on.
 */
class UserClassifierFragment : BaseFragment() {

    companion object {
        /**
         * The same string is the tag that UserClassifierOnboardingController returns, so the two
         * must change together.
         */
        const val TAG = "mobi.garlavel.onboarding.classifier.UserClassifierFragment.TAG"
    }

    @Inject
    lateinit var innerEventsTracker: InnerEventsTracker
    @Inject
    lateinit var userClassifierPresenter: UserClassifierPresenter

    /**
     * The event is tracked on every change to visible, so each showing is counted, not only the
     * first.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible)
            innerEventsTracker.trackIsNewViewed()
    }

    /**
     * The presenter is detached before the superclass tears down the view, while the view it holds
     * still exists.
     */
    override fun onDestroyView() {
        userClassifierPresenter.detach()
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs right after super.onAttach, so the fields are set before onCreateView and
        // onViewCreated use them. A host activity that is not a GarlaVelActivity fails the cast.
        Injector.inject(Injector.createFragmentComponent((requireActivity() as GarlaVelActivity).activityComponent, this), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userClassifierPresenter.attach(view)
    }

    /**
     * attachToRoot is false, because the fragment machinery adds the view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.activity_user_classifier, container, false)
}
