package mobi.garlavel.social.auth.age.popup

import android.content.Context
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.di.Injector
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetPresenter

/**
 * The age gate: a social network's sign-in said the user is younger than the app allows, so no
 * account is made; the sheet says from which age the app may be used and leads to the terms.
 */
class TooYoungBottomSheetFragment : BaseBottomSheetFragment() {

    @Inject
    lateinit var tooYoungBottomSheetPresenter: TooYoungBottomSheetPresenter

    @Inject
    lateinit var appFeaturesHelper: GarlaVelAppFeaturesHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Injector.inject(Injector.createFragmentComponent((requireActivity() as GarlaVelActivity).activityComponent, this), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tooYoungBottomSheetPresenter.attach(view, requireArguments())
    }

    override fun onDestroyView() {
        tooYoungBottomSheetPresenter.detach()
        super.onDestroyView()
    }

    companion object {
        const val TAG = "mobi.garlavel.social.auth.age.popup.TooYoungBottomSheetFragment"

        fun newInstance(minAge: Long) = TooYoungBottomSheetFragment().apply {
            arguments = BaseBottomSheetPresenter.fillArgs(Bundle().apply { putLong("EXTRA_MIN_AGE", minAge) }, R.layout.too_young_sheet)
        }
    }
}
