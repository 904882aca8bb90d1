/*
 * Wires the debug logs bottom bar. The share button runs the share interactor on the io scheduler,
 * and the filters button opens or closes a bottom sheet of log filters. Subscriptions are
 * registered with addDisposable, and the sheet's behavior is looked up through its
 * CoordinatorLayout params on each access.
 */
package mobi.garlavel.debugpanel.logs

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.debugpanel.logs.model.DebugLogsShareInteractor

class DebugLogsBottomAppBarPresenter(private val shareInteractor: DebugLogsShareInteractor) : SimpleViewPresenter() {

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        addDisposable(
            view<Button>(R.id.bDebugLogsShare).clicks()
                .switchMapCompletable { shareLogsCompletable(it).onErrorComplete() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        )

        // Starts the filters sheet hidden on every attach.
        view<LinearLayout>(R.id.llDebugLogsFilters).bottomSheetBehavior().state = STATE_HIDDEN
        addDisposable(
            view<Button>(R.id.bDebugLogsFilters).clicks()
                .subscribe { toggleFiltersSheet(this, it) }
        )
    }

    private fun shareLogsCompletable(it: Unit) = shareInteractor.shareLogs()
        .subscribeOn(Schedulers.io())

    private fun toggleFiltersSheet(holder: NewBaseControllerViewHolder, it: Unit) {
        // Only the expanded state goes to hidden, while hidden, collapsed or mid-drag states all
        // go to expanded.
        if (holder.view<LinearLayout>(R.id.llDebugLogsFilters).bottomSheetBehavior().state == STATE_EXPANDED)
            holder.view<LinearLayout>(R.id.llDebugLogsFilters).bottomSheetBehavior().state = STATE_HIDDEN
        else
            holder.view<LinearLayout>(R.id.llDebugLogsFilters).bottomSheetBehavior().state = STATE_EXPANDED
    }

    // Looks up a view inside the holder's layout
    private fun <T : View> NewBaseControllerViewHolder.view(id: Int): T = view.findViewById(id)

    /**
     * Fails with a cast exception if the view's parent is not a CoordinatorLayout, if no behavior
     * is set, or if the behavior is not a BottomSheetBehavior.
     */
    @Suppress("UNCHECKED_CAST")
    private fun View.bottomSheetBehavior(): BottomSheetBehavior<out View> = this
        .layoutParams
        .let { it as CoordinatorLayout.LayoutParams }
        .behavior
        .let { it as BottomSheetBehavior<out View> }
}
