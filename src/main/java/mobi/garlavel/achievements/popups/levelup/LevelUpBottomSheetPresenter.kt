/*
 * Drives the level-up bottom sheet: onViewCreated reads the Args stored by putArgs, wires the
 * close button, binds the view holder and starts observing the rating, and onDestroyView undoes
 * each of those steps. The lateinit fields are set only in onViewCreated, so onCloseClicked and
 * onDestroyView must be called after it. A non-empty userId is required both for cancelling the
 * notification and for reporting the close.
 */
package mobi.garlavel.achievements.popups.levelup

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import feature.achievements.R
import feature.achievements.core.viewmodel.LevelUpViewModel
import feature.achievements.ui.popup.LifecyclePresenter
import feature.achievements.ui.popup.holder.levelup.LevelUpViewHolder
import kotlinx.android.parcel.Parcelize
import mobi.garlavel.achievements.popups.AchievementsPopupController
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetInteractions
import mobi.garlavel.notifications.handlers.achievement.AchievementNotificationHandler
import mobi.garlavel.util.DontObfuscate

class LevelUpBottomSheetPresenter(
    internal val viewBinder: ViewBinder,
    private val achievementsPopupController: AchievementsPopupController,
    private val levelPopupInteractions: LevelPopupInteractions,
    private val innerEventsTracker: InnerEventsTracker,
    private val achievementsNotificationHandler: AchievementNotificationHandler,
    private val viewModel: LevelUpViewModel,
    private val baseBottomSheetInteractions: BaseBottomSheetInteractions
) : LifecyclePresenter {
    private lateinit var ratingId: String
    private lateinit var arguments: Args
    internal lateinit var viewHolder: LevelUpViewHolder
    /**
     * Kept as a single instance so that the observer registered in onViewCreated is the same one
     * removed in onDestroyView.
     */
    private val observer: LevelUpObserver = LevelUpObserver(this)

    override fun onViewCreated(view: View, args: Bundle) {
        // The bundle must have been filled by putArgs, because Args are read only under ARGS_KEY.
        arguments = args.getParcelable(ARGS_KEY)
        viewHolder = LevelUpViewHolder(view)

        viewHolder.findView<ImageView>(R.id.closePopup).setOnClickListener { onCloseClicked() }
        viewBinder.bind(viewHolder)
        ratingId = arguments.ratingId
        // observeForever is not tied to a lifecycle, so updates keep arriving until the observer
        // is removed in onDestroyView.
        viewModel.getRating(ratingId).observeForever(observer)
        // An empty userId skips dismissing the notification, just as it skips the close tracking in
        // onCloseClicked.
        if (arguments.userId.isNotEmpty()) {
            achievementsNotificationHandler.cancelNotification(ratingId)
        }
    }

    fun onCloseClicked() {
        if (arguments.userId.isNotEmpty()) {
            levelPopupInteractions.close(arguments.ratingId, arguments.userId)
        }
        // The sheet is dismissed whether or not the close was reported.
        baseBottomSheetInteractions.dismiss()
    }

    override fun onDestroyView() {
        // Teardown releases the popup slot and stops rating updates before the view holder is
        // unbound and released.
        achievementsPopupController.hide(ratingId)
        viewModel.getRating(ratingId).removeObserver(observer)
        viewBinder.unbind(viewHolder)
        viewBinder.release(viewHolder)
        viewHolder.findView<ImageView>(R.id.closePopup).setOnClickListener(null)
        viewHolder.unbind()
    }

    @DontObfuscate
    @Parcelize
    data class Args(val userId: String, val ratingId: String) : Parcelable

    companion object {
        private const val ARGS_KEY = "mobi.garlavel.achievements.popups.levelup.LevelUpBottomSheetPresenter.ARGS_KEY"

        /**
         * Writes args into the given bundle, or into a new one by default, and returns that same
         * bundle.
         */
        fun putArgs(args: Args, bundle: Bundle = Bundle()): Bundle {
            return bundle.apply { putParcelable(ARGS_KEY, args) }
        }
    }
}
