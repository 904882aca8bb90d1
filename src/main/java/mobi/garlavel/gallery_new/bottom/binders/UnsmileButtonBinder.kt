/*
 * Redraws the unsmile button on each bind from the flags passed in and from
 * GalleryUnsmileCriterion, which is read afresh on every call.
 */
package mobi.garlavel.gallery_new.bottom.binders

import android.view.View
import javax.inject.Inject
import mobi.garlavel.gallery.smile.SmileResourcesProvider
import mobi.garlavel.gallery_new.bottom.viewholder.BottomPanelViewHolder
import mobi.garlavel.gallery_new.criterions.GalleryUnsmileCriterion

/** The unsmile button: shown only where unsmiles are available, and not on an abused or delayed content. */
class UnsmileButtonBinder @Inject constructor(
    private val galleryUnsmileCriterion: GalleryUnsmileCriterion,
    private val smileResourcesProvider: SmileResourcesProvider
) {

    fun bindUnsmileButton(holder: BottomPanelViewHolder, unsmiled: Boolean, abused: Boolean, delayed: Boolean) {
        val available = galleryUnsmileCriterion.isUnsmileAvailable
        holder.unsmileButton().visibility = if (available && !abused && !delayed) View.VISIBLE else View.INVISIBLE
        // Selection also needs availability, so an unsmiled content is never selected in a feed
        // without unsmiles. The image still follows unsmiled alone.
        holder.unsmileButton().isSelected = available && unsmiled
        holder.unsmileImage().setImageResource(
            if (unsmiled) smileResourcesProvider.unsmileActiveDrawableRes() else smileResourcesProvider.unsmileInactiveDrawableRes())
    }
}
