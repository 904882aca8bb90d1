/*
 * A bottom sheet that runs one of two presenters chosen by its arguments: the pending-promotion
 * presenter when ARG_ACTIVE is true, otherwise the purchase offer. newInstance writes the status
 * flag and expiry into the arguments and picks the matching layout, so layout and presenter always
 * follow the same flag. The fragment injects itself in onAttach, attaches the chosen presenter to
 * the created view in onViewCreated and detaches it in onDestroyView.
 */
package mobi.garlavel.inapp.promote.account.popup

import android.content.Context
import android.os.Bundle
import android.view.View
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.di.Injector
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetPresenter
import mobi.garlavel.inapp.promote.account.model.entities.PromoteAccountStatus

/**
 * The promote-account sheet: the offer to buy a place among the top users, or, while the
 * account's promotion runs, what it is and until when.
 */
class PromoteAccountBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Lazy, so only the presenter picked in onViewCreated is ever built.
     */
    @Inject
    lateinit var promoteAccountBottomSheetPresenter: Lazy<PromoteAccountBottomSheetPresenter>

    @Inject
    lateinit var pendingAccountPromotionBottomSheetPresenter: Lazy<PendingAccountPromotionBottomSheetPresenter>

    private lateinit var contentPresenter: Presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to finish before onViewCreated reads the Lazy fields. The cast throws if
        // the host activity is not a GarlaVelActivity.
        Injector.inject(Injector.createFragmentComponent((requireActivity() as GarlaVelActivity).activityComponent, this), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the flag reads false and the offer presenter is used.
        val args = arguments ?: Bundle.EMPTY
        contentPresenter = if (args.getBoolean(ARG_ACTIVE)) {
            pendingAccountPromotionBottomSheetPresenter.get()
        } else {
            promoteAccountBottomSheetPresenter.get()
        }
        contentPresenter.attach(view, args)
    }

    override fun onDestroyView() {
        // The presenter's subscriptions are ended before the base class tears the view down.
        contentPresenter.detach()
        super.onDestroyView()
    }

    companion object {
        const val TAG = "mobi.garlavel.inapp.promote.account.popup.PromoteAccountBottomSheetFragment"
        const val ARG_ACTIVE = "mobi.garlavel.inapp.promote.account.popup.ARG_ACTIVE"
        const val ARG_EXPIRES_AT = "mobi.garlavel.inapp.promote.account.popup.ARG_EXPIRES_AT"

        fun newInstance(status: PromoteAccountStatus): PromoteAccountBottomSheetFragment {
            val args = Bundle().apply {
                putBoolean(ARG_ACTIVE, status.isActive)
                putLong(ARG_EXPIRES_AT, status.expiresAt)
            }
            // Each layout must contain the ids its presenter looks up. The pending one needs
            // promoteAccountPendingText and promoteAccountClose; the offer one needs
            // promoteAccountBuy and promoteAccountClose.
            val layout = if (status.isActive) R.layout.promote_account_pending_sheet else R.layout.promote_account_sheet
            return PromoteAccountBottomSheetFragment().apply {
                arguments = BaseBottomSheetPresenter.fillArgs(args, layout)
            }
        }
    }
}
