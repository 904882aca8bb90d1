/*
 * Presents one achievement in a bottom sheet, configured by the Arguments that putArguments stores
 * in a Bundle. onViewCreated reads those arguments, toggles the daily, image, description and
 * progress views, attaches a binder chosen from the flags, and rebinds each non-null Achievement
 * that the view model's LiveData emits. onDestroyView undoes that setup and marks the achievement
 * as seen. arguments must be assigned before viewBinder is first read, because the lazy selection
 * depends on it.
 */
package mobi.garlavel.achievements.popups.achievement

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Observer
import common.android.ui.view.ext.visible
import inject.ViewBinderFactory
import kotlinx.android.parcel.Parcelize
import mobi.garlavel.R
import mobi.garlavel.achievements.model.entities.Achievement
import mobi.garlavel.achievements.popups.AchievementsPopupController
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.ViewPresenter
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.base.BindableView
import mobi.garlavel.core.viewmodel.UserAchievementViewModel
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetInteractions
import mobi.garlavel.fragment.bottomsheet.BottomSheetViewHolder
import mobi.garlavel.notifications.handlers.achievement.AchievementNotificationHandler
import mobi.garlavel.util.DontObfuscate

/**
 * Shows a single achievement in a bottom sheet popup.
 */
class AchievementBottomSheetPresenter(
    private val generalAchievementBottomSheetViewBinder: ViewBinderFactory<GeneralViewBinder>,
    private val dailyAchievementBottomSheetViewBinder: ViewBinderFactory<DailyViewBinder>,
    private val progressAchievementBottomSheetViewBinder: ViewBinderFactory<ProgressViewBinder>,
    private val achievementsPopupController: AchievementsPopupController,
    private val achievementsNotificationHandler: AchievementNotificationHandler,
    private val innerEventsTracker: InnerEventsTracker,
    private val achievementsPopupInteractions: AchievementsPopupInteractions,
    private val userAchievementViewModel: UserAchievementViewModel,
    private val baseBottomSheetInteractions: BaseBottomSheetInteractions
) : ViewPresenter {

    /**
     * Flags for one popup; isDaily and withProgress pick both the binder and which view groups are
     * visible.
     */
    @DontObfuscate
    @Parcelize
    data class Arguments(
        val achievementId: String,
        val userId: String,
        val isDaily: Boolean,
        val isFromAchievementsList: Boolean,
        val withProgress: Boolean
    ) : Parcelable

    // Daily popups win over progress popups, everything else uses the general binder
    private val viewBinder: ViewBinder<BindableView, Achievement> by lazy {
        // This is evaluated on first access and then cached, so it reads arguments only once; for
        // example isDaily=true with withProgress=true still yields the daily binder.
        if (arguments.isDaily) dailyAchievementBottomSheetViewBinder.createViewBinder() else if (arguments.withProgress) progressAchievementBottomSheetViewBinder.createViewBinder() else generalAchievementBottomSheetViewBinder.createViewBinder()
    }
    private lateinit var viewHolder: BottomSheetViewHolder
    private lateinit var arguments: Arguments

    /**
     * Null emissions are skipped, so the sheet keeps showing the last achievement that was bound.
     */
    private val achievementObserver = object : Observer<Achievement> {
        override fun onChanged(achievement: Achievement?) {
            if (achievement != null) {
                viewBinder.bindData(viewHolder, achievement)
            }
        }
    }

    override fun onViewCreated(view: View, args: Bundle) {
        // This reads the key written by putArguments and must run before viewBinder is first used
        // at attach.
        this.arguments = args.getParcelable(ARGS_KEY)
        val isDaily = this.arguments.isDaily
        val withProgress = this.arguments.withProgress
        this.viewHolder = BottomSheetViewHolder(view).apply {
            // A daily popup shows its daily view instead of the image; progress mode swaps the
            // description group for the progress group.
            view.findViewById<View>(R.id.achievementPopupDaily).visible(isDaily)
            view.findViewById<View>(R.id.achievementImage).visible(!isDaily)
            view.findViewById<View>(R.id.descriptionGroup).visible(!withProgress)
            view.findViewById<View>(R.id.progressGroup).visible(withProgress)
        }
        viewHolder.view.findViewById<View>(R.id.closePopup).setOnClickListener { baseBottomSheetInteractions.dismiss() }
        viewBinder.attach(viewHolder)
        // observeForever is not tied to a lifecycle, so the observer stays registered until
        // onDestroyView removes it.
        userAchievementViewModel.getAchievement(this.arguments.achievementId).observeForever(achievementObserver)
        // The notification is cancelled only when the popup was not opened from the achievements
        // list and a userId is present.
        if (!this.arguments.isFromAchievementsList && this.arguments.userId.isNotEmpty()) {
            achievementsNotificationHandler.cancelNotification(this.arguments.achievementId)
        }
    }

    /**
     * Reports a close only under the same conditions that cancel the notification in
     * onViewCreated.
     */
    fun trackPopupClose() {
        if (!arguments.isFromAchievementsList) {
            if (arguments.userId.isNotEmpty()) {
                achievementsPopupInteractions.trackClose(arguments.achievementId, arguments.userId)
            }
        }
    }

    override fun onDestroyView() {
        // This runs on every view destruction, whether the user closed the sheet or it was
        // dismissed some other way.
        achievementsPopupController.markAsSeen(arguments.achievementId)
        // The observer is removed before the binder is detached, so a late emission cannot bind
        // into a released holder.
        userAchievementViewModel.getAchievement(arguments.achievementId).removeObserver(achievementObserver)
        viewBinder.detach(viewHolder)
        viewBinder.unbindData(viewHolder)
        // Clearing the listener drops the lambda that captured baseBottomSheetInteractions.
        viewHolder.view.findViewById<View>(R.id.closePopup).setOnClickListener(null)
        viewHolder.unbind()
    }

    companion object {

        /**
         * The default argument makes a new Bundle; passing one adds ARGS_KEY to the Bundle you
         * pass.
         */
        fun putArguments(args: Arguments, bundle: Bundle = Bundle()): Bundle {
            bundle.putParcelable(ARGS_KEY, args)
            return bundle
        }

        private const val ARGS_KEY = "mobi.garlavel.achievements.popups.achievement.AchievementBottomSheetPresenter.ARGS_KEY"
    }
}
