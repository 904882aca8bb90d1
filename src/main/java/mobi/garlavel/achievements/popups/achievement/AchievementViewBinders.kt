package mobi.garlavel.achievements.popups.achievement

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.achievements.model.entities.Achievement
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.base.BindableView

/**
 * Fills an achievement's popup: its title and what it was got for, with its picture.
 */
open class GeneralViewBinder @Inject constructor() : ViewBinder<BindableView, Achievement> {

    override fun bindData(viewHolder: BindableView, data: Achievement) {
        val type = data.typeAchievement
        viewHolder.view.findViewById<TextView>(R.id.achievementTitle).text = type.title
        viewHolder.view.findViewById<TextView>(R.id.achievementDescription).text = type.completeDescription
        val image = viewHolder.view.findViewById<ImageView>(R.id.achievementImage)
        Glide.with(image).load(type.imageUrl).into(image)
    }

    override fun unbindData(viewHolder: BindableView) {
        viewHolder.view.findViewById<TextView>(R.id.achievementTitle).text = null
        viewHolder.view.findViewById<TextView>(R.id.achievementDescription).text = null
    }

    override fun detach(viewHolder: BindableView) {
        val image = viewHolder.view.findViewById<ImageView>(R.id.achievementImage)
        Glide.with(image).clear(image)
    }
}

/**
 * A daily achievement's popup: in place of the picture, the day's task and its reward points.
 */
class DailyViewBinder @Inject constructor() : GeneralViewBinder() {

    override fun bindData(viewHolder: BindableView, data: Achievement) {
        super.bindData(viewHolder, data)
        val type = data.typeAchievement
        viewHolder.view.findViewById<TextView>(R.id.achievementPopupDaily).text =
            viewHolder.view.context.getString(R.string.achievements_daily_reward, type.actionText, type.rewardPoints)
    }
}

/**
 * An achievement's popup with its tasks' progress in place of the description: an achievement
 * that was got has all its tasks done.
 */
class ProgressViewBinder @Inject constructor() : GeneralViewBinder() {

    override fun bindData(viewHolder: BindableView, data: Achievement) {
        super.bindData(viewHolder, data)
        val total = data.typeAchievement.typeTasks.sumOf { it.count }
        viewHolder.view.findViewById<ProgressBar>(R.id.achievementProgress).apply {
            max = total
            progress = total
        }
        viewHolder.view.findViewById<TextView>(R.id.achievementProgressText).text =
            viewHolder.view.context.getString(R.string.achievements_progress, total, total)
    }
}
