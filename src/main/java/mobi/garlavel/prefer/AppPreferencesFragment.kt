/*
 * Hosts the app preferences screen. It injects itself from its activity's graph when attached and
 * inflates the screen's layout. It attaches AppPreferencesPresenter once the view exists and
 * detaches it before the view goes.
 */
package mobi.garlavel.prefer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.di.Injector

/**
 * The onboarding's app preferences screen ([AppPreferencesPresenter]), shown in group B of the
 * user interests experiment (AppPreferencesOnboardingController).
 */
class AppPreferencesFragment : Fragment() {

    @Inject
    lateinit var appPreferencesPresenter: AppPreferencesPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, so the presenter is set by the time onViewCreated uses it; the
        // host activity must be a GarlaVelActivity or the cast throws.
        Injector.inject(Injector.createFragmentComponent((requireActivity() as GarlaVelActivity).activityComponent, this), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_app_preferences, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appPreferencesPresenter.attach(view, Bundle.EMPTY)
    }

    override fun onDestroyView() {
        // The presenter detaches ahead of super, while the view it bound to is still there.
        appPreferencesPresenter.detach()
        super.onDestroyView()
    }

    companion object {
        /** The screen key of AppPreferencesOnboardingController. */
        const val TAG = "mobi.garlavel.prefer.AppPreferencesFragment.TAG"
    }
}
