/*
 * Shows one user's about page: the fragment injects its presenter on attach, inflates
 * fragment_profile_about and hands the view and the User from its arguments to
 * ProfileAboutPresenter, which binds them and wires the back button.
 */
package mobi.garlavel.profile.about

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
import mobi.garlavel.rest.content.User

/** A user's about text on a screen of its own (the user comes in the arguments). */
class ProfileAboutFragment : Fragment() {

    @Inject
    lateinit var presenter: ProfileAboutPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Done in onAttach so the presenter is set before onViewCreated; the host must be a
        // GarlaVelActivity or the cast throws.
        Injector.inject(Injector.createFragmentComponent((requireActivity() as GarlaVelActivity).activityComponent, this), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_profile_about, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Expects arguments from newInstance: without arguments requireArguments throws, and
        // without the profile entry the !! fails.
        presenter.attach(view, requireArguments().getParcelable(ARG_PROFILE)!!)
    }

    companion object {
        const val TAG = "ProfileAboutFragment"
        private const val ARG_PROFILE = "intent.profile"

        fun newInstance(profile: User) = ProfileAboutFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_PROFILE, profile) }
        }
    }
}
