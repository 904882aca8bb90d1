/*
 * Draws a content's smile button in a bottom panel. initSmileButton runs once per holder: it sets
 * the counter's placeholder and the image's top margin. bindSmileButton then redraws the button
 * from the flags passed on each bind: its visibility, selection, image, text colour and counter.
 * The count comes from GarlaVelUtils.calculateContentSmiles with the dislike and anonymous-smile
 * settings, and numberShortyConvert shortens it for display.
 */
package mobi.garlavel.gallery_new.bottom.binders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import javax.inject.Inject
import mobi.garlavel.gallery.ab.AnonSmilesCriterion
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion
import mobi.garlavel.gallery.smile.SmileResourcesProvider
import mobi.garlavel.gallery_new.bottom.viewholder.BottomPanelViewHolder
import mobi.garlavel.gallery_new.criterions.CountingDislikesCriterion
import mobi.garlavel.gallery_new.criterions.ShowSmilesByDefaultCriterion
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.GarlaVelUtils

/**
 * The smile button and its counter, as the older gallery draws them: hidden on a delayed content
 * and on an abused one that is not smiled; the count shows once the content is rated, or where
 * smiles show by default or the recommended feed is on, else "…".
 */
class SmileButtonBinder @Inject constructor(
    private val context: Context,
    private val smileResourcesProvider: SmileResourcesProvider,
    private val countingDislikesCriterion: CountingDislikesCriterion,
    private val showSmilesByDefaultCriterion: ShowSmilesByDefaultCriterion,
    private val anonSmilesCriterion: AnonSmilesCriterion,
    private val recommendedFeedCriterion: RecommendedFeedCriterion
) {

    fun initSmileButton(holder: BottomPanelViewHolder) {
        holder.smileCounter().text = "…"
        (holder.smileImage().layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = smileResourcesProvider.getTopMargin()
            holder.smileImage().layoutParams = it
        }
    }

    fun bindSmileButton(holder: BottomPanelViewHolder, smiled: Boolean, unsmiled: Boolean, abused: Boolean, delayed: Boolean, content: GarlaVel?) {
        // INVISIBLE keeps the button's space, so the panel's other buttons stay in place. Example:
        // abused and smiled keeps the button visible, while abused and not smiled hides it.
        holder.smileButton().visibility = if (delayed || (abused && !smiled)) View.INVISIBLE else View.VISIBLE
        holder.smileButton().isSelected = smiled
        holder.smileImage().setImageResource(
            if (smiled) smileResourcesProvider.smileActiveDrawableRes() else smileResourcesProvider.smileInactiveDrawableRes())
        holder.smileCounter().setTextColor(ContextCompat.getColor(context,
            if (smiled) smileResourcesProvider.smileActiveTextColor() else smileResourcesProvider.smileInactiveTextColor()))
        // The count shows once the user has rated the content, or when either setting asks for it.
        // Example: not smiled, not unsmiled, unsmiles available (so no smiles by default) and the
        // recommended feed off gives "…". A null content gives "…" whatever the flags are.
        val showCounter = smiled || unsmiled || showSmilesByDefaultCriterion.isShowSmilesByDefault ||
            recommendedFeedCriterion.isRecommendedFeedEnabled
        holder.smileCounter().text = if (content != null && showCounter) {
            GarlaVelUtils.numberShortyConvert(GarlaVelUtils.calculateContentSmiles(content,
                countingDislikesCriterion.isCountingDislikesEnabled, anonSmilesCriterion.isAnonSmilesEnabled))
        } else "…"
    }
}
