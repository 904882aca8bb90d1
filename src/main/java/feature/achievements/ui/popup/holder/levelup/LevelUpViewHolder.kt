/*
 * Gives the level-up popup's code a lookup of a view by id inside the holder's container view,
 * typed as the caller expects.
 */
package feature.achievements.ui.popup.holder.levelup

import android.view.View
import androidx.annotation.IdRes
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

/**
 * The views of the level-up popup.
 */
class LevelUpViewHolder(view: View) : BaseControllerViewHolder(view) {

    fun <T : View> findView(@IdRes id: Int): T = containerView.findViewById(id)
}
