/*
 * Hosts the gender choice layout and hands its view to the injected presenter. Injection happens
 * in onAttach, before onViewCreated attaches the presenter and onDestroyView detaches it. Each
 * time the fragment becomes visible, a gender-viewed event is tracked.
 */
package mobi.garlavel.onboarding.gender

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
import mobi.garlavel.onboarding.gender.presenter.UserGenderChoicePresenter

class UserGenderChoiceFragment : BaseFragment() {

    companion object {
        const val TAG = "mobi.garlavel.onboarding.gender.UserGenderChoiceFragment.TAG"
    }

    @Inject
    lateinit var innerEventsTracker: InnerEventsTracker
    @Inject
    lateinit var userGenderChoicePresenter: UserGenderChoicePresenter

    /**
     * Fires on every change to visible, so showing the fragment again tracks the event again.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible)
            innerEventsTracker.trackGenderViewed()
    }

    /**
     * Detaches the presenter before the superclass tears down the view.
     */
    override fun onDestroyView() {
        userGenderChoicePresenter.detach()
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must be a GarlaVelActivity, otherwise the cast throws
        // ClassCastException.
        Injector.inject(Injector.createFragmentComponent((requireActivity() as GarlaVelActivity).activityComponent, this), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userGenderChoicePresenter.attach(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_user_gender_choice, container, false)
}
