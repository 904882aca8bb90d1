/*
 * The content is hidden by bind and unbind and shown only at the end of bindData, once every field
 * has been filled, so a half-filled popup is never visible.
 */
package mobi.garlavel.achievements.popups.levelup

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import feature.achievements.R
import feature.achievements.ui.popup.holder.levelup.LevelUpViewHolder
import javax.inject.Inject
import mobi.garlavel.achievements.model.entities.UserRating

/**
 * Fills the level-up popup with the user's rating: the level reached and the points towards the
 * next one. The content stays hidden until the rating has come.
 */
class ViewBinder @Inject constructor() {

    fun bind(viewHolder: LevelUpViewHolder) {
        // INVISIBLE keeps the content's layout space, so the popup does not resize when the rating
        // arrives.
        viewHolder.findView<View>(R.id.levelUpContent).visibility = View.INVISIBLE
    }

    fun bindData(viewHolder: LevelUpViewHolder, rating: UserRating) {
        viewHolder.findView<TextView>(R.id.levelUpValue).text = rating.currentLevel.value.toString()
        viewHolder.findView<TextView>(R.id.levelUpPoints).text =
            viewHolder.context.getString(R.string.achievements_level_points, rating.points, rating.nextLevel.points)
        viewHolder.findView<ProgressBar>(R.id.levelUpProgress).apply {
            // Progress is measured from the current level's starting points. With current 100,
            // next 250 and user points 160, max is 150 and progress is 60, while the text shows
            // 160 against 250.
            max = rating.nextLevel.points - rating.currentLevel.points
            progress = rating.points - rating.currentLevel.points
        }
        viewHolder.findView<View>(R.id.levelUpContent).visibility = View.VISIBLE
    }

    fun unbind(viewHolder: LevelUpViewHolder) {
        viewHolder.findView<View>(R.id.levelUpContent).visibility = View.INVISIBLE
    }

    /**
     * Clears the texts but leaves visibility unchanged.
     */
    fun release(viewHolder: LevelUpViewHolder) {
        viewHolder.findView<TextView>(R.id.levelUpValue).text = null
        viewHolder.findView<TextView>(R.id.levelUpPoints).text = null
    }
}
