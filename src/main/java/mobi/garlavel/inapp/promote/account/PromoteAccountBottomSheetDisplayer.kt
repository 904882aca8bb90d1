package mobi.garlavel.inapp.promote.account

import androidx.fragment.app.FragmentManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUserViewModel
import mobi.garlavel.inapp.promote.account.model.repository.PromoteAccountRepository
import mobi.garlavel.inapp.promote.account.popup.PromoteAccountBottomSheetFragment

/**
 * Opens the promote-account sheet: loads the account's promotion first, then the sheet offers the
 * purchase, or tells of the promotion that runs. The status dialog (shown by the caller while
 * this loads) goes once the sheet opens or the load fails.
 */
class PromoteAccountBottomSheetDisplayer @Inject constructor(
    private val fragmentManager: FragmentManager,
    private val elementTopUserViewModel: ElementTopUserViewModel,
    private val statusDialogController: PromoteAccountStatusDialogController,
    private val repository: PromoteAccountRepository
) {

    fun show(): Single<Unit> = repository.getPromotionStatus()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess { status ->
            elementTopUserViewModel.promotionStatus = status
            statusDialogController.setDialogVisibility(false)
            if (fragmentManager.findFragmentByTag(PromoteAccountBottomSheetFragment.TAG) == null) {
                fragmentManager.beginTransaction()
                    .add(android.R.id.content, PromoteAccountBottomSheetFragment.newInstance(status), PromoteAccountBottomSheetFragment.TAG)
                    .commitAllowingStateLoss()
            }
        }
        .doOnError { statusDialogController.setDialogVisibility(false) }
        .map { Unit }
}
