package mobi.garlavel.gallery.collective

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.di.Injector
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetPresenter

/**
 * The sheet that presents the collective section once, over the collective feed: a close button
 * and a "got it" button, both of which slide it away.
 */
class CollectivePromoBottomSheetFragment : BaseBottomSheetFragment() {

    @Inject
    lateinit var popupPresenter: CollectivePromoBottomSheetPopupPresenter

    init {
        arguments = BaseBottomSheetPresenter.fillArgs(Bundle(), R.layout.collective_promo_sheet)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Injector.inject(Injector.createFragmentComponent((requireActivity() as GarlaVelActivity).activityComponent, this), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        popupPresenter.attach(view, arguments ?: Bundle.EMPTY)
    }

    override fun onDestroyView() {
        popupPresenter.detach()
        super.onDestroyView()
    }

    /**
     * Shows the sheet at once over the gallery whose child fragments [manager] holds.
     */
    fun showNow(manager: FragmentManager, tag: String) {
        manager.beginTransaction().add(R.id.contentCoordinator, this, tag).commitNow()
    }
}
