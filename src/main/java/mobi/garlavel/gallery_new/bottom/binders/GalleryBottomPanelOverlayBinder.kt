package mobi.garlavel.gallery_new.bottom.binders

import android.animation.ObjectAnimator
import android.view.View
import co.`milavia`.bricks.extras.animation.AnimationsManager
import javax.inject.Inject
import mobi.garlavel.gallery_new.bottom.viewholder.BottomPanelViewHolder

/**
 * The bottom panel over a content (as the older gallery's): overlayed, the panel shows its
 * background and every control fully; else the background goes and the controls fade to 0.6,
 * but for a smile or unsmile that was given.
 */
class GalleryBottomPanelOverlayBinder @Inject constructor() {

    fun bindBottomPanelOverlay(
        holder: BottomPanelViewHolder,
        animationsManager: AnimationsManager,
        overlayed: Boolean,
        smiled: Boolean,
        unsmiled: Boolean
    ) {
        animationsManager.clear()
        holder.bottomPanelBackground()?.let {
            if (overlayed) it.visibility = View.VISIBLE
            animate(animationsManager, it, if (overlayed) 1f else 0f)
        }
        val inactive = if (overlayed) 1f else INACTIVE_ALPHA
        animate(animationsManager, holder.smileImage(), if (smiled) 1f else inactive)
        animate(animationsManager, holder.smileCounter(), if (smiled) 1f else inactive)
        animate(animationsManager, holder.unsmileImage(), if (unsmiled) 1f else inactive)
        for (view in listOf(holder.commentsImage(), holder.commentsCounter(), holder.activityImage(), holder.activityText())) {
            animate(animationsManager, view, inactive)
        }
    }

    private fun animate(animationsManager: AnimationsManager, view: View, alpha: Float) {
        if (view.alpha == alpha) return
        ObjectAnimator.ofFloat(view, View.ALPHA, alpha).setDuration(ANIMATION_MILLIS).also {
            animationsManager.add(it)
            it.start()
        }
    }

    private companion object {
        const val INACTIVE_ALPHA = 0.6f
        const val ANIMATION_MILLIS = 300L
    }
}
